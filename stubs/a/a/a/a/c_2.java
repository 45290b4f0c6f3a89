// Stand-in for a.a.a.a.c_2, the ad SDK's entry point under a shrunk name. Ad services are not
// rebuilt: starting the SDK only keeps the app id it was given; nothing goes to the network.
package a.a.a.a;

import android.content.Context;

public class c_2 {
    public static String appId;

    /** Starts the ad SDK for the given app id. */
    public static void b(Context context, String id) {
        appId = id;
    }
}
