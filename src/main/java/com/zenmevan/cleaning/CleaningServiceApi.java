/*
 * Asynchronous operations of the cleaning service. Loads deliver their data through
 * CleaningServiceCallback.onLoaded, while delete and save report only their completion through
 * PostActionCallback.
 */
package com.zenmevan.cleaning;

import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.util.List;

public interface CleaningServiceApi {

    void getSchedule(final CleaningServiceCallback<ScheduleContainer> callback);

    void getCleaningRequests(final CleaningServiceCallback<List<CleaningRequest>> callback);

    void deleteRequest(CleaningRequest request, final PostActionCallback callback);

    void saveRequest(CleaningRequest request, final PostActionCallback callback);

    /**
     * onLoaded receives the loaded value typed by T, such as the schedule or the list of requests.
     */
    interface CleaningServiceCallback<T> {
        public void onLoaded(T data);
    }

    /**
     * The post action carries no result; callers learn only that the action succeeded.
     */
    public interface PostActionCallback {
        public void onPostExecute();
    }
}
