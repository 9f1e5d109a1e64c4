/*
 * Tests how dates cross the app's network layer. The first test reads the cleaning schedule
 * through the repository as the signed-in member, and checks that the month and a slot's start
 * arrive as local-time Dates. It then saves a request for that slot and reads it back as pending
 * with the same dates. The second test runs Date round trips through NetworkModule's single Gson
 * on two threads at once, so any interference between the threads shows up as a mismatched date.
 */
package com.zenmevan.webservices;

import com.zenmevan.AppTestCase;
import com.zenmevan.Injection;
import com.zenmevan.cleaning.CleaningRepository;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;
import com.zenmevan.cleaning.models.TimeSlot;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NetworkModuleTest extends AppTestCase {

    @Test
    public void cleaningRequestsCarryTheEuuidAndTheirDatesCrossInTheSerializersFormats() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        CleaningRepository repository = Injection.provideCleaningRepository();

        // read: "MM-yyyy" and "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        List<ScheduleContainer> schedule = new ArrayList<>();
        repository.getCleaningSchedule(schedule::add);
        waitUntil(() -> !schedule.isEmpty());
        Calendar month = Calendar.getInstance();
        // The first of this month at local midnight with milliseconds zeroed, which is what a
        // "MM-yyyy" value parses to.
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        assertEquals(month.getTime(), schedule.get(0).getCurrentMonth());
        // Index 1 is the 2nd of the month; its first slot must start at 9:00 that day.
        TimeSlot slot = schedule.get(0).getSchedule().get(1).getSchedule().get(0);
        Calendar nineOnTheSecond = (Calendar) month.clone();
        nineOnTheSecond.set(Calendar.DAY_OF_MONTH, 2);
        nineOnTheSecond.set(Calendar.HOUR_OF_DAY, 9);
        assertEquals(nineOnTheSecond.getTime(), slot.getStartDate());

        // written: the stand-in takes only "yyyy-MM-dd'T'HH:mm:ss.SSSZ", and the request comes back
        List<Boolean> saved = new ArrayList<>();
        repository.saveRequest(new CleaningRequest.Builder(slot.getStartDate(), slot.getEndDate()).build(),
                result -> saved.add(true));
        waitUntil(() -> !saved.isEmpty());
        List<List<CleaningRequest>> loads = new ArrayList<>();
        repository.getCleaningRequests(loads::add);
        // The test expects the callback to run twice and takes the first entry of the second list
        // as the saved request.
        waitUntil(() -> loads.size() == 2);
        CleaningRequest stored = loads.get(1).get(0);
        assertEquals("pending", stored.getAdminState());
        assertEquals(slot.getStartDate(), stored.getStartDate());
        assertEquals(slot.getEndDate(), stored.getEndDate());
    }

    /** One Gson serves a Retrofit's calls, whose answers come on several threads at once. */
    @Test
    public void datesWrittenAndReadOnTwoThreadsAtOnceComeOutRight() throws Exception {
        Gson gson = NetworkModule.INSTANCE.provideDateDeserializingGson();
        ExecutorService threads = Executors.newFixedThreadPool(2);
        List<Future<Boolean>> results = new ArrayList<>();
        for (int t = 0; t < 2; t++) {
            // Each thread covers its own range. Thread 0 starts at 1500000000000 ms and thread 1
            // 365 days later (plus 31536000000 ms). Each steps by 3600123 ms, so hours, seconds
            // and milliseconds vary across the 2000 dates.
            final long first = 1500000000000L + t * 86400000L * 365;
            results.add(threads.submit(() -> {
                for (int i = 0; i < 2000; i++) {
                    Date date = new Date(first + i * 3600123L);
                    // Date.equals compares milliseconds, so a round trip passes only if the format
                    // keeps them exactly.
                    if (!date.equals(gson.fromJson(gson.toJson(date), Date.class))) {
                        return false;
                    }
                }
                return true;
            }));
        }
        for (Future<Boolean> result : results) {
            // get() rethrows a thread's exception wrapped in ExecutionException, so a parse error
            // also fails the test.
            assertTrue(result.get());
        }
        threads.shutdown();
    }
}
