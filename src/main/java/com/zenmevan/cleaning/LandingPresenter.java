/*
 * Drives the landing screen. loadMonth fetches the cleaning schedule, turns its current month into
 * a ScheduleRange, and shows that range's month name. transitionNext asks the view to move on with
 * the PROCEED transition.
 */
package com.zenmevan.cleaning;

import com.google.common.base.Preconditions;
import com.zenmevan.cleaning.models.ScheduleContainer;

/**
 * Presenter for loading the landing page
 */

public class LandingPresenter implements LandingContract.Presenter {

    private final CleaningRepository repository;
    private final LandingContract.View view;

    public LandingPresenter(CleaningRepository repo, LandingContract.View v) {
        // checkNotNull throws NullPointerException here, so a presenter is never built without a
        // repository and a view.
        repository = Preconditions.checkNotNull(repo);
        view = Preconditions.checkNotNull(v);
    }

    @Override
    public void loadMonth() {
        repository.getCleaningSchedule(new CleaningRepository.CleaningRepositoryLoadComplete<ScheduleContainer>() {
            @Override
            public void onLoaded(ScheduleContainer schedule) {
                // The month name comes from the ScheduleRange built by ScheduleRangeFactory rather
                // than from the raw Date.
                ScheduleRangeFactory.ScheduleRange range = ScheduleRangeFactory.newScheduleRange(schedule.getCurrentMonth());
                view.showMonth(range.getMonthName());
            }
        });
    }

    @Override
    public void transitionNext() {
        view.applyTransition(StateController.State.Transition.PROCEED);
    }
}
