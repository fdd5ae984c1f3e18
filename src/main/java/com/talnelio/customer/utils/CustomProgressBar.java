/*
 * Plain ProgressBar subclass; each constructor only forwards to its ProgressBar counterpart.
 */
package com.talnelio.customer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress spinner shown while a list image loads.
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls when the view is declared in XML.
     */
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
