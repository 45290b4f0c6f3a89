// Stand-in for the ad SDK's AdView, the banner that the layouts place. Ad services are not
// rebuilt: loading a request shows a plain placeholder banner, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
