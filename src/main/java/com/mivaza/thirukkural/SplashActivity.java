/*
 * Shows the splash layout, then uses a Handler to post a SplashNavigator that opens MainActivity
 * after a fixed delay. onDestroy drops the pending callback.
 */
package com.mivaza.thirukkural;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.kural.data.SplashNavigator;

public class SplashActivity extends Activity {

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The delay is in milliseconds, so navigation happens three seconds after onCreate unless
        // the callback is removed first.
        int SPLASH_DURATION = 3000;
        handler = new Handler();
        handler.postDelayed(new SplashNavigator(this), SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends must not open MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
