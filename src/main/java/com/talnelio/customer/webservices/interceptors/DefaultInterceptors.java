package com.talnelio.customer.webservices.interceptors;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class DefaultInterceptors {

    /**
     * @return an interceptor that logs each request and response with headers and body
     */
    public static Interceptor getHttpBodyLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
