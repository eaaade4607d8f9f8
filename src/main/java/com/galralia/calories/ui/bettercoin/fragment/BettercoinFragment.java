/*
 * Shows the user's coin balance screen. On each resume it checks whether a forced update or a
 * pending portability contract must be shown, then reloads the home data. That JSON fills a pager
 * with a balance page and, when the user has insurance, a second coverage page. The pager, its
 * dots, the balance banner and the text above it share state through mIsBettercoinPage,
 * mAvailableBettercoins and mCoverageEarned, which both page selection and refreshViewPagerData
 * write. A failed load swaps the content layout for a full-screen error view whose retry comes
 * back through actionBTFErrorScreen. After a successful load an onboarding dialog's show() is
 * called, and if no dialog is left showing the integrations endpoint decides whether a dismissible
 * sync-apps banner appears; profiling data is fetched at most once per calendar day.
 */
package com.galralia.calories.ui.bettercoin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.BTFNavBarActivity;
import com.galralia.calories.common.activity.ForceUpdateActivity;
import com.galralia.calories.common.activity.PortabilityContractPendingActivity;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.common.dialog.BTFOnboardingDialog;
import com.galralia.calories.common.model.ProfilingData;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.galralia.calories.designsystem.view.UIErrorContent;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.ui.bettercoin.model.CoinHome;
import com.galralia.calories.ui.onboarding.authentication.adapter.MyViewPagerHomeCoin;
import com.galralia.calories.utils.FitUtils;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt injects eventDispatcher through the Hilt_BettercoinFragment base class, so the field is
 * usable from onCreate onward; this fragment is also the listener that the full-screen error view
 * calls back on retry.
 */
@AndroidEntryPoint
public class BettercoinFragment extends Hilt_BettercoinFragment implements BTFErrorFullScreen.OnBTFErrorScreenListener {
    private static final String TAG = "BettercoinFragment";
    /**
     * GlobeController key for the sync-apps banner flag; tapping the banner or its close button
     * sets it to false, so later checks skip the banner.
     */
    public static final String BANNER_EXTERNAL_APPS_COINS = "banner sync apps coin";

    @Inject
    EventDispatcher eventDispatcher;

    private ViewPager mViewPager;
    private MyViewPagerHomeCoin myAdapter;
    /**
     * Info URL from the last reply that carried one, handed to the adapter on each refresh.
     */
    private String mUrlInfoLevel;
    private String mUrlWinMore;
    private TextView mTvBettercoins;
    /**
     * Formatted balance shown while page 0 is current; null until the first successful load.
     */
    private String mAvailableBettercoins;
    /**
     * Formatted coverage shown on any other page; null until the first successful load.
     */
    private String mCoverageEarned;
    /**
     * Only overwritten when a reply contains has_insurance, so it keeps its previous value
     * otherwise; it decides the page count and the onboarding dialog type.
     */
    private boolean mHasInsurance;
    private TextView mTvTitleAvailableBettercoins;
    private BTFToolbar mToolbar;
    private View mRootView;

    /**
     * True while page 0 is current; decides where a tap on the balance banner navigates.
     */
    private boolean mIsBettercoinPage;
    private FitUtils mFitUtils;

    /**
     * Static, so it is shared by every instance of this fragment; once set to true it stays true,
     * and the delayed reload is scheduled at most once per process.
     */
    private static boolean sWasOnHaveToSyncCalled;

    /**
     * Delay before the one-time reload of home data after the FitUtils callback fires.
     */
    private final int ON_HAVE_TO_SYNC_DELAY_IN_MILLIS = 2000;
    private ConstraintLayout mClContentAllViews;
    private BTFErrorFullScreen mBTFErrorFullScreen;

    /**
     * The same list instance is handed to the adapter in initViews; refreshViewPagerData rewrites
     * it in place and then notifies the adapter, which is why it is never replaced.
     */
    private final List<CoinHome> mListItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the no-argument overload, which is the FitUtils check, not the network
        // integrations check that takes a dialog flag.
        checkAthleteIntegrations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NavigationUtils.setStatusBarColor(getActivity(), R.color.background_gray_1000);
        mRootView = inflater.inflate(R.layout.fragment_better_coin, container, false);
        // Only a BTFNavBarActivity host gets its toolbar and bottom navigation configured for this
        // fragment; other hosts skip this step.
        if (getActivity() instanceof BTFNavBarActivity) {
            ((BTFNavBarActivity) getActivity()).configureToolbarAndBotNav(this);
        }
        initViews();
        // Called on every view creation, but returns early unless the stored profiling date is
        // from an earlier day.
        updateUserProfiling();
        return mRootView;
    }

    private void initViews() {
        mBTFErrorFullScreen = mRootView.findViewById(R.id.btf_error);
        mClContentAllViews = mRootView.findViewById(R.id.cl_content_all);
        mToolbar = mRootView.findViewById(R.id.v_content_toolbar);
        mViewPager = mRootView.findViewById(R.id.b2g_vp_home_coin);
        DotsIndicator dotsIndicator = mRootView.findViewById(R.id.pager_indicator);
        if (getActivity() != null) {
            // Everything is wired only when an activity is attached. Without one, the adapter,
            // text views and listeners stay unset, and refreshViewPagerData later does nothing
            // because myAdapter is null.
            myAdapter = new MyViewPagerHomeCoin(getActivity(), mListItems, () -> {
                // Acts only while the second page (index 1) is current; while the first page is
                // current this callback does nothing.
                if (mViewPager.getCurrentItem() == 1) {
                    NavigationUtils.goToBetterCoverActivity(getActivity());
                    eventDispatcher.betterCoinTapInsurance("bettercoins");
                }
            }, eventDispatcher);
            mTvTitleAvailableBettercoins = mRootView.findViewById(R.id.tv_title_available_bettercoins);
            mTvBettercoins = mRootView.findViewById(R.id.tv_available_bettercoins);
            mRootView.findViewById(R.id.include_bettercoins_banner).setOnClickListener(view -> {
                if (getActivity() != null) {
                    // On the balance page the tap opens the activity screen and is tracked; on any
                    // other page it opens the cover screen without an event.
                    if (mIsBettercoinPage)  {
                        NavigationUtils.goToMyActivityActivity(getActivity());
                        eventDispatcher.tapBalance("bettercoins");
                    } else {
                        NavigationUtils.goToBetterCoverActivity(getActivity());
                    }
                }
            });
            mRootView.findViewById(R.id.include_invite_and_win_banner).setOnClickListener(view -> {
                if (getActivity() != null) {
                    NavigationUtils.goToInviteAndWinActivity(getActivity());
                    eventDispatcher.bettercoinEarnMore("bettercoins");
                }
            });
            mViewPager.setAdapter(myAdapter);
            mViewPager.setPageTransformer(false, new MyViewPagerHomeCoin.OnboardingPageTransformer());
            dotsIndicator.setViewPager(mViewPager);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // No-op
                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 is the balance page: its title and balance text are restored. The
                    // text is skipped while the formatted value is null or empty, so before any
                    // load the view keeps its layout text.
                    if (position == 0) {
                        mIsBettercoinPage = true;
                        mTvTitleAvailableBettercoins.setText(getString(R.string.availables_bettercoins));
                        if (!TextUtils.isEmpty(mAvailableBettercoins))
                            mTvBettercoins.setText(mAvailableBettercoins);
                    } else {
                        // Any other page shows the coverage value; only the value text changes,
                        // and the title stays as last set.
                        mIsBettercoinPage = false;
                        if (!TextUtils.isEmpty(mCoverageEarned))
                            mTvBettercoins.setText(mCoverageEarned);
                    }
                    // The selected index is tracked for every page change, whichever page it is.
                    eventDispatcher.betterCoinFlipCoin(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // No-op
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are asynchronous, so the update check and the home reload may answer in
        // either order.
        checkAppVersion();
        getAthleteHome();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the dialog is created only while both the report preference and the
        // GlobeController flag for its type allow it.
        showAnnualReportDialog();
    }

    private void showAnnualReportDialog() {
        if (SharedPreferencesUtils.getShowB2cReport(requireContext()) &&
                GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_B2C_REPORT.getCode())) {
            BTFOnboardingDialog dialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_B2C_REPORT);
            dialog.show();
            eventDispatcher.appElementVisibilityWatchB2CReport();
        }
    }

    private void getAthleteHome() {
        // The reply may arrive after the fragment is detached; without a context it is dropped
        // before any view is touched.
        if (getActivity() == null) return;

        ApiFacade.getAthleteHome(getActivity(), new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    if (getContext() == null) {
                        return;
                    }
                    // A reply that fails ApiFacade's success check shows the generic error screen
                    // in the else branch.
                    if (ApiFacade.wasSuccess(getContext(), responseBody, false)) {
                        // Content is made visible first, so a successful retry hides an earlier
                        // error screen.
                        setViewVisibility();
                        JSONObject response = new JSONObject(responseBody);
                        JSONObject jsonObjectResponse = response.getJSONObject("response");
                        // info_levels_url is read only when both level and its URL are non-null;
                        // isNull treats absent keys as null, so an earlier URL stays in place.
                        if (!jsonObjectResponse.isNull("level") && !jsonObjectResponse.getJSONObject("level").isNull("info_levels_url")) {
                            String url = jsonObjectResponse.getJSONObject("level").getString("info_levels_url");
                            saveInfoLevelUrl(url);
                        }
                        if (!jsonObjectResponse.isNull("win_more_url")) {
                            String url = jsonObjectResponse.getString("win_more_url");
                            saveUrlWinMore(url);
                        }
                        // Example: has_insurance true gives two pager entries and the BETTER_COINS
                        // dialog; false gives one entry and BETTER_COINS_WITHOUT_INSURANCE; an
                        // absent key keeps whatever the last reply set.
                        if (!jsonObjectResponse.isNull("has_insurance")) {
                            mHasInsurance = jsonObjectResponse.getBoolean("has_insurance");
                        }
                        CoinHome coinHome = CoinHome.jsonToCoinHome(jsonObjectResponse);
                        // saveInfoLevelUrl above must run before this, so the adapter receives the
                        // URL from this same reply.
                        refreshViewPagerData(coinHome);
                        // show() is called on every successful load; whether the dialog actually
                        // appears each time is left to BTFOnboardingDialog.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            BTFOnboardingDialog btfOnboardingDialog;
                            if (mHasInsurance) {
                                btfOnboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_COINS);
                            } else {
                                btfOnboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_COINS_WITHOUT_INSURANCE);
                            }
                            btfOnboardingDialog.show();
                            // Passes whether that dialog is now showing; while it is, the
                            // integrations request and the banner are skipped until a later load.
                            checkAthleteIntegrations(btfOnboardingDialog.isShowing());
                        }
                    } else {
                        configureBTFErrorDisplay(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing response object or a wrong type in a field read with getJSONObject
                    // or getBoolean ends up here and shows the generic error.
                    configureBTFErrorDisplay(false);
                }
            }

            // Hides the content and shows the error view with this fragment as its listener.
            // isConnectionError picks the connection variant with its icon; otherwise the generic
            // backend variant is used. Each view is null-checked before use.
            private void configureBTFErrorDisplay(boolean isConnectionError) {
                if (getActivity() != null) {
                    if (mBTFErrorFullScreen != null) {
                        mBTFErrorFullScreen.setListener(BettercoinFragment.this);
                        mBTFErrorFullScreen.setVisibility(View.VISIBLE);
                    }
                    if (mClContentAllViews != null) {
                        mClContentAllViews.setVisibility(View.GONE);
                    }
                    UIErrorContent contentData = isConnectionError ?
                            new UIErrorContent.Connection(
                                    getString(R.string.has_a_internet_problem),
                                    getString(R.string.internet_problem),
                                    getString(R.string.retry),
                                    getString(R.string.check_internet_connection),
                                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_error_internet_connection)) :
                            new UIErrorContent.Generic(
                                    getString(R.string.trouble_loading),
                                    getString(R.string.has_a_backend_problem),
                                    getString(R.string.retry),
                                    getString(R.string.check_internet_connection),
                                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_error_be_response));
                    if (mBTFErrorFullScreen != null)
                        mBTFErrorFullScreen.setContentData(contentData);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseBody, Throwable throwable) {
                // Failures that arrive after detach are ignored.
                if (getActivity() == null) return;

                // Only failures that ApiFacade says need a custom screen show the connection
                // error; other failures leave the screen unchanged.
                if (ApiFacade.haveToShowCustomErrorScreen(getActivity(), responseBody, throwable)) {
                    configureBTFErrorDisplay(true);
                }
            }
        });

        // Runs as soon as the request is queued, without waiting for its reply; on first login a
        // tutorial dialog is shown whose action calls goToBetterWorldFragment.
        if (getContext() != null && FormatUtils.Companion.verifyFirstLogin(getContext())) {
            BTFOnboardingDialog btfOnboardingDialog = new BTFOnboardingDialog(getActivity(), BTFOnboardingDialog.Type.BETTER_TUTORIAL);
            btfOnboardingDialog.onDoAction(() -> NavigationUtils.goToBetterWorldFragment(getActivity()));
            btfOnboardingDialog.show();
        }
    }

    private void setViewVisibility() {
        if (mClContentAllViews != null)
            ViewExtensionKt.visible(mClContentAllViews);
        if (mBTFErrorFullScreen != null)
            ViewExtensionKt.gone(mBTFErrorFullScreen);
    }

    @Override
    public void actionBTFErrorScreen(boolean isConnectionError) {
        // Connection errors open the wireless settings; any other error retries the home request,
        // which runs the whole load path again.
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(getActivity());
        } else {
            getAthleteHome();
        }
    }

    private void checkAthleteIntegrations(boolean isAnyDialogShowing) {
        // Proceeds only when no dialog is showing and at least one of the three onboarding types
        // has its show flag cleared. Example: with all three flags still true, no request is sent.
        if (!isAnyDialogShowing &&
                (
                    !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_COINS.getCode()) ||
                    !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_COINS_WITHOUT_INSURANCE.getCode()) ||
                    !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_B2C_REPORT.getCode())
                )
            ) {
            ApiFacade.athleteIntegrations(getActivity(),
                    new ApiFacade.IApiFacadeListener() {
                        @Override
                        public void onSuccess(int statusCode, String responseBody) {
                            try {
                                if (ApiFacade.wasSuccess(getActivity(), responseBody, false)) {
                                    JSONObject jsonObject = new JSONObject(responseBody);
                                    JSONObject objectAllData = jsonObject.getJSONObject("response");
                                    // Cached replies never show the banner; only a fresh network
                                    // reply in which no integration is connected does.
                                    if (statusCode != ApiFacade.STATUS_CODE_FROM_CACHE && !isAnyAppSync(objectAllData)) {
                                        showExternalAppsSyncBanner();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Returns true if any of the nine connection flags is present, non-null
                        // and true; missing keys count as false. Example: only fitbit_connect true
                        // gives true, while an empty object or a null argument gives false.
                        private boolean isAnyAppSync(JSONObject objectAllData) {
                            boolean isSync = false;
                            if (objectAllData != null) {
                                try {
                                    isSync = !objectAllData.isNull("strava_connect") && objectAllData.getBoolean("strava_connect");
                                    if (!objectAllData.isNull("fitbit_connect") && objectAllData.getBoolean("fitbit_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("garmin_connect") && objectAllData.getBoolean("garmin_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("samsung_health_steps_connect") && objectAllData.getBoolean("samsung_health_steps_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("samsung_health_connect") && objectAllData.getBoolean("samsung_health_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("huawei_health_steps_connect") && objectAllData.getBoolean("huawei_health_steps_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("huawei_health_connect") && objectAllData.getBoolean("huawei_health_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("google_fit_workouts_connect") && objectAllData.getBoolean("google_fit_workouts_connect")) {
                                        isSync = true;
                                    }
                                    if (!objectAllData.isNull("google_fit_connect") && objectAllData.getBoolean("google_fit_connect")) {
                                        isSync = true;
                                    }
                                } catch (JSONException e) {
                                    // A value that is not a boolean stops the remaining checks,
                                    // and the result found so far is returned.
                                    e.printStackTrace();
                                }
                            }
                            return isSync;
                        }

                        private void showExternalAppsSyncBanner() {
                            // Checked again at reply time: the banner's own flag must still be set
                            // and the same onboarding condition as the request must hold.
                            if (GlobeController.getShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_COINS) &&
                                    (
                                            !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_COINS.getCode()) ||
                                            !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_COINS_WITHOUT_INSURANCE.getCode()) ||
                                            !GlobeController.getShouldBeShown(getContext(), BTFOnboardingDialog.Type.BETTER_B2C_REPORT.getCode())
                                    )
                            ) {
                                // With no root view the banner stays hidden and no listeners are
                                // attached.
                                if (mRootView != null) {
                                    ConstraintLayout layoutBannerSyncApps = mRootView.findViewById(R.id.cl_content_banner_sync_app);
                                    layoutBannerSyncApps.setVisibility(View.VISIBLE);
                                    layoutBannerSyncApps.setOnClickListener(v -> {
                                        if (getActivity() != null) {
                                            // The flag is cleared before navigating, so later
                                            // loads skip the banner; then the banner is hidden.
                                            GlobeController.setShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_COINS, false);
                                            NavigationUtils.goToSyncExternalAppScreen(getActivity());
                                            ViewExtensionKt.gone(layoutBannerSyncApps);
                                        }
                                    });

                                    View ivClose = mRootView.findViewById(R.id.iv_close_dialog);
                                    ivClose.setOnClickListener(v -> {
                                        // Closing clears the same flag as a tap, so a dismissed
                                        // banner does not come back on later loads.
                                        GlobeController.setShouldBeShown(getContext(), BANNER_EXTERNAL_APPS_COINS, false);
                                        layoutBannerSyncApps.setVisibility(View.GONE);
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String responseBody, Throwable throwable) {
                            // Integration failures go only to the shared handler; no error screen
                            // is shown here.
                            ApiFacade.genericOnFailure(getActivity(), responseBody, null, false);
                        }
                    }
            );
        }
    }


    private void refreshViewPagerData(CoinHome coinHome) {
        if (getActivity() != null &&
                myAdapter != null && coinHome != null) {
            mListItems.clear();
            // Resets to page 0 state, so the banner tap target, the title and the balance text all
            // match the balance page.
            mIsBettercoinPage = true;
            mToolbar.hideBettercoins();
            mTvTitleAvailableBettercoins.setText(getString(R.string.availables_bettercoins));
            mCoverageEarned = FormatUtils.Companion.getFormatCoverage(getActivity(), coinHome);
            mAvailableBettercoins = LegacyFormatUtils.getGlobalNumberFormat(coinHome.getAvailableBtfPoints(), "bettercoins_available");
            mTvBettercoins.setText(mAvailableBettercoins);

            // The page count follows mHasInsurance: one entry for the balance page, plus the same
            // CoinHome again for the second page. Example: has_insurance false leaves a single
            // page.
            mListItems.add(coinHome);
            // Passes the latest info URL, which is still null if no reply has carried one yet.
            myAdapter.saveInfoLevelUrl(mUrlInfoLevel);
            if (mHasInsurance)
                mListItems.add(coinHome);
            myAdapter.notifyDataSetChanged();
        }
    }

    private void saveInfoLevelUrl(String urlInfo) {
        // Null or empty URLs are ignored, so both the stored preference and the field keep their
        // last non-empty value.
        if (!TextUtils.isEmpty(urlInfo)) {
            SharedPreferencesUtils.saveInfoLevelUrl(getContext(), urlInfo);
            mUrlInfoLevel = urlInfo;
        }
    }

    private void saveUrlWinMore(String urlWin) {
        // Null or empty values are ignored, keeping the last non-empty URL.
        if (!TextUtils.isEmpty(urlWin)) {
            mUrlWinMore = urlWin;
        }
    }

    private void checkAppVersion() {
        if (getActivity() == null) return;

        ApiFacade.requiresAppUpdate(getActivity(),
                new ApiFacade.IApiFacadeListener() {
                    @Override
                    public void onSuccess(int statusCode, String responseBody) {
                        try {
                            if (ApiFacade.wasSuccess(getContext(), responseBody)) {
                                JSONObject jsonObject = new JSONObject(responseBody);

                                JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                                // getBoolean throws if the key is missing, which also skips the
                                // portability check; the catch only prints the stack trace.
                                if (jsonObjectResponse.getBoolean("required_app_update")) {
                                    showMessageUpdateVersionApp();
                                }

                                // Both checks can be true in one reply, in which case the
                                // portability screen is started after the update screen.
                                if (jsonObjectResponse.getBoolean("portability_contract_pending")) {
                                    String urlPortability = jsonObjectResponse.getString("portability_url");
                                    showPortabilityContractPendingMessage(urlPortability);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // startActivity needs an attached fragment, so each launcher checks the
                    // activity first.
                    private void showMessageUpdateVersionApp() {
                        if (getActivity() != null) {
                            Intent i = new Intent(getActivity(), ForceUpdateActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    }

                    private void showPortabilityContractPendingMessage(String urlPortability) {
                        if (getActivity() != null) {
                            Intent i = new Intent(getActivity(), PortabilityContractPendingActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The portability link travels in the extra under the key URL.
                            i.putExtra("URL", urlPortability);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String responseBody, Throwable throwable) {
                        // Version-check failures go only to the shared handler, and the screen
                        // stays as it is.
                        ApiFacade.genericOnFailure(getActivity(), responseBody, null, false);
                    }
                }
        );
    }

    private void checkAthleteIntegrations() {
        // The FitUtils instance is kept in mFitUtils so onRequestPermissionsResult can forward
        // permission results to it.
        mFitUtils = FitUtils.getInstance();
        mFitUtils.checkAthleteIntegrations(this, () -> {
            // Ensure execution only once.
            if (!sWasOnHaveToSyncCalled) {
                Log.d("athleteIntegrations", "have to sync!");
                // Set before posting, so a second callback within the delay window does nothing.
                sWasOnHaveToSyncCalled = true;
                Handler handler = new Handler();
                // Inside the lambda, this is the fragment; the Handler posts to the current
                // thread's looper, and getAthleteHome's own activity check covers a fragment that
                // detached during the two seconds.
                handler.postDelayed(this::getAthleteHome, ON_HAVE_TO_SYNC_DELAY_IN_MILLIS);
            }
        });
    }

    private void updateUserProfiling() {
        if (DateUtils.isToday(SharedPreferencesUtils.getProfilingUpdateDate(getActivity()))) {
            return;
        }
        // The date is stored before the request, so a failed or malformed reply is not retried
        // until the next day.
        SharedPreferencesUtils.setProfilingUpdateDate(getActivity(), new Date().getTime());
        ApiFacade.getProfilingData(getActivity(), new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    // Parsed before the success check so that error_message can be read in the
                    // failure branch.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if (ApiFacade.wasSuccess(getContext(), responseBody, false)) {
                        // A success reply without a response object is ignored.
                        if (jsonObject.isNull("response")) return;
                        IntercomService.INSTANCE.updateUserFromBackend(
                            ProfilingData.fromJson(jsonObject.getJSONObject("response"))
                        );
                    }
                    else {
                        Log.w("PROFILING", "Profiling data fetch failed" + (
                            jsonObject.isNull("error_message") ? "" : ": " + jsonObject.getString("error_message")
                        ));
                    }
                }
                catch (JSONException e) {
                    Log.w("PROFILING", "Profiling data parse failed: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String responseBody, Throwable throwable) {
                Log.w("PROFILING", "Fetching profiling data failed with: " + statusCode + " - " + responseBody);
                // The throwable is passed on here, unlike the other failure handlers in this
                // class, which pass null.
                ApiFacade.genericOnFailure(getContext(), responseBody, throwable, false);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1230 is handled: it goes to FitUtils, and a null mFitUtils is logged
        // to Crashlytics instead of being dereferenced.
        switch (requestCode) {
            case 1230:
                if (mFitUtils != null) {
                    mFitUtils.onRequestPermissionsResult(getActivity(), grantResults);
                } else {
                    FirebaseCrashlytics.getInstance().log("mFitUtils is null!");
                }
                break;
        }
    }
}
