/*
 * Declares the cleaning-request REST endpoints as a Retrofit interface, which Retrofit turns into
 * a working client at runtime; each method returns a Call that sends its HTTP request only when
 * executed or enqueued.
 */
package com.zenmevan.cleaning.data;

import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

interface CleaningRequestService {

    @GET("/api/v2/cleaning_requests")
    Call<ScheduleContainer> getSchedule();

    @GET("/api/v2/cleaning_requests/mine")
    Call<List<CleaningRequest>> getScheduledAppointments();

    @POST("/api/v2/cleaning_requests")
    Call<ResponseBody> createCleaningRequest(@Body CleaningRequest request);

    /**
     * The uuid fills the path segment that names the stored request to replace, and the body
     * carries its new field values.
     */
    @PUT("/api/v2/cleaning_requests/{uuid}")
    Call<ResponseBody> editCleaningRequest(@Path("uuid") String uuid, @Body CleaningRequest request);

    /**
     * Only the uuid is sent; the reply body is returned raw and not parsed.
     */
    @DELETE("/api/v2/cleaning_requests/{uuid}")
    Call<ResponseBody> deleteCleaningRequest(@Path("uuid") String uuid);
}
