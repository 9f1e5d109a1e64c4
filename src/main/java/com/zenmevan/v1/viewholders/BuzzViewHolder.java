/*
 * Holds one buzz post row. setup stores the activity and the buzz, loads the author's avatar as a
 * circle with Glide, and fills in the author's name, their unit name, the content, a reply label
 * with a count and the send time relative to now. Clicks on the avatar, name or apartment views
 * open UserProfileActivity. Clicks on the content, reply or time views open BuzzPostActivity. Both
 * handlers use the stored activity and buzz, so setup must run before any click.
 * removeBuzzPostListeners turns off the three buzz-opening clicks and leaves the profile clicks
 * working.
 */
package com.zenmevan.v1.viewholders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.activities.BuzzPostActivity;
import com.zenmevan.activities.UserProfileActivity;
import com.zenmevan.v1.models.Buzz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class BuzzViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_v1_buzz_user_avatar) ImageView mUserAvatarImage;
    @BindView(R.id.view_v1_buzz_user_name) TextView mUserNameText;
    @BindView(R.id.view_v1_buzz_user_apt) TextView mUserApartmentText;
    @BindView(R.id.view_v1_buzz_content_text) TextView mBuzzContent;
    @BindView(R.id.view_v1_buzz_reply_text) TextView mBuzzReplyText;
    @BindView(R.id.view_v1_buzz_time) TextView mBuzzTime;
    Activity mActivity;
    Buzz mBuzz;

    public BuzzViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.view_v1_buzz_user_avatar, R.id.view_v1_buzz_user_name, R.id.view_v1_buzz_user_apt})
    public void goToUser() {
        UserProfileActivity.startActivity(mActivity, mBuzz.getUser());
    }

    @OnClick({R.id.view_v1_buzz_content_text, R.id.view_v1_buzz_reply_text, R.id.view_v1_buzz_time})
    public void goToBuzz() {
        BuzzPostActivity.startActivity(mActivity, mBuzz);
    }

    public void setup(Activity activity, Buzz buzz) {
        this.mActivity = activity;
        this.mBuzz = buzz;
        // Glide.with(activity) ties the load to the activity's lifecycle. Calling into() on a
        // recycled ImageView replaces any earlier request for that view.
        Glide.with(activity).load(mBuzz.getUser().getImage_url_remote()).bitmapTransform(new CropCircleTransformation(mActivity)).into(mUserAvatarImage);
        mUserNameText.setText(mBuzz.getUser().getName());
        mUserApartmentText.setText(mBuzz.getUser().getUnit().getName());
        mBuzzContent.setText(mBuzz.getContent());
        setupReply();
        setupTimeAgo();
    }

    /**
     * Clears the listeners ButterKnife set on the content, reply and time views. The avatar, name
     * and apartment clicks keep working.
     */
    public void removeBuzzPostListeners() {
        mBuzzContent.setOnClickListener(null);
        mBuzzReplyText.setOnClickListener(null);
        mBuzzTime.setOnClickListener(null);
    }

    private void setupReply() {
        // A null list and an empty list both show the plain reply string. For example, three
        // responses give the reply string followed by " (3)".
        if (mBuzz.getBuzz_responses() == null || mBuzz.getBuzz_responses().size() == 0) {
            mBuzzReplyText.setText(R.string.reply);
        } else {
            mBuzzReplyText.setText(String.format(Locale.getDefault(), "%s (%d)", mActivity.getString(R.string.reply), mBuzz.getBuzz_responses().size()));
        }
    }

    private void setupTimeAgo() {
        // The pattern has no zone, so the timestamp is read in the device's default time zone.
        // parse(String) ignores any text after the seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Calendar now = GregorianCalendar.getInstance();
        long nowLong = now.getTimeInMillis();
        try {
            Date d = sdf.parse(mBuzz.getSent_at());
            long buzzLong = d.getTime();
            // A minResolution of 0 lets the span go down to seconds. In English, 30000 ms elapsed
            // gives "30 seconds ago" and 90000 ms gives "1 minute ago".
            mBuzzTime.setText(DateUtils.getRelativeTimeSpanString(buzzLong, nowLong, 0));
        } catch (ParseException e) {
            // When parsing fails, only a log entry is made and mBuzzTime is left unchanged.
            Logger.e(e, "Errorrr");
        }
    }

}
