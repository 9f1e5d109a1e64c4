/*
 * Defines asynchronous access to cleaning requests and the cleaning schedule: each method returns
 * nothing and hands its result to a callback. Loads report through CleaningRepositoryLoadComplete,
 * while delete and save report through PostActionCallback.
 */
package com.zenmevan.cleaning;

import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.util.List;

public interface CleaningRepository {

    interface PostActionCallback<T> {
        void onPostExecute(T result);
    }

    /**
     * Shared callback that ignores the result, for delete or save callers that need no follow-up.
     */
    PostActionCallback<CleaningRequest> NoOP = new PostActionCallback<CleaningRequest>() {
        @Override
        public void onPostExecute(CleaningRequest cleaningRequest) {

        }
    };

    interface CleaningRepositoryLoadComplete<T> {
        void onLoaded(T response);
    }

    void getCleaningRequests(CleaningRepositoryLoadComplete<List<CleaningRequest>> callback);

    void getCleaningSchedule(CleaningRepositoryLoadComplete<ScheduleContainer> callback);

    void deleteRequest(CleaningRequest request, PostActionCallback<CleaningRequest> callback);

    void saveRequest(CleaningRequest request, PostActionCallback<CleaningRequest> callback);

}
