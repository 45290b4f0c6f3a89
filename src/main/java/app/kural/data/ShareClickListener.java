/*
 * On tap, shares the text KuralnfoActivity built in onCreate through that activity's share
 * chooser, with a fixed Tamil subject.
 */
package app.kural.data;

import android.view.View;

import com.mivaza.thirukkural.KuralnfoActivity;

public class ShareClickListener implements View.OnClickListener {
    public final KuralnfoActivity activity;

    public ShareClickListener(KuralnfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KuralnfoActivity.share(activity, KuralnfoActivity.getShareContent(activity), "திருக்குறள்");
    }
}
