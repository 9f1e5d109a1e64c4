package com.zenmevan.cleaning;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

/**
 * A fragment of the cleaning flow. Its host activity is the StateController (RequestCleaningActivity);
 * the views' applyTransition hands the move on to it.
 */
public abstract class StateControllerFragment extends Fragment {

    protected StateController stateController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            stateController = (StateController) context;
        }
    }

    /**
     * Before API 23 only this variant is called.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        stateController = (StateController) activity;
    }

    public void applyTransition(StateController.State.Transition transition) {
        stateController.applyTransition(transition);
    }
}
