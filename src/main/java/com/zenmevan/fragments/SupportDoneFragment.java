/*
 * Takes the Support answer through newInstance as a Parceler-wrapped argument and unwraps it in
 * onCreate. In onViewCreated it either fills the phone line or hides it.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.models.Support;

import org.parceler.Parcels;

/**
 * Shown after a support ticket is sent: a thank-you text, and the support phone number when the
 * response carries one.
 */
public class SupportDoneFragment extends BaseFragment {
    private static final String ARG_SUPPORT = "support";

    private Support mSupport;

    public static SupportDoneFragment newInstance(Support support) {
        SupportDoneFragment fragment = new SupportDoneFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SUPPORT, Parcels.wrap(support));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance, so this fragment must be created there.
        mSupport = Parcels.unwrap(getArguments().getParcelable(ARG_SUPPORT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_v1_support_done, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView phone = (TextView) view.findViewById(R.id.fragment_v1_support_done_phone);
        String number = mSupport.getSupport_phone_number();
        // A null or empty number hides the line. GONE also frees its space in the layout, unlike
        // INVISIBLE.
        if (number == null || number.isEmpty()) {
            phone.setVisibility(View.GONE);
        } else {
            // The number is the single format argument of support_done_phone, so the wording
            // around it lives in the string resource.
            phone.setText(getString(R.string.support_done_phone, number));
        }
    }
}
