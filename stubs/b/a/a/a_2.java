// Stand-in for b.a.a.a_2, the support library's action bar under a shrunk name.
// It hands on to android.app.ActionBar.
package b.a.a;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Sets the icon from a resource. */
    public void a(int iconRes) {
        bar.setIcon(iconRes);
    }

    /** Shows or hides the home icon. */
    public void c(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
