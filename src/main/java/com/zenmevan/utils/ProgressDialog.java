/*
 * Builds a centered, borderless spinner dialog tinted with the brand primary color over a lightly
 * dimmed screen. start returns one with a no-op cancel listener, and the caller still has to show
 * it.
 */
package com.zenmevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.zenmevan.R;

public class ProgressDialog extends Dialog {

    ProgressBar progressBar;

    public ProgressDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        // Cancelable is true, so the back key cancels the dialog and reaches the listener, while
        // the next line stops touches outside from doing the same.
        super(activity, true, cancelListener);

        setCanceledOnTouchOutside(false);

        // Must come before setContentView, because Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_global_progress_bar_view);
        progressBar = (ProgressBar) findViewById(R.id.global_progress_bar);

        // getColor(int, Theme) only exists from API 23 (M), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.zenmevan_brand_primary), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.zenmevan_brand_primary, getContext().getTheme()), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }

        // A transparent window background leaves only the progress bar visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setAttributes(positionDialog(getWindow().getAttributes()));
    }

    public static ProgressDialog start(Activity activity) {
        return new ProgressDialog(activity, new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
    }

    private WindowManager.LayoutParams positionDialog(WindowManager.LayoutParams layoutParams) {

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.1f;

        return layoutParams;
    }
}
