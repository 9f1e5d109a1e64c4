/*
 * Makes an OkHttp logging interceptor set to BODY level, which logs headers and bodies of requests
 * and responses.
 */
package com.zenmevan.webservices;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitInterceptor {

    static Interceptor newHttpBodyLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
