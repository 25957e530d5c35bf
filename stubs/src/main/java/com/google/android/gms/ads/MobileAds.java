// Stand-in for the ad service's set-up call (com.google.android.gms.ads): there is no service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
