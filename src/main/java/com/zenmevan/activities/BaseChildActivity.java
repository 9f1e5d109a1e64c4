package com.zenmevan.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zenmevan.R;
import com.zenmevan.global.BaseActivity;

/**
 * A screen under Home: a toolbar as action bar with up navigation, above R.id.container, where
 * subclasses put their fragments.
 */
public abstract class BaseChildActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_child);
        // setSupportActionBar must follow setContentView, because the toolbar is looked up in that
        // layout.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back, so the user returns to whichever screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
