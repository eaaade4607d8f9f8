/*
 * Rates a password: setPassword scores the text into a level from 1 to 5, then tints a progress
 * bar and star icon and sets a label. Null or empty text resets the display. init inflates the
 * layout and finds the three views before scoring any password given as an XML attribute, because
 * setPassword uses those views directly.
 */
package com.galralia.calories.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galralia.calories.R;

public class BTFPasswordStrengthChecker extends LinearLayout {
    public static final int MIN_PASSWORD_LENGTH = 4;
    private ImageView mIvStar;
    private ProgressBar mPbProgress;
    private TextView mTvDescription;

    /**
     * One point each for length of at least 4, 8 and 12, a digit, a lowercase letter, an uppercase
     * letter and a non-word character, so at most 7. For example, "Passw0rd!" earns 6, which is
     * capped at 5 (very_strong). "abc1" earns 3, which drops to 2 (weak_password).
     */
    public void setPassword(CharSequence s) {
        if (s != null) {
            if (s.toString().length() > 0) {
                int strengthPercentage = 0;
                if (s.length() >= MIN_PASSWORD_LENGTH) {
                    strengthPercentage++;
                }
                if (s.length() >= 8) {
                    strengthPercentage++;
                }
                if (s.length() >= 12) {
                    strengthPercentage++;
                }
                if (s.toString().matches(".*\\d.*")) {
                    strengthPercentage++;
                }
                if (s.toString().matches(".*[a-z].*")) {
                    strengthPercentage++;
                }
                if (s.toString().matches(".*[A-Z].*")) {
                    strengthPercentage++;
                }
                if (s.toString().matches(".*\\W.*")) {
                    strengthPercentage++;
                }
                // Shorter than 4 characters forces 0, which becomes -1 below and selects the
                // length alert.
                if (s.toString().length() < MIN_PASSWORD_LENGTH) {
                    strengthPercentage = 0;
                }
                // Raw scores 6 and 7 cap at 5; lower scores lose one, so only underscores, such as
                // "____", score 1, drop to 0 and also show the length alert.
                if (strengthPercentage > 5) {
                    strengthPercentage = 5;
                } else {
                    strengthPercentage--;
                }
                // -1 is never passed to getColor, because a score of 0 or below skips the tinting
                // branch.
                int colorId = -1;
                int stringId = R.string.weak_password;
                switch (strengthPercentage) {
                    case 1:
                        colorId = R.color.semantic_error_dark;
                        break;
                    case 2:
                        colorId = R.color.semantic_error;
                        break;
                    case 3:
                        colorId = R.color.semantic_alert;
                        stringId = R.string.good;
                        break;
                    case 4:
                        colorId = R.color.semantic_alert_light;
                        stringId = R.string.strong;
                        break;
                    case 5:
                        colorId = R.color.semantic_success;
                        stringId = R.string.very_strong;
                        break;
                    default:
                        stringId = R.string.alert_length_password;
                        break;
                }
                if (strengthPercentage > 0) {
                    ColorStateList colorStateList = ColorStateList.valueOf(
                            getResources().getColor(colorId));
                    mPbProgress.setProgressTintList(colorStateList);
                    // The level from 1 to 5 is used directly as the progress value.
                    mPbProgress.setProgress(strengthPercentage);
                    mIvStar.setImageTintList(colorStateList);
                    mIvStar.setVisibility(VISIBLE);
                    mTvDescription.setText(stringId);
                } else {
                    // The resource text is used as a format string with MIN_PASSWORD_LENGTH (4) as
                    // its argument.
                    mTvDescription.setText(String.format(getContext().getResources().getString(stringId), MIN_PASSWORD_LENGTH));
                }
            } else {
                resetValues();
            }
        } else {
            resetValues();
        }
    }

    /**
     * Null-checked so it does not fail if the views are not yet found.
     */
    private void resetValues(){
        if (mIvStar != null) mIvStar.setVisibility(GONE);
        if (mTvDescription != null) mTvDescription.setText("");
        if (mPbProgress != null) mPbProgress.setProgress(0);
    }

    public BTFPasswordStrengthChecker(Context context) {
        super(context);
        init(null, 0);
    }

    public BTFPasswordStrengthChecker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BTFPasswordStrengthChecker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_btf_password_strength_checker, this);

        final TypedArray a =
                getContext().obtainStyledAttributes(
                        attrs, R.styleable.BTFPasswordStrengthChecker, defStyle, 0);

        mIvStar = findViewById(R.id.iv_star);
        mPbProgress = findViewById(R.id.pb_progress);
        mTvDescription = findViewById(R.id.tv_description);

        // The password attribute is read from index 0; when it is absent, null is passed and the
        // display resets.
        String password = a.getString(0);
        setPassword(password);

        a.recycle();
    }
}
