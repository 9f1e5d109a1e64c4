/*
 * Loads cleaning requests and the schedule's current month from the repository and passes them to
 * the view as wrappers that format dates and decide what can be booked or edited. initAppointments
 * starts two separate loads, and each callback updates the view on its own. Creating a request and
 * editing one map straight to state transitions; deleting one transitions only after the
 * repository reports completion. monthComparator is what the wrappers use to compare request start
 * dates with the current month.
 */
package com.zenmevan.cleaning;

import com.google.common.base.Preconditions;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.ScheduleContainer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class ConfirmationPresenter implements ConfirmationContract.Presenter {

	/**
	 * Only the first date is moved back to the start of its month, using the default time zone,
	 * and the second is compared as is. For example, a first date on day 15 at 10:30 becomes day 1
	 * at 00:00:00.000. A second date on day 1 at 09:00 of the same month is then later, so the
	 * result is negative.
	 */
	static final Comparator<Date> monthComparator = new Comparator<Date>() {
		@Override
		public int compare(Date o1, Date o2) {
			Calendar c1 = Calendar.getInstance();
			c1.setTime(o1);
			c1.set(Calendar.DAY_OF_MONTH, 1);
			c1.set(Calendar.HOUR_OF_DAY, 0);
			c1.set(Calendar.MINUTE, 0);
			c1.set(Calendar.SECOND, 0);
			c1.set(Calendar.MILLISECOND, 0);
			return c1.getTime().compareTo(o2);
		}
	};
	private final CleaningRepository cleaningRepository;
	private final ConfirmationContract.View view;
	/**
	 * Shared by both wrappers to produce the full month name in the default locale.
	 */
	private static SimpleDateFormat monthFormatter = new SimpleDateFormat("MMMM");

	public ConfirmationPresenter(CleaningRepository cleaningRepository, ConfirmationContract.View view) {
		this.cleaningRepository = Preconditions.checkNotNull(cleaningRepository);
		this.view = Preconditions.checkNotNull(view);
	}

	@Override
	public void initAppointments() {
		cleaningRepository.getCleaningRequests(new CleaningRepository.CleaningRepositoryLoadComplete<List<CleaningRequest>>() {
			@Override
			public void onLoaded(List<CleaningRequest> requests) {
				List<CleaningRequestWrapper> wrapperList = new ArrayList<>();
				// The presenter's callback wraps each request, so the view deals only with
				// wrappers.
				for (CleaningRequest req : requests) {
					wrapperList.add(new CleaningRequestWrapper(req));
				}
				view.setAppointments(wrapperList);
			}
		});
		cleaningRepository.getCleaningSchedule(new CleaningRepository.CleaningRepositoryLoadComplete<ScheduleContainer>() {
			@Override
			public void onLoaded(ScheduleContainer schedule) {
				// The wrapper's constructor copies the Date, so later changes to the schedule's
				// Date do not reach the view.
				CurrentMonthWrapper wrapper = new CurrentMonthWrapper(schedule.getCurrentMonth());
				view.setCurrentMonth(wrapper);
			}
		});
	}

	@Override
	public void createNewRequest() {
		view.applyTransition(StateController.State.Transition.BOOK_CURRENT_MONTH);
	}

	@Override
	public void editRequest(CleaningRequest cleaningRequest) {
		Preconditions.checkNotNull(cleaningRequest);
		view.applyTransition(StateController.State.Transition.EDIT, cleaningRequest.getUuid());
	}

	@Override
	public void deleteRequest(CleaningRequest cleaningRequest) {
		Preconditions.checkNotNull(cleaningRequest);
		// The deleted request passed to the callback is ignored. Only completion matters, and it
		// triggers the DELETE transition.
		cleaningRepository.deleteRequest(cleaningRequest, new CleaningRepository.PostActionCallback<CleaningRequest>() {
			@Override
			public void onPostExecute(CleaningRequest result) {
				view.applyTransition(StateController.State.Transition.DELETE);
			}
		});
	}

	static class CurrentMonthWrapper {
		private Date currentMonth;
		/**
		 * NULL holds the earliest possible Date, and its isCurrentMonthBookable always returns
		 * false whatever requests are given.
		 */
		static final CurrentMonthWrapper NULL = new NullCurrentMonthWrapper();

		public CurrentMonthWrapper(Date inDate) {
			// Date is mutable. Copying it here and in the getter keeps callers from changing the
			// stored month.
			currentMonth = new Date(inDate.getTime());
		}

		public Date getCurrentMonth() {
			return new Date(currentMonth.getTime());
		}

		public String getCurrentMonthName() {
			return monthFormatter.format(currentMonth);
		}

		/**
		 * Returns false as soon as any request starts after the first instant of the current
		 * month. An empty list is therefore bookable.
		 */
		public boolean isCurrentMonthBookable(List<CleaningRequestWrapper> requests) {
			for (CleaningRequestWrapper crw : requests) {
				if (monthComparator.compare(currentMonth, crw.request.getStartDate()) < 0) {
					return false;
				}
			}
			return true;
		}

		private static class NullCurrentMonthWrapper extends CurrentMonthWrapper {

			private NullCurrentMonthWrapper() {
				super(new Date(Long.MIN_VALUE));
			}

			@Override
			public boolean isCurrentMonthBookable(List<CleaningRequestWrapper> requests) {
				return false;
			}
		}
	}

	static class CleaningRequestWrapper {

		final CleaningRequest request;
		private static final String BOOKED_FORMAT = "Booked by %s";
		private static SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM d");
		private static SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mma");

		public CleaningRequestWrapper(CleaningRequest input) {
			request = input;
		}

		public String getBookedBy() {
			String userName = request.getUserName();
			// A null or empty user name gives an empty string rather than "Booked by " with
			// nothing after it.
			return userName == null || userName.isEmpty() ? "" : String.format(BOOKED_FORMAT, userName);
		}

		boolean isEditable(Date currentMonth) {
			// Uses the same test as isCurrentMonthBookable. So a month is bookable exactly when
			// none of its requests is editable.
			return (monthComparator.compare(currentMonth, request.getStartDate()) < 0);
		}

		String getMonthName() {
			return monthFormatter.format(request.getStartDate());
		}

		/**
		 * Produces the month name and day, then the start and end times in 12-hour form with an
		 * AM/PM marker.
		 */
		String getFormattedDate() {
			return String.format("%s, %s - %s",
				dateFormatter.format(request.getStartDate()),
				timeFormatter.format(request.getStartDate()),
				timeFormatter.format(request.getEndDate()));
		}
	}

}
