/*
 * Takes a Guest and a day count from newInstance and reads them back in onCreate. It shows them
 * once the view exists and, on confirm, posts the guest's fields to the registration service with
 * this fragment as the Retrofit callback. Success finishes the host activity. An error response or
 * a failed call only hides the spinner and shows a toast, so the screen stays open for another
 * try.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.DateUtils;
import com.zenmevan.v1.models.Guest;

import java.text.ParseException;
import java.util.HashMap;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the guest built by GuestsFragment (name, dates, days) and registers it when the user
 * confirms. Added on top of GuestsFragment, whose menu stays, so confirming is a button here.
 */
public class GuestConfirmationFragment extends BaseFragment implements Callback<Guest> {
    /**
     * Bundle keys for newInstance's arguments. onCreate reads the same keys, so the fragment must
     * be built through newInstance.
     */
    private static final String ARG_GUEST = "guest";
    private static final String ARG_DAYS = "days";

    /**
     * JSON keys of the registration body. KEY_GUEST has the same text as ARG_GUEST but names the
     * outer JSON object, not a bundle entry.
     */
    private static final String KEY_GUEST = "guest";
    private static final String KEY_NAME = "name";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";

    private Guest mGuest;
    /**
     * Passed to getQuantityString twice: once to pick the plural form, once as its format
     * argument. So 1 and 3 can get different wording around the number.
     */
    private int mNumDays;

    public static GuestConfirmationFragment newInstance(Guest guest, int days) {
        GuestConfirmationFragment fragment = new GuestConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_GUEST, Parcels.wrap(guest));
        args.putInt(ARG_DAYS, days);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGuest = Parcels.unwrap(getArguments().getParcelable(ARG_GUEST));
        mNumDays = getArguments().getInt(ARG_DAYS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_v1_guest_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.fragment_v1_guest_confirmation_name)).setText(mGuest.getName());
        ((TextView) view.findViewById(R.id.fragment_v1_guest_confirmation_dates)).setText(getString(
                R.string.guest_confirmation_dates, displayDate(mGuest.getStart_date()), displayDate(mGuest.getEnd_date())));
        ((TextView) view.findViewById(R.id.fragment_v1_guest_confirmation_days)).setText(
                getResources().getQuantityString(R.plurals.days, mNumDays, mNumDays));

        Button confirm = (Button) view.findViewById(R.id.fragment_v1_guest_confirmation_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerGuest();
            }
        });
    }

    @Override
    public void onResponse(Call<Guest> call, Response<Guest> response) {
        // Hidden first in both callbacks, which pairs with showSpinner in registerGuest.
        hideSpinner();
        if (response.isSuccessful()) {
            Toast.makeText(getBaseActivity(), getString(R.string.guest_confirmation_registered, mGuest.getName()), Toast.LENGTH_SHORT).show();
            // Registration ends the guests flow.
            getBaseActivity().finish();
        } else {
            // A non-2xx answer keeps the screen open, so the confirm button can send the same
            // guest again.
            Toast.makeText(getBaseActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Guest> call, Throwable t) {
        hideSpinner();
        Toast.makeText(getBaseActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    private void registerGuest() {
        showSpinner();
        // {"guest": {"name": ..., "start_date": ..., "end_date": ...}}, dates in DateUtils' ISO form.
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, String> guest = new HashMap<>();
        guest.put(KEY_NAME, mGuest.getName());
        // The dates go out as the same ISO strings the Guest holds, with no re-formatting.
        guest.put(KEY_START_DATE, mGuest.getStart_date());
        guest.put(KEY_END_DATE, mGuest.getEnd_date());
        body.put(KEY_GUEST, guest);

        Call<Guest> call = getZenmeVanRetrofit().registerGuest(body);
        // Runs asynchronously; onResponse or onFailure gets the result on Retrofit's callback
        // executor, which on Android is the main thread.
        call.enqueue(this);
    }

    /**
     * ISO date to the short display form; an unreadable date is shown as it is.
     */
    private String displayDate(String isoDate) {
        try {
            // Parses with DateUtils' ISO pattern and re-formats as "MMM d, yyyy" in the device
            // locale, so each end of the range reads as month, day and year.
            return DateUtils.getSimpleFormatString(DateUtils.getIsoFormatDate(isoDate));
        } catch (ParseException e) {
            Logger.e(e.toString());
            // A string that doesn't fit the ISO pattern, such as one without its time zone part,
            // lands here.
            return isoDate;
        }
    }
}
