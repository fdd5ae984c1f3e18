package com.talnelio.customer.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the API token of the signed-in user in the private "token_preferences" file. Callers send
 * the "access_token" value as it is in the Authorization header.
 */
public class TokenManager {

    private static final String PREF_NAME = "token_preferences";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_TOKEN_TYPE = "token_type";
    public static final String KEY_EXPIRES = "expires";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_ISSUED = "issued";

    private SharedPreferences pref;

    public TokenManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createToken(String accessToken, String tokenType, String expires, String refreshToken, String issued) {
        pref.edit()
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_TOKEN_TYPE, tokenType)
                .putString(KEY_EXPIRES, expires)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .putString(KEY_ISSUED, issued)
                .commit();
    }

    /**
     * The values are null until a token is created.
     */
    public HashMap<String, String> getToken() {
        HashMap<String, String> token = new HashMap<>();
        for (String key : new String[]{KEY_ACCESS_TOKEN, KEY_TOKEN_TYPE, KEY_EXPIRES, KEY_REFRESH_TOKEN, KEY_ISSUED}) {
            token.put(key, pref.getString(key, null));
        }
        return token;
    }
}
