package com.zenmevan.cleaning;

/**
 * View and presenter contracts for the landing page
 */

public interface LandingContract {

    interface View {

        void applyTransition(StateController.State.Transition transition);

        void showMonth(String monthName);
    }

    interface Presenter {

        void loadMonth();

        void transitionNext();
    }
}
