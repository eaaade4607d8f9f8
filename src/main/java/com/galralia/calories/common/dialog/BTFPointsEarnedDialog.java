/*
 * Shows a banner for earned points with the formatted point total and a description. It slides in
 * from the top once attached to a window, and slides out when "got it" is tapped or four seconds
 * after show. show adds the banner to the given ConstraintLayout only if GlobeController's
 * should-be-shown flag for the code is set, and clears that flag before adding. Removal from the
 * layout waits until the slide-out animation ends.
 */
package com.galralia.calories.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.utils.FormatUtils;

public class BTFPointsEarnedDialog extends RelativeLayout {

    private ConstraintLayout mLayout;
    private String mCode;
    private double mPoints;
    private String mDescription;

    /**
     * These two constructors leave the layout, code and description unset and the points at 0, so
     * the banner inflates with no description and dismiss never removes it from a parent.
     */
    public BTFPointsEarnedDialog(Context context) {
        super(context);
        init();
    }

    public BTFPointsEarnedDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BTFPointsEarnedDialog(ConstraintLayout relativeLayout, Context context,
                                 String code, double points, String description) {
        super(context);
        mLayout = relativeLayout;
        mCode = code;
        mPoints = points;
        mDescription = description;

        // init runs after the fields are assigned because it reads mPoints and mDescription to
        // fill the text views.
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dialog_globe_points_earned, this);

        ((TextView) findViewById(R.id.tv_points))
                .setText(FormatUtils.Companion.formatGlobePoints(mPoints));

        ((TextView) findViewById(R.id.tv_description))
                .setText(mDescription);

        findViewById(R.id.b_got_it).setOnClickListener(v -> dismiss());
    }

    private void dismiss() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mLayout != null) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> mLayout.removeView(BTFPointsEarnedDialog.this));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(anim);
    }

    /**
     * The slide-in starts on attach rather than in show, so it plays as soon as addView puts the
     * view into a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        startAnimation(anim);
    }

    public void show() {
        // Reading the flag and then clearing it makes the banner a one-time notice per code, so a
        // second show with the same code adds nothing and schedules nothing.
        if (GlobeController.getShouldBeShown(getContext(), mCode)) {
            GlobeController.setShouldBeShown(getContext(), mCode, false);
            setId(View.generateViewId());
            mLayout.addView(this);
            // The timer starts when the view is added, not when the slide-in ends, so the four
            // seconds include the entry animation.
            mHandler.postDelayed(mRunnable, 4000);
        }
    }

    /**
     * Binds to the looper of the thread that constructs the view, so construction must happen on a
     * looper thread.
     */
    final Handler mHandler = new Handler();
    /**
     * Auto-dismiss happens only while the banner is hosted in a FragmentActivity that is not
     * finishing; otherwise the banner stays.
     */
    final Runnable mRunnable = () -> {
        if (getContext() != null && getContext() instanceof FragmentActivity && !((FragmentActivity) getContext()).isFinishing()) {
            dismiss();
        }
    };
}
