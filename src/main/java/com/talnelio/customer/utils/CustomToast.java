/*
 * Shows a plain Toast with the given text and duration; it holds no state but is called on an
 * instance.
 */
package com.talnelio.customer.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public void showDeafultToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
