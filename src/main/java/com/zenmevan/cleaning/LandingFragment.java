/*
 * Pairs with a LandingPresenter: onCreate builds it over the cleaning repository with this
 * fragment as its view. The presenter answers loadMonth through showMonth, and the next button
 * hands the move on to transitionNext.
 */
package com.zenmevan.cleaning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmevan.Injection;
import com.zenmevan.R;

/**
 * First screen of the cleaning flow when the user has no request: shows the month open for
 * booking and a button that moves on to scheduling.
 */
public class LandingFragment extends StateControllerFragment implements LandingContract.View {

    public static LandingFragment newInstance() {
        return new LandingFragment();
    }

    private LandingContract.Presenter presenter;
    private TextView monthTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before onCreateView runs, so the click listener set there has a
        // presenter to call.
        presenter = new LandingPresenter(Injection.provideCleaningRepository(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cleaning_landing_fragment, container, false);
        monthTextView = (TextView) v.findViewById(R.id.cleaning_landing_month);
        v.findViewById(R.id.cleaning_landing_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.transitionNext();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on each resume, so the month is current when the user returns to this
        // screen.
        presenter.loadMonth();
    }

    @Override
    public void showMonth(String monthName) {
        // Needs the view from onCreateView, because monthTextView is null before it.
        monthTextView.setText(monthName);
    }
}
