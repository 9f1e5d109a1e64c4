/*
 * Adapts the Retrofit endpoints to the app's CleaningServiceApi callback interface. Each method
 * gets a service proxy, enqueues its call asynchronously, and hands the parsed body (reads) or a
 * bare completion signal (writes) to the caller only when the status is 2xx. Non-2xx replies are
 * dropped without notice, and transport failures are only logged, so on either path the caller's
 * callback never runs. Writes share ForwardingWrapper, while each read uses its own anonymous
 * callback.
 */
package com.zenmevan.cleaning.data;

import android.util.Log;

import com.google.common.base.Preconditions;
import com.zenmevan.cleaning.CleaningServiceApi;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Turns Retrofit calls into plain callbacks, which report only successful responses; network
 * failures are logged.
 */
public class CleaningServiceApiImpl implements CleaningServiceApi {
    private static final String TAG = "CleaningServiceApiImpl";

    /**
     * Used by every method to build the service proxy, so its converter decides how JSON bodies
     * map to the model classes.
     */
    private final Retrofit retrofit;

    public CleaningServiceApiImpl(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void saveRequest(CleaningRequest req, final PostActionCallback callback) {
        Preconditions.checkNotNull(req);
        Preconditions.checkNotNull(callback);
        // The null start is always replaced by one of the two branches below.
        Call<ResponseBody> responseBodyCall = null;
        // No uuid selects create (POST to the collection); a uuid selects edit (PUT to that uuid's
        // path).
        if (req.getUuid() == null) {
            responseBodyCall = getServiceApi().createCleaningRequest(req);
        } else {
            responseBodyCall = getServiceApi().editCleaningRequest(req.getUuid(), req);
        }
        // The callback fires only when the server accepted the save.
        responseBodyCall.enqueue(new ForwardingWrapper(callback));
    }

    @Override
    public void deleteRequest(CleaningRequest req, final PostActionCallback callback) {
        // The callback is not null-checked here, and with no uuid nothing is sent, so the callback
        // never fires.
        Preconditions.checkNotNull(req);
        if (req.getUuid() != null) {
            getServiceApi().deleteCleaningRequest(req.getUuid()).enqueue(new ForwardingWrapper(callback));
        }
    }

    @Override
    public void getSchedule(final CleaningServiceCallback<ScheduleContainer> callback) {
        Call<ScheduleContainer> scheduleContainerCall = getServiceApi().getSchedule();
        scheduleContainerCall.enqueue(new Callback<ScheduleContainer>() {
            @Override
            public void onResponse(Call<ScheduleContainer> call, Response<ScheduleContainer> response) {
                // isSuccessful covers codes 200 to 299; a 404 or 500 arrives here too but is
                // ignored.
                if (response.isSuccessful()) {
                    callback.onLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<ScheduleContainer> call, Throwable t) {
                // Logging the full request URL identifies which endpoint failed.
                Log.e(TAG, String.format("error in request [%s]", call.request().url()), t);
            }
        });
    }

    @Override
    public void getCleaningRequests(final CleaningServiceCallback<List<CleaningRequest>> callback) {
        Call<List<CleaningRequest>> cleaningRequestsCall = getServiceApi().getScheduledAppointments();
        cleaningRequestsCall.enqueue(new Callback<List<CleaningRequest>>() {
            @Override
            public void onResponse(Call<List<CleaningRequest>> call, Response<List<CleaningRequest>> response) {
                // Same rule as the schedule load: only a 2xx body is forwarded.
                if (response.isSuccessful()) {
                    callback.onLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CleaningRequest>> call, Throwable t) {
                Log.e(TAG, String.format("error requesting [%s]", call.request().url()), t);
            }
        });
    }

    /**
     * Retrofit.create builds a new proxy on every call; nothing is cached in this class.
     */
    private CleaningRequestService getServiceApi() {
        return retrofit.create(CleaningRequestService.class);
    }

    /**
     * Turns a successful response into onPostExecute, so write callers learn that the call took
     * effect.
     */
    static class ForwardingWrapper implements Callback<ResponseBody> {
        private final PostActionCallback callback;

        public ForwardingWrapper(PostActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A write's reply body is never read; success alone triggers the callback.
            if (response.isSuccessful()) {
                callback.onPostExecute();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Failures are only logged, so the write caller is not told the call failed.
            Log.e(TAG, String.format("error in request [%s]", call.request().url()), t);
        }
    }
}
