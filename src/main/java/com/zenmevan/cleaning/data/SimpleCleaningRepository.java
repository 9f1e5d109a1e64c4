/*
 * Caches the schedule and the user's cleaning requests in memory in front of a CleaningServiceApi.
 * The schedule is fetched once and then reused for the life of the object. The request list is
 * cleared by every save and delete, so the next load refetches it. A save also builds an
 * optimistic pending list with the new request first; getCleaningRequests hands that list over at
 * once and then again with the server's list, so its callback can run twice.
 */
package com.zenmevan.cleaning.data;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.zenmevan.cleaning.CleaningRepository;
import com.zenmevan.cleaning.CleaningServiceApi;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.util.List;

public class SimpleCleaningRepository implements CleaningRepository {
    private final CleaningServiceApi serviceApi;
    /**
     * Null until the first successful fetch, and never cleared afterwards.
     */
    private ScheduleContainer scheduleContainer;
    /**
     * Null means the list must be refetched before it is served.
     */
    private List<CleaningRequest> cleaningRequests;
    /**
     * Non-null only between a save and the next successful list fetch.
     */
    private List<CleaningRequest> pendingRequests;
    public SimpleCleaningRepository(CleaningServiceApi serviceApi) {
        this.serviceApi = Preconditions.checkNotNull(serviceApi);
    }

    @Override
    public void getCleaningSchedule(final CleaningRepositoryLoadComplete<ScheduleContainer>callback) {
        Preconditions.checkNotNull(callback);
        // A cache hit answers synchronously, inside this call.
        if (scheduleContainer == null) {
            serviceApi.getSchedule(new CleaningServiceApi.CleaningServiceCallback<ScheduleContainer>() {
                @Override
                public void onLoaded(ScheduleContainer data) {
                    scheduleContainer = data;
                    callback.onLoaded(scheduleContainer);
                }
            });
        } else {
            callback.onLoaded(scheduleContainer);
        }
    }

    @Override
    public void saveRequest(final CleaningRequest request, final PostActionCallback<CleaningRequest> callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // Puts the new request first, followed by the cached list (or, before a refetch, the
        // list shown so far), so the screen can show it before the server confirms.
        List<CleaningRequest> shown = cleaningRequests != null ? cleaningRequests : pendingRequests;
        // Example: with cached [A, B], saving C gives [C, A, B]; saving D before any refetch
        // starts from that list and gives [D, C, A, B].
        pendingRequests = Lists.newArrayList(request);
        if (null != shown) {
            pendingRequests.addAll(shown);
        }
        serviceApi.saveRequest(request, new CleaningServiceApi.PostActionCallback() {
            @Override
            public void onPostExecute() {
                // The repository callback gets null, not the saved request.
                callback.onPostExecute(null);
            }
        });
        // Cleared as soon as the save is enqueued, whatever the server answers, so the next load
        // refetches.
        cleaningRequests = null;
    }

    @Override
    public void getCleaningRequests(final CleaningRepositoryLoadComplete<List<CleaningRequest>> cb) {
        Preconditions.checkNotNull(cb);
        if (cleaningRequests == null) {
            // The caller gets the optimistic list first, then a second onLoaded once the server
            // list arrives.
            if (pendingRequests != null) {
                cb.onLoaded(ImmutableList.copyOf(pendingRequests));
            }
            serviceApi.getCleaningRequests(new CleaningServiceApi.CleaningServiceCallback<List<CleaningRequest>>() {
                @Override
                public void onLoaded(List<CleaningRequest> data) {
                    // The server's list replaces the optimistic one for good.
                    pendingRequests = null;
                    cleaningRequests = data;
                    // Callers get an immutable copy so they cannot change the cache; Guava's
                    // copyOf throws on null elements.
                    cb.onLoaded(ImmutableList.copyOf(cleaningRequests));
                }
            });
        } else {
            cb.onLoaded(ImmutableList.copyOf(cleaningRequests));
        }
    }

    @Override
    public void deleteRequest(CleaningRequest cr, final PostActionCallback<CleaningRequest> callback) {
        Preconditions.checkNotNull(callback);
        // Dropped before the delete is sent; pendingRequests is left as it is.
        cleaningRequests = null;
        serviceApi.deleteRequest(cr, new CleaningServiceApi.PostActionCallback() {
            @Override
            public void onPostExecute() {
                callback.onPostExecute(null);
            }
        });
    }
}
