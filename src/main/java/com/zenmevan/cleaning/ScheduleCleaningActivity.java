package com.zenmevan.cleaning;

import android.os.Bundle;

import com.zenmevan.R;
import com.zenmevan.activities.BaseChildActivity;

/**
 * Hosts the scheduling calendar for a new request, or for the request whose uuid is in
 * "request_id"; its action bar carries the fragment's submit button. Back cancels.
 */
public class ScheduleCleaningActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing "request_id" gives null, which means a new request. The fragment is added
            // only on first creation because it is restored afterwards.
            getFragmentManager().beginTransaction()
                    .add(R.id.container, CleaningSchedulingFragment.newInstance(getIntent().getStringExtra("request_id")))
                    .commit();
        }
    }
}
