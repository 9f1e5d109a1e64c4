/*
 * Shows one user's profile: a circle-cropped avatar and a blurred cover made from the same image,
 * the name and unit, a horizontal list of roommates, and a two-column grid of selected choices,
 * plus buttons that dial, text or email the user. createUserFragment stores a parcelled user in
 * the arguments. When the view is created, loadUser unwraps that user, the header is drawn from
 * this copy, and the API is asked for the full user with this fragment as the Retrofit callback. A
 * successful reply replaces mUser, tells the hosting activity through OnUserReadyListener and
 * redraws every section. A network failure shows a snackbar whose retry sends the request again.
 */
package com.zenmevan.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.IntentUtils;
import com.zenmevan.v1.adapters.UserChoicesAdapter;
import com.zenmevan.v1.adapters.UserNeighborsAdapter;
import com.zenmevan.v1.models.Choice;
import com.zenmevan.v1.models.User;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileFragment extends BaseFragment implements Callback<User> {

    private static final int CHOICE_GRID_COLUMNS = 2;
    /**
     * Despite the key's text, the bundle entry holds the whole parcelled user, not just a uuid.
     */
    private static final String USER_FRAGMENT_KEY = "user_uuid";

    /* Roommates */
    @BindView(R.id.view_v1_user_roommates_container) LinearLayout mRoommatesContainerLinearLayout;
    @BindView(R.id.view_v1_user_roommates_title) TextView mRoommatesTitle;
    @BindView(R.id.view_v1_user_roommates_recycler) RecyclerView mRoommatesRecycler;
    /* Choices */
    @BindView(R.id.view_v1_user_choices_container) LinearLayout mChoicesContainerLinearLayout;
    @BindView(R.id.view_v1_user_choices_recycler) RecyclerView mChoicesRecycler;
    /* User */
    @BindView(R.id.view_v1_profile_header_avatar) ImageView mUserAvatarImageView;
    @BindView(R.id.view_v1_profile_header_name) TextView mUserNameTextView;
    @BindView(R.id.view_v1_profile_header_cover) ImageView mUserCoverImageView;
    @BindView(R.id.view_v1_profile_header_apartment) TextView mUserApartmentTextView;

    private Unbinder mUnbinder;
    /**
     * Starts as the copy taken from the arguments and is replaced by the server's version after a
     * successful reply; the click handlers read phone and email from whichever copy is current.
     */
    private User mUser;

    private OnUserReadyListener mUserListener;

    /**
     * user must be a Parcels-wrapped User, because loadUser unwraps it and calls getUuid on the
     * result.
     */
    public static UserProfileFragment createUserFragment(Parcelable user){
        Bundle bdl = new Bundle();
        bdl.putParcelable(USER_FRAGMENT_KEY, user);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(!(activity instanceof OnUserReadyListener)){
            throw new IllegalStateException("It should implement the interface");
        }
        // The activity itself is kept as the listener, so onResponse can hand it the loaded user;
        // onAttach throws first if the activity does not implement the interface.
        mUserListener = (OnUserReadyListener) activity;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v1_user_profile, container, false);
        // The unbinder is kept for onDestroyView; the bound fields are null before this line and
        // again after onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadUser must come first because it sets mUser from the arguments, which initialSetup
        // reads; the header therefore shows the passed-in copy until the reply arrives.
        loadUser();
        initialSetup();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override public void onResponse(Call<User> call, Response<User> response) {
        // An answer that comes after the user has left finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();
        // An error status or an empty body only hides the spinner, leaving the header as drawn
        // from the arguments and the lists unset.
        if(response.body() != null && response.isSuccessful()){
            mUser = response.body();
            // The activity is told before the views are redrawn, and it receives the same User
            // object that the fragment keeps.
            mUserListener.userReady(mUser);
            initialSetup();
            // Roommates and choices are set up only here, so they appear only after a successful
            // reply, and each container becomes visible only when its list is non-empty.
            setupRoommates();
            setupChoices();
        }
    }

    @Override public void onFailure(Call<User> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
        // The snackbar hangs off the activity's content view rather than the fragment's view, and
        // it is indefinite, so it stays until it is retried or dismissed.
        Snackbar snackbar = Snackbar
                .make(getBaseActivity()
                        .getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content),
                        R.string.something_went_wrong,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The retry goes through loadUser, which reads the user from the arguments
                        // again, so the same uuid is requested.
                        loadUser();
                    }
                });
        snackbar.show();
    }

    @OnClick(R.id.view_v1_profile_header_call) public void call(){
        // text builds its intent from the same phone number, for SMS instead of dialling.
        startActivity(IntentUtils.dialPhone(mUser.getPhone()));
    }

    @OnClick(R.id.view_v1_profile_header_text) public void text(){
        startActivity(IntentUtils.openSmsApp(mUser.getPhone()));
    }

    @OnClick(R.id.view_v1_profile_header_email) public void email(){
        startActivity(IntentUtils.openEmailApp(mUser.getEmail()));
    }

    private void loadUser() {
        showSpinner();
        // This runs on every call, retries included, so mUser is reset to the argument copy before
        // each request.
        mUser = Parcels.unwrap(getArguments().getParcelable(USER_FRAGMENT_KEY));
        Logger.json(mUser.toString());
        // Only the uuid is sent; the server's reply supplies the rest of the user.
        Call<User> userRequest = getZenmeVanRetrofit().getUser(mUser.getUuid());
        userRequest.enqueue(this);
    }

    private void setupRoommates() {
        // A null or empty roommate list leaves the section's visibility as it was.
        if(mUser.getRoommates() != null && mUser.getRoommates().size()!=0) {
            mRoommatesContainerLinearLayout.setVisibility(View.VISIBLE);
            mRoommatesTitle.setText(R.string.i_live_with);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
            mRoommatesRecycler.setLayoutManager(layoutManager);
            // Nested scrolling is turned off on both lists, so they do not handle nested scroll
            // events themselves.
            mRoommatesRecycler.setNestedScrollingEnabled(false);
            mRoommatesRecycler.setAdapter(new UserNeighborsAdapter(mUser.getRoommates()));
        }
    }

    private void setupChoices() {
        ArrayList<Choice> selected = mUser.getSelectedChoices();
        if(selected != null && selected.size()!=0) {
            mChoicesContainerLinearLayout.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), CHOICE_GRID_COLUMNS);
            // Auto-measure lets the RecyclerView be measured from its content, so the grid takes
            // the height of all its rows.
            gridLayoutManager.setAutoMeasureEnabled(true);
            mChoicesRecycler.setLayoutManager(gridLayoutManager);
            mChoicesRecycler.setNestedScrollingEnabled(false);
            mChoicesRecycler.setAdapter(new UserChoicesAdapter(selected));
        }
    }

    /**
     * Runs twice for a successful load, first with the argument copy and then with the server's
     * user; the unit text is written only when a unit exists, so a user without one keeps whatever
     * the view already showed.
     */
    private void initialSetup(){
        Glide.with(getBaseActivity()).load(mUser.getImage_url_remote())
                .bitmapTransform(new CropCircleTransformation(getBaseActivity())).into(mUserAvatarImageView);
        Glide.with(getBaseActivity()).load(mUser.getImage_url_remote())
                .bitmapTransform(new BlurTransformation(getBaseActivity()))
                .into(mUserCoverImageView);
        mUserNameTextView.setText(mUser.getName());
        if(mUser.getUnit() != null) {
            mUserApartmentTextView.setText(mUser.getUnit().getName());
        }
    }

    /**
     * Implemented by the hosting activity; userReady is called once for each successful reply.
     */
    public interface OnUserReadyListener {
        void userReady(User user);
    }
}
