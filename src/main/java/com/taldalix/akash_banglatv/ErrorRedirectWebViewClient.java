/*
 * Web_Player client that keeps the base page handling and adds an error handler: any error
 * reported through onReceivedError opens No_Internet_Activity and closes the player together with
 * the activities beneath it in its task.
 */
package com.taldalix.akash_banglatv;

import android.content.Intent;
import android.webkit.WebView;

public final class ErrorRedirectWebViewClient extends Web_Player.BasePlayerWebViewClient {

        public final Web_Player webPlayer;

        public ErrorRedirectWebViewClient(Web_Player webPlayer) {
            // An inner class instance needs its enclosing Web_Player, which this qualified super
            // call supplies.
            webPlayer.super();
            this.webPlayer = webPlayer;
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Redirect the user to the No_Internet_Activity when an error occurs
            Intent intent = new Intent(webPlayer, No_Internet_Activity.class);
            webPlayer.startActivity(intent);
            webPlayer.finishAffinity();
        }
    }
