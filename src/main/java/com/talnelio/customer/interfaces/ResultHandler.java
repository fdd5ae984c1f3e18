/*
 * Declares a single callback that receives an integer status code together with an Android Intent.
 */
package com.talnelio.customer.interfaces;

import android.content.Intent;

public interface ResultHandler {
    void onResult(int httpStatusCode, Intent response);
}
