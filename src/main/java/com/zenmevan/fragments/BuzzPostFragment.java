/*
 * Shows one buzz with its comments and lets the user post a new comment. The buzz arrives either
 * as a Parcelable in the arguments or as an identifier taken from a URI; in the second case
 * onViewCreated fetches it before setupBuzz builds the list. Submitting sends the comment text
 * through postComment with this fragment as the callback. On success the adapter gains the
 * returned comment, the list scrolls to it and the box is cleared; on a rejected response a
 * Snackbar offers a retry. Bound views live between onCreateView and onDestroyView.
 */
package com.zenmevan.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.adapters.BuzzPostAdapter;
import com.zenmevan.v1.models.Buzz;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuzzPostFragment extends BaseFragment implements Callback<Buzz> {

    @BindView(R.id.fragment_v1_buzz_post_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fragment_v1_buzz_post_comment)
    EditText mBuzzCommentEditText;

    /**
     * Each factory method stores only one of these keys, and onCreate uses whichever is present to
     * choose how the buzz is obtained.
     */
    private static final String KEY_BUZZ = "key_buzz";
    private static final String KEY_BUZZ_URI = "key_buzz_uri";

    private Buzz mBuzz;
    private String mBuzzUri;

    private BuzzPostAdapter mBuzzPostAdapter;

    private Unbinder mUnbinder;

    public BuzzPostFragment() {
    }

    /**
     * onCreate passes this value to Parcels.unwrap, so it must be one made by Parcels.wrap around
     * a Buzz.
     */
    public static BuzzPostFragment newInstance(Parcelable buzz) {
        BuzzPostFragment fragment = new BuzzPostFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_BUZZ, buzz);
        fragment.setArguments(args);
        return fragment;
    }

    public static BuzzPostFragment newInstance(Uri uri) {
        BuzzPostFragment fragment = new BuzzPostFragment();
        Bundle args = new Bundle();
        // Only the last path segment is kept, so for a URI ending in /buzz/abc only abc is later
        // passed to getBuzz.
        args.putString(KEY_BUZZ_URI, uri.getLastPathSegment());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A Parcelable buzz takes priority, and mBuzzUri is read only when none was given, so
            // at most one of mBuzz and mBuzzUri is set here.
            if (getArguments().getParcelable(KEY_BUZZ) != null)
                mBuzz = Parcels.unwrap(getArguments().getParcelable(KEY_BUZZ));
            else {
                mBuzzUri = getArguments().getString(KEY_BUZZ_URI);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v1_buzz_post, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBuzz != null)
            setupBuzz();
        else {
            // This fetch has its own anonymous callback, because the fragment's onResponse treats
            // a returned body as a new comment.
            Call<Buzz> call = getZenmeVanRetrofit().getBuzz(mBuzzUri);
            call.enqueue(new Callback<Buzz>() {
                @Override
                public void onResponse(Call<Buzz> call, Response<Buzz> response) {
                    // An answer that comes after the user has left finds no view and is dropped.
                    if (getView() == null) return;
                    hideSpinner();
                    // On an error status or an empty body, mBuzz stays null, which keeps
                    // submitComment from posting; no retry is offered.
                    if (response.isSuccessful() && response.body() != null) {
                        mBuzz = response.body();
                        setupBuzz();
                    }
                }

                @Override
                public void onFailure(Call<Buzz> call, Throwable t) {
                    if (getView() == null) return;
                    hideSpinner();
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_v1_buzz_post_submit)
    public void submitComment() {
        // An empty comment box sends nothing, and neither does a tap before the buzz has loaded.
        if (mBuzz != null && mBuzzCommentEditText.getText().length() != 0)
            postComment();
    }

    @Override
    public void onResponse(Call<Buzz> call, Response<Buzz> response) {
        // An answer that comes after the user has left finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();
        if (response.body() != null && response.isSuccessful()) {
            // The adapter exists here because postComment only runs once mBuzz is set, and both
            // paths that set mBuzz go on to call setupBuzz.
            mBuzzPostAdapter.addBuzzComment(response.body());
            // Scrolls to the new comment, the adapter's last item.
            mRecycler.smoothScrollToPosition(mBuzzPostAdapter.getItemCount() - 1);
            // The box is cleared only after success, so a rejected send keeps the text for the
            // retry.
            mBuzzCommentEditText.setText("");
        } else {
            showError();
        }
    }

    @Override
    public void onFailure(Call<Buzz> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
    }

    /**
     * Each call creates a new adapter, replacing any earlier one along with the comments it had
     * gained.
     */
    public void setupBuzz() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBuzzPostAdapter = new BuzzPostAdapter(getBaseActivity(), mBuzz);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mBuzzPostAdapter);
    }

    private void postComment() {
        showSpinner();
        // Requires mBuzz to be set, which submitComment checks; the text is read at call time, so
        // the retry sends the current contents of the box.
        Call<Buzz> call = getZenmeVanRetrofit().postComment(mBuzz.getUuid(), Buzz.createComment(mBuzzCommentEditText.getText().toString()));
        call.enqueue(BuzzPostFragment.this);
    }

    /**
     * The Snackbar is attached to the activity's content view and stays until dismissed; its retry
     * calls postComment, which shows the spinner again.
     */
    private void showError() {
        Snackbar snackbar = Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postComment();
                    }
                });

        snackbar.show();
    }

}
