/*
 * Adds no behaviour to AppCompatImageView. Its three constructors pass their arguments on, so the
 * view can be built in code or inflated from layouts with or without a default style attribute.
 */
package com.talnelio.customer.utils.glide;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that GlideLoader fills from a URL.
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
