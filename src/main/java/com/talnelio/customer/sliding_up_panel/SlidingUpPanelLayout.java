package com.talnelio.customer.sliding_up_panel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding panel of the served com.sothree.slidinguppanel library, under the app's own name.
 */
public class SlidingUpPanelLayout extends com.sothree.slidinguppanel.SlidingUpPanelLayout {

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
