/*
 * Declares one login endpoint for Retrofit: it POSTs a map of string fields as the request body
 * and turns the reply into a Login.
 */
package com.zenmevan.v1.requests;

import com.zenmevan.v1.models.Login;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IdRetrofitInterface {
    @POST("v2/we_live_login")
    Call<Login> login(@Body HashMap<String, String> body);
}
