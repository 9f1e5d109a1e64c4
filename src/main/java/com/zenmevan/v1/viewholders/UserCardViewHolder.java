/*
 * Shows one user as an image and a name, and tapping the image opens that user's profile. setup
 * stores the user that goToUser passes on, so setup must run before any tap.
 */
package com.zenmevan.v1.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenmevan.R;
import com.zenmevan.activities.UserProfileActivity;
import com.zenmevan.v1.models.User;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class UserCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_v1_user_card_image) ImageView mUserImageView;
    @BindView(R.id.view_v1_user_card_name) TextView mUserNameTextView;
    User mUser;

    public UserCardViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.view_v1_user_card_image)
    public void goToUser(View view){
        // The context comes from the tapped view, so the holder does not need to keep an activity
        // reference.
        UserProfileActivity.startActivity(view.getContext(), mUser);
    }

    public void setup(User user, boolean circleTransformation) {
        mUser = user;
        mUserNameTextView.setText(user.getName());

        // Both branches load the same remote image URL: true crops it to a circle, and false shows
        // it uncropped.
        if(circleTransformation) {
            Glide.with(itemView.getContext())
                    .load(user.getImage_url_remote())
                    .bitmapTransform(new CropCircleTransformation(itemView.getContext()))
                    .into(mUserImageView);
        }else{
            Glide.with(itemView.getContext())
                    .load(user.getImage_url_remote())
                    .into(mUserImageView);
        }
    }
}
