/*
 * Screen for writing a short buzz: it shows the current user's avatar cropped to a circle, keeps
 * an "n/140" count under the edit text as the user types, and posts the text when the send menu
 * item is chosen. postBuzz shows a spinner, builds a request body from the edit text and enqueues
 * a Retrofit call with this fragment as its callback. A successful reply with a body is wrapped
 * with Parceler into the activity's result under "buzz", and the activity finishes. A failure
 * shows a snackbar whose retry action runs postBuzz again.
 */
package com.zenmevan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.models.Buzz;

import java.util.HashMap;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComposeBuzzFragment extends BaseFragment implements Callback<Buzz> {

    @BindView(R.id.fragment_v1_compose_buzz_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.fragment_v1_compose_buzz_edit_text)
    EditText mBuzzContent;
    @BindView(R.id.fragment_v1_compose_buzz_char_count)
    TextView mBuzzCharCount;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_v1_compose_buzz, container, false);
        // The unbinder is kept so onDestroyView can release the bound views and the text watcher.
        mUnbinder = ButterKnife.bind(this, v);
        // Without this, onCreateOptionsMenu is not called and the send item does not appear.
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getBaseActivity())
                .load(getBaseActivity().getGlobalApplication().getCurrentUser().getImage_url_remote())
                .bitmapTransform(new CropCircleTransformation(getBaseActivity()))
                .into(mUserAvatar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind may run only once per bind, so every onDestroyView must follow its own
        // onCreateView bind.
        mUnbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_compose, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send_buzz)
            postBuzz();
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.fragment_v1_compose_buzz_edit_text)
    public void onTextChanged(CharSequence s) {
        // Shows the length of the current text as is, e.g. 23 characters gives "23/140" and 150
        // characters gives "150/140"; nothing here stops input past 140.
        mBuzzCharCount.setText(String.format(Locale.getDefault(), "%d/140", s.length()));
    }

    /**************************	 Callback Interface Methods	 **************************/

    @Override
    public void onResponse(Call<Buzz> call, Response<Buzz> response) {
        // The spinner is hidden on every reply; an unsuccessful reply or one with an empty body
        // does nothing more, and the screen stays open.
        hideSpinner();
        if (response.isSuccessful() && response.body() != null) {
            Intent i = new Intent();
            i.putExtra("buzz", Parcels.wrap(response.body()));
            getBaseActivity().setResult(Activity.RESULT_OK, i);
            getBaseActivity().finish();
        }
    }

    @Override
    public void onFailure(Call<Buzz> call, Throwable t) {
        hideSpinner();
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or retry is tapped.
        Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content),
                R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, new
                View
                        .OnClickListener() {
            @Override
            public void onClick(View v) {
                postBuzz();
            }
        }).show();
    }

    private void postBuzz() {
        showSpinner();

        getBaseActivity().getGlobalApplication().getEuuid();

        // The text is sent exactly as typed, without trimming, together with the fixed value
        // "building".
        HashMap<String, Object> body = Buzz.createBuzz(
                mBuzzContent.getText().toString(),
                "building");

        Call<Buzz> call = getZenmeVanRetrofit().postBuzz(body);
        call.enqueue(this);
    }
}
