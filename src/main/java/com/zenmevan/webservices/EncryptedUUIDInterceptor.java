package com.zenmevan.webservices;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the user's encrypted UUID to each request as a query parameter
 */
public class EncryptedUUIDInterceptor implements Interceptor {

    public static final String QUERY_PARAM = "encrypted_user_uuid";

    private final String uuid;

    public EncryptedUUIDInterceptor(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Every request passes through here; only the URL changes, and method, headers and body are
     * kept.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = null;

        // store the uuid in the request query param
        // if no uuid is set, the request is sent without it
        if (uuid != null && !uuid.isEmpty()) {
            Request originalReq = chain.request();

            HttpUrl originalUrl = originalReq.url();

            // addQueryParameter appends the value and leaves any parameters already in the URL in
            // place.
            HttpUrl url = originalUrl.newBuilder()
                .addQueryParameter(QUERY_PARAM, uuid)
                .build();

            Request req = originalReq.newBuilder()
                    .url(url)
                    .build();

            response = chain.proceed(req);
        }else{
            response = chain.proceed(chain.request());
        }

        return response;
    }
}
