/*
 * Runs once when the splash delay ends: it starts MainActivity, then finishes the splash activity
 * so Back does not return to it.
 */
package app.kural.data;

import android.content.Intent;

import com.mivaza.thirukkural.MainActivity;
import com.mivaza.thirukkural.SplashActivity;

public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
