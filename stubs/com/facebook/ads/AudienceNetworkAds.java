// Stand-in for the Audience Network SDK's initialiser; no ad service is contacted.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
