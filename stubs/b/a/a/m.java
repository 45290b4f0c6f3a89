// Stand-in for b.a.a.m, a support-library activity under a shrunk name: the base of every screen.
// It hands on to android.app.Activity; i() gives the action bar.
package b.a.a;

import android.app.Activity;

public class m extends Activity {
    public a_2 i() {
        return new a_2(getActionBar());
    }
}
