/*
 * Holds a single private helper that logs the given registration token at error level.
 */
package com.talnelio.customer.service;

import android.util.Log;

public class MyFirebaseInstanceIDService {
    private static final String TAG = "MyFirebaseInstanceIDService";

    private void sendRegistrationToServer(String token) {
        Log.e(TAG, "sendRegistrationToServer: " + token);
    }


}
