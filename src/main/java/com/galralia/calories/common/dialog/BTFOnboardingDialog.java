/*
 * Shows a one-time onboarding dialog whose title, description and artwork are chosen by its Type.
 * show() opens it only when no onboarding dialog is on screen, tracked by the static sShowing
 * flag, and GlobeController still marks that type's code as pending. The mark is cleared just
 * before showing, so each type appears once until the mark is set again. onCreate fills the views
 * from the owner activity and wires the button. For the B2C report type, the button also records
 * the report as seen, opens the report screen and logs a tap.
 */
package com.galralia.calories.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.designsystem.view.dialog.BTFDialog;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

public class BTFOnboardingDialog extends BTFDialog {

    /**
     * Report type value for which getNoHistory() returns true; it is compared ignoring case.
     */
    private static final String TYPE_REPORT_DONATE = "donate";
    /**
     * Each constant's code is the key GlobeController uses to check and clear whether that variant
     * is still due to be shown.
     */
    public enum Type {
        BETTER_WORLD("world"),
        BETTER_TOGETHER("together"),
        BETTER_IMPACT("together_impact"),
        BETTER_COVER("cover"),
        BETTER_B2C_REPORT("b2c_report");

        private final String mCode;

        Type(String code) {
            mCode = code;
        }

        public String getCode() {
            return mCode;
        }
    }

    /**
     * Static, so every instance shares it: it is set at the end of onCreate and cleared in
     * onDetachedFromWindow, and it blocks a second onboarding dialog of any type while one is on
     * screen.
     */
    private static boolean sShowing;
    private final Type mType;
    private final EventDispatcher mEventDispatcher;

    /**
     * The activity is also set as owner because onCreate and the button handler read resources,
     * preferences and navigation through getOwnerActivity().
     */
    public BTFOnboardingDialog(FragmentActivity activity, Type type, EventDispatcher eventDispatcher) {
        super(activity);
        setOwnerActivity(activity);
        mType = type;
        mEventDispatcher = eventDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_btf_onboarding);
        Button bClose = findViewById(R.id.b_ok);

        // Without an owner activity no texts can be resolved, so the dialog dismisses itself
        // instead of filling the views.
        if (getOwnerActivity() != null) {
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvDescription = findViewById(R.id.tv_description);
            LottieAnimationView lavAnimation = findViewById(R.id.lav_animation);
            ImageView ivImage = findViewById(R.id.iv_image);

            // BETTER_TOGETHER has no case here, so the layout's own texts and animation stay as
            // they are.
            switch (mType) {
                case BETTER_WORLD:
                    tvTitle.setText(getOwnerActivity().getText(R.string.better_world_dialog_title));
                    tvDescription.setText(getOwnerActivity().getText(R.string.better_world_dialog_description));
                    lavAnimation.setAnimation(R.raw.rb_betterworld);
                    break;
                case BETTER_IMPACT:
                    tvTitle.setText(getOwnerActivity().getText(R.string.better_impact_dialog_title));
                    tvDescription.setText(getOwnerActivity().getText(R.string.better_impact_dialog_description));
                    lavAnimation.setVisibility(View.GONE);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImage.setImageResource(R.drawable.betterimpact);
                    break;
                case BETTER_COVER:
                    tvTitle.setText(getOwnerActivity().getText(R.string.better_cover_dialog_title));
                    tvDescription.setText(getOwnerActivity().getText(R.string.better_cover_dialog_description));
                    lavAnimation.setVisibility(View.GONE);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImage.setImageResource(R.drawable.coverage_onboarding);
                    break;
                case BETTER_B2C_REPORT:
                    tvTitle.setText(getOwnerActivity().getText(R.string.bettercoin_modal_report_title));
                    tvDescription.setText(getOwnerActivity().getText(R.string.bettercoin_modal_report_description));
                    ViewExtensionKt.gone(lavAnimation);
                    ViewExtensionKt.visible(ivImage);
                    ivImage.setImageResource(R.drawable.ic_img_b2c_report_modal);
                    // Only this type relabels the button, using text stored in shared preferences.
                    bClose.setText(SharedPreferencesUtils.getButtonB2cReport(getOwnerActivity()));
                    break;
            }
        } else {
            dismiss();
        }

        bClose.setOnClickListener(v -> {
            // For the report type, this marks the report as shown, then opens the report screen
            // with the stored link and the no-history flag, then logs the tap with the source
            // "bettercoin"; every type then dismisses.
            if(mType == Type.BETTER_B2C_REPORT) {
                SharedPreferencesUtils.setShowB2cReport(getOwnerActivity());
                NavigationUtils.goToReportScreen((FragmentActivity) getOwnerActivity(), SharedPreferencesUtils.getLinkB2cReport(getOwnerActivity()), getNoHistory());
                mEventDispatcher.appClickWatchB2CReport("bettercoin");
        }
            dismiss();
        });

        // Set only after the views are built; show() checks it to refuse a second dialog.
        sShowing = true;
    }

    /*
    * Whether the b2c report is of the donate type
    */
    private Boolean getNoHistory(){
        // Returns true only when the stored type equals "donate" ignoring case, so "Donate" gives
        // true and "share" gives false; the stored value must not be null.
        String typeReport = SharedPreferencesUtils.getTypeB2cReport(getOwnerActivity());
        return typeReport.equalsIgnoreCase(TYPE_REPORT_DONATE);
    }

    @Override
    public void show() {
        // Both conditions must hold. The type's flag is cleared before super.show(), so a later
        // show() of the same type on any instance does nothing.
        if (!sShowing && GlobeController.getShouldBeShown(getContext(), mType.getCode())) {
            GlobeController.setShouldBeShown(getContext(), mType.getCode(), false);
            super.show();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resetting the flag when the window detaches lets the next onboarding dialog pass the
        // check in show().
        sShowing = false;
    }

}
