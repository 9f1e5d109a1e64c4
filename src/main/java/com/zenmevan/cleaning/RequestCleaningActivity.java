/*
 * Drives the cleaning-request flow as a small state machine: applyTransition looks up the next
 * state in the StateController table, and gotoNextState records that state and shows it. START
 * asks the repository for existing requests and moves on to LANDING when there are none or to
 * CONFIRM otherwise. LANDING and CONFIRM swap a fragment into the container, and SELECTION
 * launches the scheduling screen for a result. onResume replays the current state, and the
 * scheduling screen's result either books (moving to CONFIRM) or goes back to the state held
 * before SELECTION.
 */
package com.zenmevan.cleaning;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.zenmevan.Injection;
import com.zenmevan.R;
import com.zenmevan.activities.BaseChildActivity;
import com.zenmevan.cleaning.models.CleaningRequest;

import java.util.List;

public class RequestCleaningActivity extends BaseChildActivity implements StateController {
    private CleaningRepository cleaningRepository;
    private StateController.State currentState = State.START;
    /**
     * State held before the latest gotoNextState; null until the first call, and used to step back
     * when the scheduling screen is cancelled.
     */
    private StateController.State lastState;

    private static final int SHOW_SUBACTIVITY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cleaningRepository = Injection.provideCleaningRepository();
    }

    @Override
    public void applyTransition(State.Transition transition) {
        applyTransition(transition, CleaningRequest.Builder.EMPTY);
    }

    @Override
    public void applyTransition(State.Transition transition, String uuid) {

        // A transition that does not start at the current state yields null and is ignored; for
        // example, BOOK while in LANDING leaves the screen unchanged.
        final State nextState = State.Transition.next(currentState, transition);

        if(nextState != null)
            gotoNextState(nextState, uuid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enters the current state on every resume, so START reloads the requests and a
        // fragment state rebuilds its fragment.
        gotoNextState(currentState, CleaningRequest.Builder.EMPTY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if( SHOW_SUBACTIVITY == requestCode)
        {
            if(RESULT_OK == resultCode){
                applyTransition(State.Transition.BOOK);
            }
            else if(resultCode == RESULT_CANCELED){
                // Going back to lastState, the state recorded before SELECTION was shown, undoes
                // the step into scheduling.
                gotoNextState(this.lastState, CleaningRequest.Builder.EMPTY);
            }
        }
    }

    @Nullable
    private void gotoNextState(State nextState, String uuid) {
        Preconditions.checkNotNull(nextState);

        // Both fields are updated before the switch because the START callback calls
        // applyTransition, which reads currentState.
        this.lastState = this.currentState;
        this.currentState = nextState;

        switch (nextState){

            case START:
                cleaningRepository.getCleaningRequests(new CleaningRepository.CleaningRepositoryLoadComplete<List<CleaningRequest>>() {
                    @Override
                    public void onLoaded(List<CleaningRequest> requests) {
                        // An empty list takes PROCEED_NEXT to LANDING; any existing request takes
                        // PROCEED_REVIEW to CONFIRM.
                        applyTransition(requests.isEmpty() ? StateController.State.Transition.PROCEED_NEXT :StateController.State.Transition.PROCEED_REVIEW);
                    }
                });
                break;

            case LANDING:
                initFragment(LandingFragment.newInstance());
                break;

            case SELECTION:
                Intent intent = new Intent(this, ScheduleCleaningActivity.class);
                // uuid is only used here; a transition given without one passes
                // CleaningRequest.Builder.EMPTY.
                intent.putExtra("request_id", uuid);
                startActivityForResult(intent, SHOW_SUBACTIVITY);
                break;

            case CONFIRM:
                initFragment(ConfirmationFragment.newInstance());
                break;
        }
    }

    private void initFragment(Fragment nextFrag) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace drops whatever fragment holds the container, and with no back-stack entry the
        // Back key does not bring it back.
        ft.replace(R.id.container, nextFrag);
        ft.commit();
    }
}
