/*
 * Declares a single callback that receives only an Android Intent, with no status code.
 */
package com.talnelio.customer.interfaces;

import android.content.Intent;

public interface SuccessResultHandler {
    void onResult(Intent result);
}
