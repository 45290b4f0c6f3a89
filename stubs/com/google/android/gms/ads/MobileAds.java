// Stand-in for the ad SDK's MobileAds. Ad services are not rebuilt: starting the SDK only keeps
// the app id it was given; nothing goes to the network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    /** Starts the ad SDK for the given app id. */
    public static void initialize(Context context, String id) {
        appId = id;
    }
}
