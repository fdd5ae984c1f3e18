package com.talnelio.customer.webservices;

import com.talnelio.customer.Configurations;
import com.talnelio.customer.webservices.interceptors.DefaultInterceptors;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit customer service factory is used to execute all
 * network request using this factory.
 *
 */

public class TalnelioServiceFactory {
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(Configurations.HTTP_CONNECT_TIMEOUT, TimeUnit.MINUTES)
            .writeTimeout(Configurations.HTTP_WRITE_TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(Configurations.HTTP_READ_TIMEOUT, TimeUnit.MINUTES)
            .addInterceptor(DefaultInterceptors.getHttpBodyLoggingInterceptor()).build();



    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(Configurations.API_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit.Builder extraBuilder = new Retrofit.Builder()
            .baseUrl(Configurations.SMS_GATEWAY_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());





    /**
     * return service from given service class
     *
     * @param serviceClass user service prototype
     * @return service instance
     */

    public static <S> S createService(Class<S> serviceClass) {
        return builder.client(httpClient)
                .build().create(serviceClass);
    }

    /**
     * return service from given service class
     *
     * @param serviceClass user service prototype
     * @return service instance
     */

    public static <S> S createExtraService(Class<S> serviceClass) {
        return extraBuilder.client(httpClient)
                .build().create(serviceClass);
    }




    public static Retrofit getRetrofitClient() {
        return builder.client(httpClient).build();
    }


}
