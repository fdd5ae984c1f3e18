package com.talnelio.customer.webservices.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.talnelio.customer.R;
import com.talnelio.customer.webservices.pojo.APIError;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorUtils {

    /**
     * @return the server's message for an HTTP error that carries one, a network message for a
     * failed connection, else the throwable's own message
     */
    public static String getErrorByThrowable(Context context, Throwable throwable) {
        if (throwable instanceof HttpException) {
            try {
                APIError error = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), APIError.class);
                if (error != null && error.getMessage() != null) {
                    return error.getMessage();
                }
            } catch (Exception ignored) {
                // not a JSON error body: fall back to the status line below
            }
            return throwable.getMessage();
        }
        if (throwable instanceof IOException) {
            return context.getString(R.string.error_network);
        }
        return throwable.getMessage();
    }
}
