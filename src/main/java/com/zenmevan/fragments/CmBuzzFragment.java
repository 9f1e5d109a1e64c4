/*
 * Shows a single buzz as a card with a circular avatar, the content, the author's name placed in a
 * string resource, and a relative time. The Buzz comes wrapped in the arguments and is unwrapped
 * in onCreate, and onViewCreated fills the bound views from it. Taps on the avatar or name open
 * the author's profile. Taps on the text or container open the full post.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.activities.BuzzPostActivity;
import com.zenmevan.activities.UserProfileActivity;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.models.Buzz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.parceler.Parcels;

public class CmBuzzFragment extends BaseFragment {

    @BindView(R.id.fragment_cm_buzz_text)
    TextView mCmBuzzText;
    @BindView(R.id.fragment_cm_buzz_avatar)
    ImageView mCmAvatarImage;
    @BindView(R.id.fragment_cm_buzz_name)
    TextView mCmNameText;
    @BindView(R.id.fragment_cm_buzz_date)
    TextView mBuzzDate;

    private static final String KEY_BUZZ = "buzz";

    private Buzz mBuzz;
    private Unbinder mUnbinder;

    public CmBuzzFragment() {
    }

    public static CmBuzzFragment newInstance(Buzz buzz) {
        CmBuzzFragment fragment = new CmBuzzFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_BUZZ, Parcels.wrap(buzz));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mBuzz stays null without arguments, and onViewCreated reads it without a check, so
            // the fragment must be made through newInstance.
            mBuzz = Parcels.unwrap(getArguments().getParcelable(KEY_BUZZ));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v1_cm_buzz, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with(this) ties the load to this fragment's lifecycle; the circle crop is applied
        // to the bitmap before it is set on the avatar.
        Glide.with(this)
                .load(mBuzz.getUser().getImage_url_remote())
                .bitmapTransform(new CropCircleTransformation(getBaseActivity()))
                .into(mCmAvatarImage);
        mCmBuzzText.setText(mBuzz.getContent());
        // The name is put into the cm_placeholder format with String.format, so that resource must
        // hold one placeholder for it.
        mCmNameText.setText(String.format(getString(R.string.cm_placeholder), mBuzz.getUser().getName()));

        setupTimeAgo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.fragment_cm_buzz_avatar, R.id.fragment_cm_buzz_name})
    public void goToUser(View view) {
        UserProfileActivity.startActivity(getBaseActivity(), mBuzz.getUser());
    }

    @OnClick({R.id.fragment_cm_buzz_text, R.id.fragment_cm_buzz_container})
    public void goToBuzz(View view) {
        BuzzPostActivity.startActivity(getBaseActivity(), mBuzz);
    }

    private void setupTimeAgo() {


        SimpleDateFormat sdf;
        // The pattern has no zone or fraction part, so sent_at is read as time in the device's
        // default zone.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

        Calendar now = GregorianCalendar.getInstance();
        long nowLong = now.getTimeInMillis();

        try {
            Date d = sdf.parse(mBuzz.getSent_at());
            long buzzLong = d.getTime();
            // A minimum resolution of 0 allows the finest unit, so a buzz sent 30 seconds ago
            // shows in seconds and one sent 90 seconds ago as one minute ago.
            mBuzzDate.setText(DateUtils.getRelativeTimeSpanString(buzzLong, nowLong, 0));
        } catch (ParseException e) {
            Logger.e(e, "Errorrr");
        }
    }
}
