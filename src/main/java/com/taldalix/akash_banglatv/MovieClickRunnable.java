/*
 * Opens the player that matches a movie's source tag, but only after checking that Wi-Fi or mobile
 * data is connected. The source prefix picks the target: web and tv tags, and any unknown tag, go
 * to Web_Player; m3u and youtube tags go to uTube_Player_Activity; MP4 tags go to
 * MPlayer_Activity. Each target gets the movie URL as "code" and its title as "title". With
 * neither network connected, No_Internet_Activity opens instead. The source is stored on the
 * activity reached through owner.parent before the check.
 */
package com.taldalix.akash_banglatv;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldalix.akash_banglatv.Model.Movie_Model_list;

public final class MovieClickRunnable implements Marker {
    public final Movie_Model_list movie;
    public final MovieAdapter owner;

    public MovieClickRunnable( MovieAdapter owner,  Movie_Model_list movie) {
        this.owner = owner;
        this.movie = movie;
    }

    public final void openMovie() {
        Intent intent;
        ConnectivityManager connectivityManager = (ConnectivityManager) owner.parent.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // This is set before the network check, so the activity's movieSource changes even when
        // No_Internet_Activity is shown.
        owner.parent.activity.movieSource = movie.getmSrc();
        // Either network being connected is enough; a missing network type counts as not connected
        boolean isWifiConnected = wifiInfo != null && wifiInfo.isConnected();
        boolean isMobileConnected = mobileInfo != null && mobileInfo.isConnected();
        // This uses the non-short-circuit OR, but both flags are already computed, so the result
        // is the same as with ||.
        if (
                isWifiConnected | isMobileConnected
        ) {
            // Prefix checks are case-sensitive and cover only the listed spellings, so "Tv" or
            // "wEB" fall through to the final else, which also opens Web_Player.
            if ((owner.parent.activity.movieSource.startsWith("WEB") || owner.parent.activity.movieSource.startsWith("Web") || owner.parent.activity.movieSource.startsWith("web")
                    || owner.parent.activity.movieSource.startsWith("tv") || owner.parent.activity.movieSource.startsWith("TV"))) {
                intent = new Intent(owner.parent.activity, Web_Player.class);
            } else {
                if (owner.parent.activity.movieSource.startsWith("m3u") || owner.parent.activity.movieSource.startsWith("M3U") || owner.parent.activity.movieSource.startsWith("M3u")) {
                    // The m3u and youtube branches build the same intent with the same extras, and
                    // each starts it and returns early.
                    intent = new Intent(owner.parent.activity, uTube_Player_Activity.class);
                    intent.putExtra("code", movie.getmUrl());
                    intent.putExtra("title", movie.getmTtl());
                    owner.parent.activity.startActivity(intent);
                    return;

                } else {
                    if (owner.parent.activity.movieSource.startsWith("youtube") || owner.parent.activity.movieSource.startsWith("YouTube") || owner.parent.activity.movieSource.startsWith("YOUTUBE")) {
                        intent = new Intent(owner.parent.activity, uTube_Player_Activity.class);
                        intent.putExtra("code", movie.getmUrl());
                        intent.putExtra("title", movie.getmTtl());
                        owner.parent.activity.startActivity(intent);
                        return;

                    } else {
                        // Example: a source "mp4-hd" opens MPlayer_Activity, while "Mpeg" matches
                        // no prefix and opens Web_Player.
                        if ((owner.parent.activity.movieSource.startsWith("MP4") || owner.parent.activity.movieSource.startsWith("Mp4") || owner.parent.activity.movieSource.startsWith("mp4"))) {
                            intent = new Intent(owner.parent.activity, MPlayer_Activity.class);
                        } else
                            intent = new Intent(owner.parent.activity, Web_Player.class);
                    }
                }
            }
            intent.putExtra("code", movie.getmUrl());
            intent.putExtra("title", movie.getmTtl());
            owner.parent.activity.startActivity(intent);

        } else {

            intent = new Intent(owner.parent.activity, No_Internet_Activity.class);
            owner.parent.activity.startActivity(intent);

        }
    }
}
