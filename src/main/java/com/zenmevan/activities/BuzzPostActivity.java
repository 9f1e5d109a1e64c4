/*
 * Screen that shows a single buzz. startActivity wraps a Buzz into the intent extras. onCreate
 * sets the layout, binds the toolbar and makes it the action bar with an up arrow. It then adds a
 * BuzzPostFragment, built from the wrapped buzz when there is one and from the intent's data URI
 * otherwise.
 */
package com.zenmevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmevan.R;
import com.zenmevan.fragments.BuzzPostFragment;
import com.zenmevan.global.BaseActivity;
import com.zenmevan.utils.FragmentUtils;
import com.zenmevan.v1.models.Buzz;

import org.parceler.Parcels;

public class BuzzPostActivity extends BaseActivity {
    private static final String KEY_BUZZ = "BUZZ";

    @BindView(R.id.toolbar)
    Toolbar mToolbarView;

    public static void startActivity(Context context, Buzz buzz) {
        Intent intent = new Intent(context, BuzzPostActivity.class);

        Bundle bundle = new Bundle();
        // Parcels.wrap turns the model into a Parcelable; onCreate reads it back under the same
        // KEY_BUZZ key.
        bundle.putParcelable(KEY_BUZZ, Parcels.wrap(buzz));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_buzz_post);
        // Binding must follow setContentView, so that R.id.toolbar can be found in the inflated
        // layout before setSupportActionBar uses it.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbarView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.buzz);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Without a buzz extra, for example for an intent that only carries a URI, the fragment is
        // built from getData instead, which can be null when the intent has no data.
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable(KEY_BUZZ) != null) {
            FragmentUtils.addFragment(getFragmentManager(), BuzzPostFragment.newInstance((Parcelable) getIntent().getExtras().getParcelable(KEY_BUZZ)));
        } else {
            FragmentUtils.addFragment(getFragmentManager(), BuzzPostFragment.newInstance(getIntent().getData()));
        }
    }
}
