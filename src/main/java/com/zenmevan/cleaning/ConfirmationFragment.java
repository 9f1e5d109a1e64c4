/*
 * Shows booked cleaning appointments and the current month, with data coming from a
 * ConfirmationPresenter created in onCreate. onCreateView binds the RecyclerView and attaches an
 * AppointmentsAdapter that is given the presenter. onResume asks the presenter to load data, which
 * comes back through setAppointments and setCurrentMonth; both store it in the adapter.
 * Transitions the presenter requests are forwarded to the inherited stateController.
 */
package com.zenmevan.cleaning;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmevan.Injection;
import com.zenmevan.R;

import java.util.List;

public class ConfirmationFragment extends StateControllerFragment implements ConfirmationContract.View {

	public static ConfirmationFragment newInstance() {
		return new ConfirmationFragment();
	}

	@BindView(R.id.appointment_view)
	RecyclerView appointmentsRecyclerView;
	private AppointmentsAdapter appointmentsAdapter;
	private Unbinder unbinder;
	private ConfirmationPresenter presenter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new ConfirmationPresenter(Injection.provideCleaningRepository(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.cleaning_confirmation_fragment, container, false);
		unbinder = ButterKnife.bind(this, v);
		appointmentsAdapter = new AppointmentsAdapter(presenter);
		appointmentsRecyclerView.setAdapter(appointmentsAdapter);
		appointmentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		appointmentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// getChildAt(0) is the topmost visible row, which is not necessarily the first
				// adapter item.
				View appBar = appointmentsRecyclerView.getChildAt(0);
				if (appBar != null) {
					// The offset is applied only while adapter item 0 is still on screen at the
					// top. Other rows scrolled to that spot are left alone.
					boolean firstChild = appointmentsRecyclerView.getChildAdapterPosition(appBar) == 0;
					if (firstChild) {
						// Moving the header down by half of how far it has scrolled gives a
						// parallax effect. For example, a top of -100 gives a translationY of 50.
						appBar.setTranslationY(-appBar.getTop() / 2);
					}
				}
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.initAppointments();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void setAppointments(List<ConfirmationPresenter.CleaningRequestWrapper> scheduledCleaningRequests) {
		appointmentsAdapter.setItems(scheduledCleaningRequests);
		// The adapter is updated regardless. The redraw is skipped when the RecyclerView has
		// already been cleared by the unbinder.
		if (appointmentsRecyclerView != null) {
			appointmentsRecyclerView.invalidate();
		}
	}

	@Override
	public void setCurrentMonth(ConfirmationPresenter.CurrentMonthWrapper currentMonth) {
		appointmentsAdapter.setCurrentMonth(currentMonth);
		if (appointmentsRecyclerView != null) {
			appointmentsRecyclerView.invalidate();
		}
	}

	@Override
	public void applyTransition(StateController.State.Transition transition, String requestId) {
		stateController.applyTransition(transition, requestId);
	}
}
