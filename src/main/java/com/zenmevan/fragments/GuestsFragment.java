/*
 * Form for registering a guest: the user enters a name, picks a start date and a stay of 1 to 10
 * days, then moves on to a confirmation screen. One Guest object holds the entries, and its start
 * and end dates are stored as ISO strings from DateUtils. The labels show a simpler date format
 * and a pluralised day count. The date dialog and the days dialog both set the end date again, as
 * start plus mNumDays. The "next" menu item requires a non-empty name, clears the back stack, and
 * adds GuestConfirmationFragment with the guest and the day count.
 */
package com.zenmevan.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.DateUtils;
import com.zenmevan.utils.FragmentUtils;
import com.zenmevan.v1.models.Guest;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Valid days selection goes from 1 to 10
 */
public class GuestsFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Bounds for the days picker; MIN_DAYS is also the stay the form starts with.
     */
    private static final int MIN_DAYS = 1;
    private static final int MAX_DAYS = 10;

    @BindView(R.id.fragment_v1_guests_name)
    EditText mGuestName;
    @BindView(R.id.date_selection)
    TextView mDateTextView;
    @BindView(R.id.fragment_v1_guests_days)
    TextView mDaysTextView;

    /**
     * Created anew in onViewCreated, so earlier entries are lost each time the view is recreated.
     */
    private Guest mGuest;
    /**
     * Length of the stay: shown by displayNumberOfDays and added to the start date to get the end
     * date.
     */
    private int mNumDays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_v1_guests, container, false);
        ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the defaults below write to it and before getCurrentCalendar reads its
        // start date.
        mGuest = new Guest();

        mGuestName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Enter hides the keyboard and clears focus, and returning true consumes the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode) {
                    hideKeyboard();
                    mGuestName.clearFocus();
                    result = true;
                }
                return result;
            }
        });
        // The start defaults to now; with one day, a start on day N gives an end on day N+1.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        mGuest.setStart_date(DateUtils.getIsoFormatString(date));
        mDateTextView.setText(DateUtils.getSimpleFormatString(date));

        mNumDays = MIN_DAYS;
        displayNumberOfDays();
        // calculateEndDate moves calendar forward in place, so it runs last, after date has been
        // taken from it.
        calculateEndDate(calendar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // An empty name shows a toast and stays here; a name of only spaces passes, because
            // the text is not trimmed.
            if (mGuestName.getText().toString().length() != 0) {
                mGuest.setName(mGuestName.getText().toString());

                // Popping with a null name and INCLUSIVE removes every entry on the back stack
                // before the confirmation fragment is added.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                FragmentUtils.addFragment(getFragmentManager(), GuestConfirmationFragment.newInstance(mGuest, mNumDays));
            } else {
                Toast.makeText(getActivity(), R.string.please_enter_your_guest_name, Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.date_selection)
    public void chooseDate() {
        showEditDatePopup();
    }

    @OnClick(R.id.fragment_v1_guests_days)
    public void chooseDays() {
        showEditDaysPopup();
    }

    @OnClick(R.id.fragment_v1_guests_upcoming)
    public void seeUpcoming() {
        // The upcoming list is added on top with a back-stack entry; this form is not replaced, so
        // pressing Back removes the list and shows the form again.
        getFragmentManager().beginTransaction().add(R.id.container, new GuestUpcomingFragment()).addToBackStack(null).commit();
    }

    /*************************	 DatePickerDialog.OnDateSetListener Interface Methods	 *************************/

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        mGuest.setStart_date(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, monthOfYear, year));
    }

    /**
     * hide keyboard
     */
    protected void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void showEditDatePopup() {
        hideKeyboard();
        // The dialog opens on the stored start date, or on today if that date is empty or cannot
        // be parsed.
        Calendar currentCalendar = getCurrentCalendar();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getInstance keeps the current time of day, and set changes only the year, month
                // and day; MONTH is zero-based on both sides, so the picker's month passes
                // straight through.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);

                mGuest.setStart_date(DateUtils.getIsoFormatString(newDate.getTime()));
                mDateTextView.setText(DateUtils.getSimpleFormatString(newDate.getTime()));
                // newDate is not used after this call, so calculateEndDate may move it forward in
                // place.
                calculateEndDate(newDate);
            }
        }, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    private void showEditDaysPopup() {
        hideKeyboard();

        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setCancelable(true);
        builder.setTitle(R.string.days);

        final NumberPicker picker = new NumberPicker(getBaseActivity());
        picker.setMinValue(MIN_DAYS);
        picker.setMaxValue(MAX_DAYS);

        FrameLayout layout = new FrameLayout(getBaseActivity());
        layout.addView(picker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        builder.setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mNumDays = picker.getValue();
                displayNumberOfDays();
                // A fresh calendar from the stored start date is used, so adding days does not
                // change the start; e.g. choosing 3 stores start plus 3 days as the end.
                calculateEndDate(getCurrentCalendar());
            }
        });

        // A null listener only closes the dialog and leaves mNumDays as it was.
        builder.setNegativeButton(R.string.cancel, null);

        builder.setView(layout);

        Dialog d = builder.create();
        d.show();
    }

    private Calendar getCurrentCalendar() {
        hideKeyboard();
        Date inputDate = null;
        Calendar currentCalendar = Calendar.getInstance();

        // An empty stored date keeps the current time; a date that fails to parse is logged and
        // also falls back to now.
        if (mGuest.getStart_date().length() > 0) {
            try {
                inputDate = DateUtils.getIsoFormatDate(mGuest.getStart_date());
                currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(inputDate);
            } catch (Exception e) {
                Logger.e(e.toString());
                currentCalendar = Calendar.getInstance();
            }
        }

        return currentCalendar;
    }

    private void calculateEndDate(Calendar calendar) {
        // Changes the given calendar: it adds mNumDays to it and stores the result as the ISO end
        // date, so a caller must not reuse it expecting the start.
        calendar.add(Calendar.DATE, mNumDays);
        mGuest.setEnd_date(DateUtils.getIsoFormatString(calendar.getTime()));
    }

    private void displayNumberOfDays() {
        // mNumDays is both the quantity that picks the plural form and the value formatted into
        // it.
        mDaysTextView.setText(getResources().getQuantityString(R.plurals.days, mNumDays, mNumDays));
    }


}
