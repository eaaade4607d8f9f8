/*
 * Shows a two-tab ranking and impact screen. Each onStart shows a shimmer and fetches ranking data
 * through ApiFacade. A successful response fills the toolbar, builds a ViewPager2 linked to a
 * TabLayout, shows an onboarding dialog and may then query athlete integrations to show a sync
 * banner. A failure swaps the content for a full-screen error view whose retry action repeats the
 * fetch. The starting tab comes from arguments read in onViewCreated, which runs before onStart,
 * and the page and tab listeners are kept in fields so each rebuild removes the old one before
 * adding a new one.
 */
package com.galralia.calories.ui.bettertogether.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.BTFNavBarActivity;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.common.dialog.BTFOnboardingDialog;
import com.galralia.calories.common.model.BetterLevel;
import com.galralia.calories.common.model.Metric;
import com.galralia.calories.common.model.ObjectTypeTogether;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.galralia.calories.designsystem.view.UIErrorContent;
import com.galralia.calories.ui.bettertogether.adapter.MyViewPager2TogetherAdapter;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt injects eventDispatcher through the Hilt_BetterTogetherFragment base class, and the
 * fragment itself acts as the listener for the error view's action button.
 */
@AndroidEntryPoint
public class BetterTogetherFragment extends Hilt_BetterTogetherFragment implements BTFErrorFullScreen.OnBTFErrorScreenListener {
    /**
     * Tab indexes double as ViewPager2 positions; the tab mediator and sendEvent label position 0
     * as ranking and any other position as impact.
     */
    public static final int TAB_RANKING = 0;
    public static final int TAB_IMPACT = 1;
    /**
     * Argument key read with getInt; only the value TAB_IMPACT moves the pager, and anything else
     * leaves the ranking tab.
     */
    public static final String EXTRA_TAB_IMPACT = "extra_tab_impact";
    /**
     * Key passed to GlobeController to remember whether the external-apps sync banner may still be
     * shown.
     */
    public static final String BANNER_EXTERNAL_APPS_TOGETHER = "externals app together";

    /**
     * Package-private so the members injector can assign it; it is used for the impact modal page
     * view and tab click events.
     */
    @Inject
    EventDispatcher eventDispatcher;

    private View mRootView;
    private BTFToolbar mToolbar;
    private ShimmerFrameLayout mShimmer;
    private ConstraintLayout mClContentAllViews;
    /**
     * Starts on ranking and is overwritten only when arguments are present.
     */
    private int mImpactPage = TAB_RANKING;
    private BTFErrorFullScreen mBTFErrorFullScreen;
    /**
     * Kept so the next createViewPager2 call can unregister this callback before adding a new one.
     * Without that, repeated onStart fetches would stack callbacks and show the impact modal
     * several times.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    /**
     * Kept for the same reason as mPageChangeCallback, so tab click events are sent once per
     * selection.
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    public BetterTogetherFragment() {
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_better_together, container, false);
        NavigationUtils.setStatusBarColor(getActivity(), R.color.background_gray_1000);
        // Toolbar and bottom navigation setup runs only when the host is a BTFNavBarActivity.
        if(getActivity() instanceof BTFNavBarActivity) {
            ((BTFNavBarActivity) getActivity()).configureToolbarAndBotNav(this);
        }

        mShimmer = mRootView.findViewById(R.id.shimmer_better_together);
        mBTFErrorFullScreen = mRootView.findViewById(R.id.btf_error);
        mClContentAllViews = mRootView.findViewById(R.id.cl_content_all);
        mToolbar = (BTFToolbar) mRootView.findViewById(R.id.toolbar_together);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getActivity() != null)  {
            Bundle args = getArguments();
            if(args != null)  {
                // A missing key falls back to TAB_RANKING.
                mImpactPage = args.getInt(EXTRA_TAB_IMPACT, TAB_RANKING);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The fetch repeats on every start, so returning to the screen reloads the data and
        // rebuilds the pager.
        if(getActivity() != null) {
            showShimmer();
            getRankingData();
        }
    }

    private void getRankingData() {
        ApiFacade.getInitialDataOfRanking(getActivity(), new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int httpStatusCode, String resultBodyStr) {
                try {
                    // A body that ApiFacade does not accept takes the else branch and shows the
                    // generic error.
                    if (ApiFacade.wasSuccess(getActivity(), resultBodyStr)) {
                        mClContentAllViews.setVisibility(View.VISIBLE);
                        mBTFErrorFullScreen.setVisibility(View.GONE);

                        // A missing "response" object throws JSONException, which is caught below
                        // and also shows the generic error.
                        JSONObject objectResponse = (new JSONObject(resultBodyStr)).getJSONObject("response");

                        if(mToolbar != null) {
                            setToolbarData(objectResponse);
                        }

                        if (getActivity() != null) {
                            // All three keys must be present and non-null to build the pager;
                            // otherwise the content stays visible without a pager.
                            if (!objectResponse.isNull("goal_metric") && !objectResponse.isNull("combo_leaderboard") &&
                                    !objectResponse.isNull("total_combo_options")) {
                                Metric metric = Metric.jsonToMetric(objectResponse.getJSONObject("goal_metric"), getActivity());
                                ObjectTypeTogether objectTypeTogether = ObjectTypeTogether.jsonToRankingType(objectResponse.getJSONObject("combo_leaderboard"));
                                final int sizeObjectTypeList = objectResponse.getInt("total_combo_options");
                                createViewPager2(metric, objectTypeTogether, sizeObjectTypeList);
                            }
                        }
                        // The isFinishing check keeps the onboarding dialog from being shown for
                        // an activity that is closing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            BTFOnboardingDialog onboardingDialog;
                            // A missing, null or false has_insurance picks the without-insurance
                            // variant.
                            if (objectResponse.isNull("has_insurance") || !objectResponse.getBoolean("has_insurance")) {
                                onboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_TOGETHER_WITHOUT_INSURANCE);
                            } else {
                                onboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_TOGETHER);
                            }

                            // isShowing() is read right after show(), and the integrations request
                            // runs only when it reports false.
                            onboardingDialog.show();
                            // Check if some integrations had been added
                            checkAthleteIntegrations(onboardingDialog.isShowing());
                        }
                    } else {
                        configureBTFErrorDisplay(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    configureBTFErrorDisplay(false);
                }

                // Runs after success, after the generic error and after a parse failure alike.
                hideShimmer();
            }
            private void setToolbarData(JSONObject objectResponse) {
                if(objectResponse != null) {
                    try {
                        if(!objectResponse.isNull("available_btg_points")){
                            // The double is truncated, so 12.9 points show as 12 coins.
                            mToolbar.setCoins((int)objectResponse.getDouble("available_btg_points"));
                        }
                        if(!objectResponse.isNull("level")){
                            BetterLevel betterLevel = BetterLevel.fromJson(objectResponse.getJSONObject("level"));
                            mToolbar.setLevelData(betterLevel.getIcon(), betterLevel.getName(), getActivity());
                        }
                    } catch (JSONException e) {
                        // A parse error here is handled locally, so a malformed level does not
                        // send the screen to the error view.
                        e.printStackTrace();
                    }
                }
            }
            // true selects connection-problem texts and icon, false selects the backend-problem
            // ones. The listener is set on every call so the retry button always reaches
            // actionBTFErrorScreen.
            private void configureBTFErrorDisplay(boolean isConnectionError) {
                if(getActivity() == null) {
                    return;
                }

                mBTFErrorFullScreen.setListener(BetterTogetherFragment.this);
                mClContentAllViews.setVisibility(View.GONE);
                mBTFErrorFullScreen.setVisibility(View.VISIBLE);

                UIErrorContent uiErrorContent;
                if(isConnectionError) {
                    uiErrorContent = new UIErrorContent.Connection(
                            getString(R.string.has_a_internet_problem),
                            getString(R.string.internet_problem),
                            getString(R.string.retry),
                            getString(R.string.check_internet_connection),
                            ContextCompat.getDrawable(getActivity(), R.drawable.ic_error_internet_connection)
                    );
                } else {
                    uiErrorContent = new UIErrorContent.Generic(
                            getString(R.string.trouble_loading),
                            getString(R.string.has_a_backend_problem),
                            getString(R.string.retry),
                            getString(R.string.check_internet_connection),
                            ContextCompat.getDrawable(getActivity(), R.drawable.ic_error_be_response));
                }
                mBTFErrorFullScreen.setContentData(uiErrorContent);
            }

            @Override
            public void onFailure(int httpStatusCode, String resultBodyStr, Throwable throwable) {
                // Nothing happens once the fragment is detached. The error screen appears only
                // when ApiFacade asks for it, and then always in the connection variant.
                if(getActivity() != null){
                    hideShimmer();
                    if(ApiFacade.haveToShowCustomErrorScreen(getActivity(), resultBodyStr, throwable)) {
                        configureBTFErrorDisplay(true);
                    }
                }
            }
        });
    }

    /**
     * true comes from the settings button and opens wireless settings; false repeats the ranking
     * request.
     */
    @Override
    public void actionBTFErrorScreen(boolean goToConnectionSettings) {
        if(goToConnectionSettings) {
            NavigationUtils.openAndroidWirelessSettings(getActivity());
        } else {
            getRankingData();
        }
    }

    /**
     * Receives whether the onboarding dialog is showing; when it is, no request is made and no
     * banner appears.
     */
    private void checkAthleteIntegrations (boolean isAnotherDialogSHowed) {
        if (!isAnotherDialogSHowed) {
            ApiFacade.athleteIntegrations(getActivity(), new ApiFacade.IApiFacadeListener() {
                @Override
                public void onSuccess(int httpStatusCode, String resultBodyStr) {
                    try {
                        if (ApiFacade.wasSuccess(getActivity(), resultBodyStr, false)) {
                            JSONObject objectResponse = (new JSONObject(resultBodyStr)).getJSONObject("response");
                            // No banner for cached responses or when any listed app is already
                            // connected.
                            if (httpStatusCode == ApiFacade.STATUS_CODE_FROM_CACHE || isAnyAppSync(objectResponse)) {
                                return;
                            } else {
                                showExternalAppsSyncBanner();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // ORs seven boolean connection flags, where a missing or null flag counts as
                // false; a JSONException resets the result to false.
                private boolean isAnyAppSync(JSONObject objectAllData) {
                    boolean isAnyAppSync = false;
                    try {

                        if (!objectAllData.isNull("strava_connect") &&
                                objectAllData.getBoolean("strava_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("fitbit_connect") &&
                                objectAllData.getBoolean("fitbit_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("garmin_connect") &&
                                objectAllData.getBoolean("garmin_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("samsung_health_steps_connect") &&
                                objectAllData.getBoolean("samsung_health_steps_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("samsung_health_connect") &&
                                objectAllData.getBoolean("samsung_health_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("google_fit_workouts_connect") &&
                                objectAllData.getBoolean("google_fit_workouts_connect")) {
                            isAnyAppSync |= true;
                        }

                        if (!objectAllData.isNull("google_fit_connect") &&
                                objectAllData.getBoolean("google_fit_connect")) {
                            isAnyAppSync |= true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed entry counts as no app synced
                        isAnyAppSync = false;
                    }

                    return isAnyAppSync;
                }

                private void showExternalAppsSyncBanner() {
                    // The banner shows only while its own flag is still set and at least one
                    // onboarding type's flag is cleared. For example, if the banner flag is true,
                    // BETTER_TOGETHER is false and the without-insurance type is true, the banner
                    // shows.
                    if (GlobeController.getShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_TOGETHER) &&
                            (!GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_TOGETHER.getCode()) ||
                                    !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_TOGETHER_WITHOUT_INSURANCE.getCode()))) {
                        ConstraintLayout clContentBannerSyncApps = mRootView.findViewById(R.id.cl_content_banner_sync_app);
                        clContentBannerSyncApps.setVisibility(View.VISIBLE);
                        // Tapping the banner clears its flag for good, opens the sync screen and
                        // hides the banner.
                        clContentBannerSyncApps.setOnClickListener(v -> {
                            if (getActivity() != null) {
                                GlobeController.setShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_TOGETHER, false);
                                NavigationUtils.goToSyncExternalAppScreen(getActivity());
                                clContentBannerSyncApps.setVisibility(View.GONE);
                            }
                        });

                        // The close icon clears the same flag and hides the banner without
                        // navigating.
                        mRootView.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GlobeController.setShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_TOGETHER, false);
                                clContentBannerSyncApps.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int httpStatusCode, String resultBodyStr, Throwable throwable) {
                    // Failures of this secondary request go to ApiFacade's generic handler with
                    // false, and the ranking screen stays as it is.
                    ApiFacade.genericOnFailure(getActivity(), resultBodyStr, throwable, false);
                }
            });
        }
    }

    /**
     * Needs mRootView inflated. It rebinds the pager, tabs and listeners from scratch on every
     * successful fetch.
     */
    private void createViewPager2(Metric metric, ObjectTypeTogether objectTypeTogether, int sizeObjectTypeList) {
        // A null metric or leaderboard leaves the pager unbuilt.
        if(metric != null && objectTypeTogether != null) {
            ViewPager2 viewPager2 = (ViewPager2) mRootView.findViewById(R.id.vp2_better_together);
            if (mPageChangeCallback != null) {
                viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
            }
            mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Position 1 is the impact page, and the modal shows on every selection of it,
                    // including the programmatic setCurrentItem(1) below.
                    if(position == 1) {
                        BTFOnboardingDialog onboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_IMPACT);
                        eventDispatcher.appPageViewImpactModal();
                        onboardingDialog.show();
                    }
                }
            };
            viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
            // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
            viewPager2.setUserInputEnabled(false);
            viewPager2.setPageTransformer(new ZoomOutPageTransformer());

            MyViewPager2TogetherAdapter adapter = new MyViewPager2TogetherAdapter(this,
                    metric.getTypeMetric(), objectTypeTogether.getObjectType(),
                    objectTypeTogether.getId(), objectTypeTogether.getName(), sizeObjectTypeList);
            // The adapter must be set before the TabLayoutMediator attaches, because the mediator
            // creates one tab per adapter item.
            viewPager2.setAdapter(adapter);

            TabLayout tabLayout = (TabLayout) mRootView.findViewById(R.id.tl_better_together);

            // Position 0 gets the ranking label and any other position the impact label.
            new TabLayoutMediator(tabLayout, viewPager2,
                    (tab, position) -> {
                        if(position == TAB_RANKING) {
                            tab.setText(getString(R.string.ranking));
                        } else {
                            tab.setText(getString(R.string.impact));
                        }
                    }
            ).attach();

            if (mTabSelectedListener != null) {
                tabLayout.removeOnTabSelectedListener(mTabSelectedListener);
            }
            // Every selected tab sends one analytics event through sendEvent.
            mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        sendEvent(0);
                    } else {
                        sendEvent(1);
                    }
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            };
            tabLayout.addOnTabSelectedListener(mTabSelectedListener);

            // Runs after the callbacks are registered, so opening on impact also shows the impact
            // modal and selects the impact tab.
            if(mImpactPage == TAB_IMPACT) {
                viewPager2.setCurrentItem(1);
            }
        }
    }

    /**
     * 0 maps to "ranking" and any other value to "impact".
     */
    private void sendEvent(int position) {
        if(position == 0) {
            eventDispatcher.appClickBetterTogetherTab("ranking");
        } else {
            eventDispatcher.appClickBetterTogetherTab("impact");
        }
    }

    /**
     * Shows the shimmer only when it is GONE, so an INVISIBLE shimmer stays hidden, but the
     * animation starts either way.
     */
    private void showShimmer() {
        if(mShimmer.getVisibility() == View.GONE) {
            mShimmer.setVisibility(View.VISIBLE);
        }
        mShimmer.startShimmer();
    }

    /**
     * Stops the animation even when the view was already hidden.
     */
    private void hideShimmer() {
        if(mShimmer.getVisibility() == View.VISIBLE) {
            mShimmer.setVisibility(View.GONE);
        }
        mShimmer.stopShimmer();
    }

    /**
     * Shrinks and fades pages as they move away from the centre. For a position between -1 and 1
     * the scale is max(0.85, 1 - |position|), and the alpha maps that scale linearly onto the
     * range 0.5 to 1.
     */
    public static class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            if (position < -1f) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0f);
            } else if (position <= 1f) { // [-1,1]
                // Modify the default slide transition to shrink the page as well

                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Margins are the space freed by the shrink. For example, at position 0.1 the
                // scale is 0.9, so each margin is 5% of the page size, and the alpha is 0.5 + 0.05
                // / 0.15 * 0.5 ≈ 0.67.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;

                if (position < 0) {
                    // The sign of the translation depends on the side, so a shrunken page moves
                    // back toward the centre instead of leaving a gap.
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                page.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0f);
            }
        }
    }
}
