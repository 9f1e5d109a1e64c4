/*
 * Declares the v1 API calls for Retrofit: users, home, buzz posts and replies, building guide,
 * support tickets, guests and wifi. Each method only describes an HTTP request, and the caller
 * must enqueue or execute the returned Call to send it. Request bodies are untyped maps, so the
 * field names and value types are checked only by the server.
 */
package com.zenmevan.v1.requests;

import com.zenmevan.v1.models.BuildingGuide;
import com.zenmevan.v1.models.Buzz;
import com.zenmevan.v1.models.Guest;
import com.zenmevan.v1.models.Home;
import com.zenmevan.v1.models.Support;
import com.zenmevan.v1.models.User;
import com.zenmevan.v1.models.Wifi;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ZenmeVanRetrofitInterface {

    // USERS
    @GET("v1/users")
    Call<ArrayList<User>> getUsers(@Query("floor_uuid") String floor_uuid,
                                   @Query("building_uuid") String building_uuid,
                                   @Query("page") String page);

    /**
     * Retrofit URL-encodes user_id and puts it in the {id} path segment.
     */
    @GET("v1/users/{id}")
    Call<User> getUser(@Path("id") String user_id);

    // HOME

    @GET("v1/home")
    Call<Home> getHome();

    // BUZZ

    @POST("v1/buzzs/{id}/respond")
    Call<Buzz> postComment(@Path("id") String id, @Body HashMap<String, Object> hashMap);

    /**
     * Creates a new buzz. A reply to an existing buzz goes through postComment, which carries the
     * buzz id in the path.
     */
    @POST("v1/buzzs")
    Call<Buzz> postBuzz(@Body HashMap<String, Object> hashMap);

    @GET("v1/buzzs/{id}")
    Call<Buzz> getBuzz(@Path("id") String id);

    // BUILDING GUIDE

    @GET("v1/building_guides")
    Call<BuildingGuide> getBuildingGuide();

    // SUPPORT

    @GET("v1/support_tickets/info")
    Call<Support> getSupportCategories();

    @POST("v1/support_tickets")
    Call<Support> postSupportIssue(@Body HashMap<String, Object> hashMap);

    // GUESTS

    @GET("v1/guests/upcoming")
    Call<ArrayList<Guest>> upcomingGuests();

    /**
     * Registering returns a single Guest, while upcomingGuests returns a list.
     */
    @POST("v1/guests")
    Call<Guest> registerGuest(@Body HashMap<String, Object> hashMap);

    @GET("v1/wifis")
    Call<Wifi> getWifi();

}
