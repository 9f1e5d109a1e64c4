/*
 * Builds the HTTP clients, Gson and Retrofit objects for web service calls from one enum
 * singleton. Every client gets the shared base interceptors. provideOkHttpClient caches a single
 * client on INSTANCE, while provideEncryptedUUIDClient builds a new client on every call and
 * appends an EncryptedUUIDInterceptor to it. Callers pass a client and a Gson into
 * provideRetrofit.
 */
package com.zenmevan.webservices;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum NetworkModule {

    INSTANCE;

    /**
     * Built once when the enum loads; Arrays.asList gives a fixed-size list, which is why the UUID
     * client copies it before adding.
     */
    private static final List<Interceptor> BASE_INTERCEPTORS = Arrays.asList(
            newHttpBodyLoggingInterceptor()
    );
    private OkHttpClient okHttpClient;

    static Interceptor newHttpBodyLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this logging interceptor logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    public OkHttpClient provideOkHttpClient() {
        // Built on the first call and returned unchanged after that.
        if (okHttpClient == null) {
            okHttpClient = buildClientWithInterceptors(BASE_INTERCEPTORS);
        }

        return okHttpClient;
    }

    public OkHttpClient provideEncryptedUUIDClient(String encryptedUUID) {
        List<Interceptor> interceptors = new ArrayList<>(BASE_INTERCEPTORS);
        // Added after the base interceptors, so it runs after them when a request goes out.
        interceptors.add(new EncryptedUUIDInterceptor(encryptedUUID));

        return buildClientWithInterceptors(interceptors);
    }

    public Gson provideDateDeserializingGson() {

        // Date gets the deserializer for reading and the ISO serializer for writing, and all other
        // types keep Gson's defaults.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDateSerializers.DateDeserializer())
                .registerTypeAdapter(Date.class, new JsonDateSerializers.Iso8601DateSerializer())
                .create();
    }

    public Retrofit provideRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    /**
     * Interceptors are added in list order, and OkHttp runs them in that order for each request.
     */
    private OkHttpClient buildClientWithInterceptors(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        return builder.build();

    }
}
