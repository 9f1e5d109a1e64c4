/*
 * Contract between the confirmation screen and its presenter. The presenter pushes appointments
 * and the current month into the view and asks it to apply state transitions.
 */
package com.zenmevan.cleaning;

import com.zenmevan.cleaning.models.CleaningRequest;

import java.util.List;

public interface ConfirmationContract {
	interface View {

		void applyTransition(StateController.State.Transition transition);

		/**
		 * This overload carries a request id, which the presenter supplies with the EDIT
		 * transition.
		 */
		void applyTransition(StateController.State.Transition transition, String requestId);

		void setAppointments(List<ConfirmationPresenter.CleaningRequestWrapper> appointments);

		void setCurrentMonth(ConfirmationPresenter.CurrentMonthWrapper currentMonth);
	}

	/**
	 * The view calls these in response to its lifecycle and the user's actions on appointments.
	 */
	interface Presenter{
		void initAppointments();

		void createNewRequest();

		void editRequest(CleaningRequest cleaningRequest);

		void deleteRequest(CleaningRequest request);
	}
}
