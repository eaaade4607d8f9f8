/*
 * Shows one better-world card in one of two forms, chosen by the boolean stored under the
 * "type_card" argument: a social-cause donation card or a heroes card. onCreateView inflates the
 * layout and caches its child views. onViewCreated reads the arguments and fills the card's texts
 * and images. The action button opens the donation screen, or the "url" argument in the in-app
 * browser, and then reports the tap through the injected EventDispatcher.
 */
package com.galralia.calories.ui.betterworld.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import javax.inject.Inject;

public class BetterWorldItemFragment extends Hilt_BetterWorldItemFragment {

    // Injected
    @Inject
    EventDispatcher eventDispatcher;

    // Private members
    private View mRootView;
    /**
     * These view references are set in initViews() and stay null until onCreateView has run.
     */
    private View mViewBg;
    private ImageView mIvBg;
    private ImageView mIvIcon;
    private TextView mTvRewardTitle;
    private Button mBtnAction;

    /**
     * The link that the heroes card's button opens. It stays null when the argument is missing.
     */
    private String mUrl;
    /**
     * When true, the card shows and acts as the donation card. When false, it shows and acts as
     * the heroes card that opens mUrl. It defaults to false until the arguments are read.
     */
    private boolean mIsSocialCause;

    // ======================================================
    // LifeCycle
    // ======================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false, because the fragment returns the view and
        // leaves attaching it to the container to the fragment framework.
        mRootView = inflater.inflate(R.layout.fragment_betterworld_item, container, false);
        // Must run after mRootView is assigned, since every lookup in initViews() searches that
        // view.
        initViews();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // If the "type_card" key is missing, no field is set and showData() is not called. The
        // layout then keeps its defaults, and the button acts as a heroes card with a null URL,
        // which ignores taps.
        if (args != null && args.containsKey("type_card")) {
            mIsSocialCause = args.getBoolean("type_card");
            mUrl = args.getString("url");
            showData();
        }
    }

    // ======================================================
    // Private methods
    // ======================================================

    private void initViews() {
        mViewBg = mRootView.findViewById(R.id.view_bg);
        mIvBg = mRootView.findViewById(R.id.iv_background);
        mIvIcon = mRootView.findViewById(R.id.iv_icon);
        mTvRewardTitle = mRootView.findViewById(R.id.tv_reward_title);

        mBtnAction = mRootView.findViewById(R.id.btn_action);
        // The listener reads mIsSocialCause and mUrl when the button is clicked, so it sees the
        // values that onViewCreated sets after this registration.
        mBtnAction.setOnClickListener(view -> {
            if (mIsSocialCause) {
                NavigationUtils.goToMarketDonationActivity(getActivity());
                sendEvent();
            } else {
                // A heroes card acts only when the activity is attached and the URL is non-empty.
                // Otherwise the tap does nothing and no event is sent.
                if ((getActivity() != null) && (!TextUtils.isEmpty(mUrl))) {
                    InAppBrowserUtils.openInAppBrowser(getActivity(), mUrl);
                    sendEvent();
                }
            }
        });
    }

    /**
     * Reports which card type was tapped: "donations" for the social-cause card and "betterheroes"
     * for the other.
     */
    private void sendEvent() {
        if (mIsSocialCause) {
            eventDispatcher.tapMarketType("donations");
        } else {
            eventDispatcher.tapMarketType("betterheroes");
        }
    }

    private void showData() {
        // Skipped when the fragment has no activity, because every string and drawable below is
        // loaded through it.
        if (getActivity() != null) {
            Drawable icon;
            String title;
            String button;
            Drawable bgCard;
            Drawable imgCard;

            // Picks the button text, the title, the icon, the gradient background and the card
            // image as one set for the chosen card type.
            if (mIsSocialCause) {
                button = getActivity().getString(R.string.donate);
                title = getActivity().getString(R.string.social_causes_two_lines);
                icon = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_health_card_reward, null);
                bgCard = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.betterworld_gradient_card_1, null);
                imgCard = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.img_card_cause, null);
            } else {
                button = getActivity().getString(R.string.betterworld_betterheroes_card_button);
                title = getActivity().getString(R.string.betterworld_betterheroes_card_title);
                icon = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_heroes_card, null);
                bgCard = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.betterworld_gradient_card_2, null);
                imgCard = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.img_card_heroes, null);
            }

            if (icon != null) {
                mViewBg.setBackground(bgCard);
            }

            if (icon != null) {
                mIvBg.setImageDrawable(imgCard);
            }

            // An empty title leaves the layout's default text in place. The button text is handled
            // the same way below.
            if (!TextUtils.isEmpty(title)) {
                mTvRewardTitle.setText(title);
            }

            if (icon != null) {
                mIvIcon.setImageDrawable(icon);
            }

            if (!TextUtils.isEmpty(button)) {
                mBtnAction.setText(button);
            }
        }
    }

}
