package com.zenmevan.cleaning;

import android.app.Activity;
import android.app.Fragment;

/**
 * A fragment of the cleaning flow. Its host activity is the StateController (RequestCleaningActivity);
 * the views' applyTransition hands the move on to it.
 */
public abstract class StateControllerFragment extends Fragment {

    protected StateController stateController;

    /**
     * Called on every API level (from API 23 through onAttach(Context)).
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement StateController. The field
        // stays null until attach, so applyTransition cannot run before it.
        stateController = (StateController) activity;
    }

    public void applyTransition(StateController.State.Transition transition) {
        stateController.applyTransition(transition);
    }
}
