package com.galralia.calories.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.Objects;

/**
 * Bottom sheet dialog, based on {@link BTFBottomDialog}, that offers
 * image source options (camera or gallery) for a {@link BetterMeFragment}
 */
public class BTFGenericFragmentBottomSheetDialog extends BTFBottomDialog implements View.OnClickListener {
    private static final String PERMISSION_CAMERA = "camera";
    public static final String PERMISSION_GALLERY = "gallery";

    /** A reference to the {@link BetterMeFragment} instance **/
    private BetterMeFragment mProfileBfInstance;
    private Fragment mFragment;
    /** Linear layout parent for add and selection options image views **/
    private LinearLayout mLlContentOptionsChooseImage;
    /** Text View that displays the repective gallery option when Better me Fragment is active*/
    private TextView mTvGallery;
    /** Text View that displays the respective camera option when Better me Fragment is active*/
    private TextView mTvCamera;

    private EventDispatcher mEventDispatcher;
    /**
     * Class constructor with super's {@link android.app.Activity} parameter.
     *
     * @param activity fragment activity that instantiates dialog
     */
    public BTFGenericFragmentBottomSheetDialog(FragmentActivity activity, Fragment fragment, EventDispatcher eventDispatcher) {
        // Fails at once with a NullPointerException on a null activity, before the dialog is
        // built.
        super(Objects.requireNonNull(activity));
        // With a null fragment, both fields stay null, so initViews wires no listeners and onClick
        // is never reached.
        if (fragment != null) {
            mFragment = fragment;
            mEventDispatcher = eventDispatcher;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btf_dialog_fragment_generic_options);

        initViews();
        configureDisplay();
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the views found in initViews. The fragment handles the
        // request before the tracking event is sent.
        if (v == mTvCamera) {
            createInstanceOfProfile(PERMISSION_CAMERA);
            mEventDispatcher.tapProfileImageCamera();
        } else if (v == mTvGallery) {
            createInstanceOfProfile(PERMISSION_GALLERY);
            mEventDispatcher.tapProfileImageGallery();
        }
    }

    /**
     * Initialises and retrieves views from the inheriting layout
     */
    private void initViews () {

        // Views are looked up and listeners attached only for a BetterMeFragment. For any other
        // fragment both text views stay null and no option responds to taps.
        if (mFragment instanceof BetterMeFragment) {
            mLlContentOptionsChooseImage = (LinearLayout) findViewById(R.id.ll_content_image_options);

            mTvGallery = (TextView) findViewById(R.id.tv_gallery);
            mTvCamera = (TextView) findViewById(R.id.tv_camera);

            if (mTvGallery != null) mTvGallery.setOnClickListener(this);
            if (mTvCamera != null) mTvCamera.setOnClickListener(this);
        }

    }

    /**
     * Invoke method that defines layout display properties
     */
    private void configureDisplay() {
        if (mFragment != null) {
            // Relies on initViews having run first, because the options layout field is only
            // assigned there.
            if (mFragment instanceof BetterMeFragment) mLlContentOptionsChooseImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method that creates an instance of a given {@link BetterMeFragment}
     * over which an specific action will be invoked
     *
     * @param request request which image should be performed according to selection type
     */
    private void createInstanceOfProfile(String request) {
        if (mFragment != null) {
            // The cast is cached on first use. It holds because clicks are only wired when
            // mFragment is a BetterMeFragment.
            if (mProfileBfInstance == null) mProfileBfInstance = (BetterMeFragment) mFragment;
            mProfileBfInstance.requestPermissions(request);
            dismiss();
        }
    }
}
