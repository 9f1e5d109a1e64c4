/*
 * Shows a Choice's selected text in one text view that ButterKnife binds in the constructor; setup
 * can be called again to show another choice.
 */
package com.zenmevan.v1.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmevan.R;
import com.zenmevan.v1.models.Choice;

public class UserChoiceHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_v1_user_choice_textview) TextView mUserChoiceTextView;

    public UserChoiceHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setup(Choice choice) {
        mUserChoiceTextView.setText(choice.getSelected());
    }
}
