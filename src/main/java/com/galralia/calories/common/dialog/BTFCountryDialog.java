/*
 * Shows a banner that is added to a given ConstraintLayout, pinned 60 pixels above its bottom and
 * slid in. It slides out and is removed three seconds after the entry animation ends, or when
 * tapped. A source of 1 selects rewards wording with a star icon, and any other value selects
 * challenges wording with a cup icon; both texts are formatted with the country name. A tap opens
 * SettingsLocationActivity with the country id as the "currentCountryId" extra. The constructor
 * only inflates and wires the view, so show must be called for it to appear.
 */
package com.galralia.calories.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.ui.settings.activity.SettingsLocationActivity;

public class BTFCountryDialog extends RelativeLayout {

    private final int mCountryId;
    private final String mCountryName;
    private final ConstraintLayout mLayout;
    private final Context mContext;
    private final int mSource;

    /**
     * The layout passed in is the parent that show attaches to and dismiss removes from; the
     * country code is not stored.
     */
    public BTFCountryDialog(ConstraintLayout relativeLayout, Context context,
                            @SuppressWarnings("unused") String countryCode, String countryName,
                            int countryId, int source) {
        super(context);
        mCountryName = countryName;
        mCountryId = countryId;
        mLayout = relativeLayout;
        mContext = context;
        mSource = source;

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dialog_btf_country, this);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivIcon = findViewById(R.id.iv_icon);

        if (mSource == 1) {
            tvTitle.setText(String.format(mContext.getString(R.string.rewards_available_in_s), mCountryName));
            ivIcon.setImageResource(R.drawable.star_country);
        } else {
            tvTitle.setText(String.format(mContext.getString(R.string.challenges_available_in_s), mCountryName));
            ivIcon.setImageResource(R.drawable.cup_country);
        }

        setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SettingsLocationActivity.class);
            intent.putExtra("currentCountryId", mCountryId);
            mContext.startActivity(intent);
            dismiss();
        });
    }

    public void show() {
        // An id is generated before adding the view because the ConstraintSet below targets this
        // view by id; without it getId would be NO_ID.
        setId(View.generateViewId());
        mLayout.addView(this);

        ConstraintSet set = new ConstraintSet();
        // clone copies the layout's current constraints, which by now include this child, so
        // applyTo keeps the other children's constraints while adding the bottom connection.
        set.clone(mLayout);
        set.connect(getId(), ConstraintSet.BOTTOM, mLayout.getId(), ConstraintSet.BOTTOM, 60);
        set.applyTo(mLayout);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bot);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The auto-dismiss is scheduled only once the slide-in has finished, so the banner
                // stays fully visible for three seconds.
                mHandler.postDelayed(mRunnableOut, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(anim);
    }

    /**
     * The view is removed only when the slide-out ends, so the exit animation can play. The
     * removal is posted to the main looper, so it runs after the animation callback returns rather
     * than during it.
     */
    private void dismiss() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bot);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mLayout != null) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> mLayout.removeView(BTFCountryDialog.this));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(anim);
    }

    /**
     * A Handler built with no Looper binds to the constructing thread's looper, so this view must
     * be created on a thread that has one, normally the main thread.
     */
    final Handler mHandler = new Handler();
    /**
     * The timed dismiss runs only when the context is a FragmentActivity that is not finishing;
     * otherwise the banner is left in place.
     */
    final Runnable mRunnableOut = () -> {
        if (getContext() != null && getContext() instanceof FragmentActivity && !((FragmentActivity) getContext()).isFinishing()) {
            dismiss();
        }
    };
}
