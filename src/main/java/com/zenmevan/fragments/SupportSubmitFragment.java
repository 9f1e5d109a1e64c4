/*
 * Shows a form for filing a support issue in one category and posts it to the server. The category
 * arrives wrapped in the arguments, and its name fills the title once the view exists. The submit
 * item in the options menu starts the request. The fragment is its own Retrofit callback: success
 * clears the back stack and adds a done screen showing the returned record, and failure offers a
 * retry snackbar. Answers that arrive after the view is gone are ignored.
 */
package com.zenmevan.fragments;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.FragmentUtils;
import com.zenmevan.v1.models.Support;
import com.zenmevan.v1.models.SupportCategory;

import java.util.HashMap;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen allows the user to submit a support ticket based on the category they choose
 */
public class SupportSubmitFragment extends BaseFragment implements Callback<Support> {
    /**
     * Bundle key that newInstance writes the wrapped category under and onCreate reads it back
     * from.
     */
    private static final String SUPPORT_TICKET = "support_ticket";

    @BindView(R.id.fragment_v1_support_submit_text)
    TextView mTitleSupportText;

    @BindView(R.id.fragment_v1_support_submit_edit_text)
    EditText mSupportIssueEditText;

    private Unbinder mUnbinder;
    private SupportCategory mSupportCategory;

    public static SupportSubmitFragment newInstance(SupportCategory supportCategory) {
        SupportSubmitFragment supportSubmitFragment = new SupportSubmitFragment();

        Bundle args = new Bundle();
        // Parcels.wrap gives a Parcelable that the arguments Bundle can hold, and the system
        // restores it with the fragment.
        args.putParcelable(SUPPORT_TICKET, Parcels.wrap(supportCategory));
        supportSubmitFragment.setArguments(args);

        return supportSubmitFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only newInstance sets arguments, and onViewCreated and postData both read
        // mSupportCategory, so the fragment must be built through newInstance.
        if (getArguments() != null) {
            mSupportCategory = Parcels.unwrap(getArguments().getParcelable(SUPPORT_TICKET));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_v1_support_submit, container, false);
        // The unbinder is kept so onDestroyView can null the bound fields.
        mUnbinder = ButterKnife.bind(this, root);
        // Without this call onCreateOptionsMenu is not invoked, and the submit action would never
        // appear.
        setHasOptionsMenu(true);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleSupportText.setText(String.format(getString(R.string.how_can_we_help_support), mSupportCategory.getName()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mTitleSupportText and mSupportIssueEditText, which are set again by the next
        // onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_support, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_support_submit) {
            postData();
        }

        // The base class's result is returned even when the submit item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(Call<Support> call, Response<Support> response) {
        // An answer that comes after the user has backed out finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();

        // An unsuccessful or empty reply only hides the spinner; the form stays as it was and no
        // message is shown.
        if (response.body() != null && response.isSuccessful()) {
            // With a null name and the inclusive flag, every back-stack entry is popped, including
            // the one that holds this form.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentUtils.addFragment(getFragmentManager(), SupportDoneFragment.newInstance(response.body()));
        }
    }

    @Override
    public void onFailure(Call<Support> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
        // The snackbar is attached to the activity's content view and stays until dismissed or
        // until retry is tapped.
        Snackbar snackbar = Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Once the user has backed out of the form, there is nothing to resend.
                        if (getView() != null) postData();
                    }
                });
        snackbar.show();
    }

    private void postData() {
        // An empty input shows a toast and sends nothing; text of only spaces has a length above
        // zero and is sent.
        if (mSupportIssueEditText.getText().length() != 0) {
            // The spinner is hidden by onResponse or onFailure, unless the view is gone by then.
            showSpinner();

            final HashMap<String, Object> ticket = Support.createTicket(mSupportCategory.getValue(), mSupportIssueEditText.getText().toString());
            Call<Support> call = getZenmeVanRetrofit().postSupportIssue(ticket);
            // enqueue returns at once; on Android, Retrofit calls onResponse or onFailure later on
            // the main thread.
            call.enqueue(this);
        } else {
            Toast.makeText(getBaseActivity(), R.string.tell_us_more_about_the_issue, Toast.LENGTH_SHORT).show();
        }
    }
}
