// Stand-in for the scardview library's SCardView (not served by any registry here; not the real library).
package com.meetsl.scardview;

import android.content.Context;
import android.widget.FrameLayout;

/** A card view with a shadowed background; the app's code names the type only. */
public class SCardView extends FrameLayout {
    public SCardView(Context context) {
        super(context);
    }
}
