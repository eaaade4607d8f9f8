/*
 * Renders a mixed list of cards from BetterMeDetail entries, one card kind per integer type code.
 * getItemViewType maps each entry's code to a CardProfile value, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder picks a per-card bind method by the holder's
 * class. Each bind method reads that card's model from the entry at the bound position, fills the
 * views and attaches click listeners that log through the EventDispatcher and navigate using the
 * hosting fragment's activity. Several of these paths first check that the fragment still has an
 * activity and do nothing otherwise.
 */
package com.galralia.calories.common.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.ExternalApp;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.ui.bettercoin.model.Report;
import com.galralia.calories.ui.betterme.dialog.TooltipDialog;
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment;
import com.galralia.calories.ui.betterme.model.BetterMeBalanceCard;
import com.galralia.calories.ui.betterme.model.BetterMeCoverCard;
import com.galralia.calories.ui.betterme.model.BetterMeDetail;
import com.galralia.calories.ui.betterme.model.BetterMeLevelCard;
import com.galralia.calories.ui.betterme.model.MyBalanceViewData;
import com.galralia.calories.utils.ImageViewExtensionKt;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.List;

public class MyRecyclerBetterMe extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Integer codes shared by BetterMeDetail.getType() and the RecyclerView view types; both
     * getItemViewType and onCreateViewHolder compare against them, so the five values must stay
     * distinct.
     */
    public enum CardProfile {
        TYPE_BALANCE(1),
        TYPE_MY_COVER(2),
        TYPE_EXTERNALS_APP(3),
        TYPE_MY_LEVEL(4),
        TYPE_REPORT_BANNER(5);

        private final int type;

        CardProfile(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Hosting fragment: its activity supplies strings, drawables and the navigation context, and
     * its parent fragment manager shows the tooltip dialog.
     */
    private final BetterMeFragment mInstanceBetterMe;
    /**
     * Held by reference and read by index on every bind and count, so changes made by the caller
     * need the usual RecyclerView notify calls to show up.
     */
    private final List<BetterMeDetail> mList;
    private final EventDispatcher mEventDispatcher;

    public MyRecyclerBetterMe(List<BetterMeDetail> listData, BetterMeFragment instanceBetterMe,
                              EventDispatcher eventDispatcher) {
        mList = listData;
        mInstanceBetterMe = instanceBetterMe;
        mEventDispatcher = eventDispatcher;
    }

    /**
     * Each known code is returned unchanged, so an entry of type 4 yields TYPE_MY_LEVEL (4); type
     * 3 or any unlisted code such as 7 falls to TYPE_EXTERNALS_APP (3), and that entry is then
     * bound as an external-apps card that reads getExternalAppList().
     */
    @Override
    public int getItemViewType(int position) {
        if(mList.get(position).getType() == CardProfile.TYPE_BALANCE.getType()) {
            return CardProfile.TYPE_BALANCE.type;
        }else if (mList.get(position).getType() == CardProfile.TYPE_MY_COVER.getType()) {
            return CardProfile.TYPE_MY_COVER.type;
        } else if (mList.get(position).getType() == CardProfile.TYPE_REPORT_BANNER.getType()) {
            return CardProfile.TYPE_REPORT_BANNER.type;
        } else if (mList.get(position).getType() == CardProfile.TYPE_MY_LEVEL.getType()) {
            return CardProfile.TYPE_MY_LEVEL.type;
        } else {
            return CardProfile.TYPE_EXTERNALS_APP.type;
        }
    }

    /**
     * The final else matches the fallback in getItemViewType, so every view type that method can
     * return gets a holder here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == CardProfile.TYPE_BALANCE.type){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
            return new ViewHolderBalance(view);
        }else if(viewType == CardProfile.TYPE_MY_COVER.type){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cover, parent, false);
            return new ViewHolderMyCover(view);
        } else if (viewType == CardProfile.TYPE_REPORT_BANNER.type) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_banner_b2c_report, parent, false);
            return new ViewHolderReport(view);
        } else if (viewType == CardProfile.TYPE_MY_LEVEL.type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_level, parent, false);
            return new ViewHolderMyLevel(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_externals_apps, parent, false);
            return new ViewHolderExternalsApp(view);
        }
    }

    /**
     * Dispatch is by holder class rather than view type; this works because onCreateViewHolder
     * builds each holder class for exactly one view type.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderBalance) {
            onBindViewHolderBalance((ViewHolderBalance) holder, position);
        } else if (holder instanceof ViewHolderMyCover) {
            onBindViewHolderMyCover((ViewHolderMyCover) holder, position);
        } else if (holder instanceof ViewHolderExternalsApp) {
            onBindViewHolderExternalsApp((ViewHolderExternalsApp) holder, position);
        } else if (holder instanceof ViewHolderReport) {
            onBindViewHolderReport((ViewHolderReport) holder, position);
        } else if (holder instanceof ViewHolderMyLevel) {
            onBindViewHolderMyLevel((ViewHolderMyLevel) holder, position);
        }
    }

    /**
     * When the entry has no level card, nothing is set, so a recycled holder keeps the texts,
     * progress and listeners of whatever it showed before.
     */
    private void onBindViewHolderMyLevel(ViewHolderMyLevel holder, int position) {
        BetterMeLevelCard betterMeLevelCard = mList.get(position).getBetterMeLevelCard();
        if (betterMeLevelCard != null) {
            ImageViewExtensionKt.loadGlideImage(holder.mIvLevelUser, betterMeLevelCard.getActualLevelIconUrl());
            holder.mTvLevelName.setText(betterMeLevelCard.getActualLevelName());
            holder.mProgressLevel.setProgress(betterMeLevelCard.getUserLevelProgress());
            holder.mTvLevelPercentage.setText(betterMeLevelCard.getFormattedActualLevelProgress());
            holder.mTvContentCard.setText(betterMeLevelCard.getNextLevelRequirement());

            // The tooltip icon's visibility follows getHasDonatedLastYear(); the click listener
            // below is attached either way.
            ViewExtensionKt.isVisibleOrInvisible(holder.mIvTooltip, betterMeLevelCard.getHasDonatedLastYear());

            holder.mIvTooltip.setOnClickListener(view -> {
                mEventDispatcher.appClickTooltipProgress("BetterMe");

                // The body text is chosen from the stored profile's insurance flag when the icon
                // is clicked, not when the card is bound.
                String title=view.getContext().getString(R.string.betterme_tooltip_title);
                String body;
                if(SharedPreferencesUtils.getProfile(view.getContext()).hasInsurance()){
                    body=view.getContext().getString(R.string.betterme_tooltip_description);
                }else{
                    body=view.getContext().getString(R.string.betterme_tooltip_description_withoutcoverage);
                }
                Drawable drawable=AppCompatResources.getDrawable(view.getContext(),
                        R.drawable.bg_betterme_tooltip_dialog);
                // If the background drawable cannot be resolved, no dialog appears, although the
                // click has already been logged above.
                if (drawable != null) {
                    new TooltipDialog(title,
                            body,
                            drawable,
                            betterMeLevelCard.getLevelLandingUrl(),
                            "BetterMe",
                            ""
                    ).show(mInstanceBetterMe.getParentFragmentManager(),"");
                }
            });

            // Routes through goToCardAction with the level code, which opens the progress screen;
            // that branch logs nothing itself, so appClickProgressbar here is the only event for
            // this tap.
            holder.mBtnShowProgress.setOnClickListener(view -> {
                mEventDispatcher.appClickProgressbar();
                goToCardAction(CardProfile.TYPE_MY_LEVEL.getType());
            });
        }
    }

    /**
     * The whole bind is skipped when the fragment has no activity, leaving a recycled holder's
     * previous content in place.
     */
    private void onBindViewHolderBalance(ViewHolderBalance holder, int position) {
        BetterMeBalanceCard balanceCard = mList.get(position).getBetterMeBalanceCard();
        if(mInstanceBetterMe.getActivity() != null) {
            // Stays null when the balance type is neither CAN_DONATE nor CANT_DONATE, and
            // TextView.setText(null) then shows an empty button label.
            String btnValueText = null;
            if(balanceCard.getTypeBalance() == MyBalanceViewData.BalanceType.CAN_DONATE.getType()){
                btnValueText = mInstanceBetterMe.getActivity().getString(R.string.balance_button_donate);
            }else if(balanceCard.getTypeBalance() == MyBalanceViewData.BalanceType.CANT_DONATE.getType()){
                btnValueText = mInstanceBetterMe.getActivity().getString(R.string.betterme_impact_button);
            }

            holder.mBtnActionCard .setText(btnValueText);
            // Available points and the exchanged or donated sum are formatted with the same helper
            // and the same key.
            holder.mTvTotalBettercoins.setText(LegacyFormatUtils.getGlobalNumberFormat(
                    balanceCard.getAvailableBtfPoints(), "bettercoins_available"));
            holder.mIvGoTo.setOnClickListener(v -> goToCardAction(CardProfile.TYPE_BALANCE.getType()));
            // The listener captures this card; action() re-checks its balance type at click time
            // to pick the destination.
            holder.mBtnActionCard .setOnClickListener(v -> action(balanceCard));
            holder.mTvValue.setText(LegacyFormatUtils.getGlobalNumberFormat(
                    balanceCard.getSumExchangeDonation(), "bettercoins_available"));

        }
    }

    /**
     * Cover card: shows the earned coverage and the content text, and wires the benefits button
     * and the arrow.
     */
    private void onBindViewHolderMyCover(ViewHolderMyCover holder, int position) {
        BetterMeCoverCard betterMeCoverCard = mList.get(position).getBetterMeCoverCard();
        // Read at bind time and captured by the button's lambda, so a later change to the entry is
        // not seen until the card is bound again.
        String myBenefitsLandingUrl = mList.get(position).getMyBenefitsLandingUrl();

        if(mInstanceBetterMe.getActivity() != null) {
            // The format string takes two arguments: the currency symbol first, then the value.
            holder.mTvTotalEarnedCoverage.setText(String.format(
                    mInstanceBetterMe.getActivity().getString(R.string.two_variable_data),
                    betterMeCoverCard.getCurrencySymbol(),
                    betterMeCoverCard.getValue()));
        }

        if(mInstanceBetterMe.getActivity() != null) {
            holder.mTvContentCard.setText(mInstanceBetterMe.getActivity()
                    .getString(R.string.my_cover_content_type_1));
        }

        // The event is logged even when no activity is attached and the browser therefore does not
        // open.
        holder.mBtnGoToBenefits.setOnClickListener(view -> {
            if(mInstanceBetterMe.getActivity() != null) {
                InAppBrowserUtils.openInAppBrowser(mInstanceBetterMe.getActivity(), myBenefitsLandingUrl);
            }
            mEventDispatcher.tapInsuranceDetail("BetterMe");
        });

        holder.mIvGoTo.setOnClickListener(v -> goToCardAction(CardProfile.TYPE_MY_COVER.getType()));
    }

    /**
     * External-apps card: either an empty state or one inflated row per named app inside
     * mLlContentApps.
     */
    private void onBindViewHolderExternalsApp(ViewHolderExternalsApp holder, int position) {
        List<ExternalApp> externalAppList = mList.get(position).getExternalAppList();

        // The manual-habit row uses the item view's own context, so it works in both the empty and
        // the non-empty state without an attached activity.
        holder.mClContentManualHabit.setOnClickListener(view -> {
            mEventDispatcher.appClickAddActivity("BetterMe");
            NavigationUtils.goToManualHabit(holder.itemView.getContext());
        });

        // An empty list shows the empty-state include and hides the arrow and the app container.
        if (externalAppList.isEmpty()) {
            configureExternalAppCardViews(true, holder);
        } else {
            // Without an activity the non-empty visibility is never applied, so the views keep the
            // state from the layout or from an earlier bind.
            if (mInstanceBetterMe.getActivity() != null) {
                configureExternalAppCardViews(false, holder);

                if (holder.mLlContentApps != null) {
                    // A recycled holder still holds the rows from its previous bind; clearing
                    // first keeps rows from piling up across binds.
                    if (holder.mLlContentApps.getChildCount() != 0) {
                        holder.mLlContentApps.removeAllViews();
                    }
                }
                // Each app gets a freshly inflated row, and the separator rule uses its index i in
                // the full list.
                for (int i = 0; i < externalAppList.size(); i++) {
                    ExternalApp app = externalAppList.get(i);

                    View rootInflater = getExternalAppRootView(holder);
                    if (rootInflater != null) {
                        TextView tvAppName = rootInflater.findViewById(R.id.tv_title);
                        TextView tvAppLastSync = rootInflater.findViewById(R.id.tv_last_sync);
                        TextView tvTagWorkout = rootInflater.findViewById(R.id.tv_workout);
                        TextView tvTagSteps = rootInflater.findViewById(R.id.tv_steps);
                        TextView tvTagSleep = rootInflater.findViewById(R.id.tv_sleep);
                        ImageView ivApp = rootInflater.findViewById(R.id.iv_app);
                        View viewSeparator = rootInflater.findViewById(R.id.view_separator);

                        // Apps with an empty name get no row at all. Because the separator uses
                        // the full-list index, a skipped last app leaves the separator showing
                        // under the row before it.
                        if (!TextUtils.isEmpty(app.getName())) {
                            configureExternalAppTag(app, tvTagSteps, tvTagWorkout, tvTagSleep);
                            // For a list of 3 apps, indices 0 and 1 show the separator and index 2
                            // hides it, so no line appears under the last row.
                            configureSeparatorView(externalAppList.size(), i, viewSeparator);

                            if (!TextUtils.isEmpty(app.getName())) {
                                tvAppName.setText(app.getName());
                            }
                            if (app.getIcon() != null) {
                                ivApp.setImageDrawable(app.getIcon());
                            }
                            if (!TextUtils.isEmpty(app.getLastSync())) {
                                tvAppLastSync.setText(app.getLastSync());
                            }

                            // A row inflated with attachToRoot false has no parent, so this
                            // removal only matters if a row view were already attached somewhere;
                            // addView would throw for a view that still has a parent.
                            if (rootInflater.getParent() != null) {
                                ((ViewGroup) rootInflater.getParent()).removeView(rootInflater);
                            }

                            holder.mLlContentApps.addView(rootInflater);
                        }
                    }
                }
            }
        }

        // Both the arrow and the sync button open the sync screen, but only the button logs
        // tapSyncApp.
        holder.mIvGoTo.setOnClickListener(v -> goToSyncExternalsApp());

        holder.mBtnSyncApps.setOnClickListener(v -> {
            goToSyncExternalsApp();
            mEventDispatcher.tapSyncApp("BetterMe");
        });
    }

    /**
     * Report banner: a null report leaves a recycled holder's previous content and click listener
     * in place.
     */
    private void onBindViewHolderReport(ViewHolderReport holder, int position) {
        Report reportB2c = mList.get(position).getReportBanner();

        if (reportB2c != null) {
            // Text and button label are only overwritten when non-empty; otherwise the layout's
            // defaults or a previous bind's values remain.
            if (!TextUtils.isEmpty(reportB2c.getText())) {
                holder.mTvB2cBannerText.setText(reportB2c.getText());
            }

            // The remote icon is used when a link exists, otherwise the bundled illustration; with
            // no activity, neither is set.
            if (mInstanceBetterMe.getActivity() != null) {
                if (reportB2c.getIconLink() != null) {
                    ImageViewExtensionKt.loadGlideImage(holder.mIvB2cIllustration,
                            reportB2c.getIconLink());
                } else {
                    holder.mIvB2cIllustration.setImageDrawable(
                            AppCompatResources.getDrawable(mInstanceBetterMe.getActivity(),
                                    R.drawable.ic_b2c_banner_illustration));
                }
            }

            if (!TextUtils.isEmpty(reportB2c.getButtonName())) {
                holder.mBtnB2cOpenReport.setText(reportB2c.getButtonName());
            }


            // The tap does nothing unless both the web link and the type are non-empty; the last
            // argument is true only when the type equals "donate", ignoring case, so "DONATE" also
            // gives true.
            holder.mBtnB2cOpenReport.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(reportB2c.getWebLink()) && reportB2c.getType() != null &&
                        !TextUtils.isEmpty(reportB2c.getType())) {
                    mEventDispatcher.appClickWatchB2CReport("BetterMe");

                    NavigationUtils.goToReportScreen(mInstanceBetterMe.getActivity(),
                            reportB2c.getWebLink(),
                            reportB2c.getType().equalsIgnoreCase("donate"));
                }
            });
        }
    }

    /**
     * Opens the sync screen only when the fragment is attached to an activity; otherwise the tap
     * is ignored.
     */
    private void goToSyncExternalsApp(){
        if(mInstanceBetterMe.getActivity() != null) {
            NavigationUtils.goToSyncExternalAppScreen(mInstanceBetterMe.getActivity());
        }
    }

    /**
     * The row is inflated with mLlContentApps as parent only for its layout params and is not
     * attached; the caller adds it with addView.
     */
    private View getExternalAppRootView(ViewHolderExternalsApp holder) {
        return LayoutInflater.from(mInstanceBetterMe.getActivity())
                .inflate(R.layout.item_external_apps, holder.mLlContentApps,
                        false);
    }

    /**
     * Toggles the arrow, the empty-state include and the app container together; in the empty
     * state the arrow is made INVISIBLE rather than GONE, so it keeps its space.
     */
    private void configureExternalAppCardViews(boolean isEmpty, ViewHolderExternalsApp holder) {
        if(isEmpty) {
            holder.mIvGoTo.setVisibility(View.INVISIBLE);
            holder.mIncludeEmptyList.setVisibility(View.VISIBLE);
            holder.mLlContentApps.setVisibility(View.GONE);
        }else {
            holder.mIvGoTo.setVisibility(View.VISIBLE);
            holder.mIncludeEmptyList.setVisibility(View.GONE);
            holder.mLlContentApps.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three tags are shown or hidden independently from the app's step, workout and sleep
     * flags; a null app leaves all three tags as they were.
     */
    private void configureExternalAppTag(ExternalApp externalApp,
                                         TextView tvTagSteps,
                                         TextView tvTagWorkout,
                                         TextView tvTagSleep) {
        if (externalApp != null) {
            //steps
            if (externalApp.isStep()) {
                ViewExtensionKt.visible(tvTagSteps);
            } else {
                ViewExtensionKt.gone(tvTagSteps);
            }

            //workout
            if (externalApp.isWorkout()) {
                ViewExtensionKt.visible(tvTagWorkout);
            } else {
                ViewExtensionKt.gone(tvTagWorkout);
            }

            //sleep
            if (externalApp.isSleep()) {
                ViewExtensionKt.visible(tvTagSleep);
            } else {
                ViewExtensionKt.gone(tvTagSleep);
            }
        }
    }

    /**
     * Hides the separator only under the last row; with listSize 0 no index can be last, so that
     * branch shows it.
     */
    private void configureSeparatorView(int listSize, int position, View viewSeparator) {
        if (listSize != 0) {
            if (position == listSize - 1) {
                ViewExtensionKt.gone(viewSeparator);
            } else {
                ViewExtensionKt.visible(viewSeparator);
            }
        } else {
            ViewExtensionKt.visible(viewSeparator);
        }
    }

    /**
     * CAN_DONATE opens the donation screen and logs tapDonate(true); CANT_DONATE opens the impact
     * screen and logs appClickImpact; any other type, or no activity, does nothing. Navigation
     * runs before the event is logged.
     */
    private void action(BetterMeBalanceCard balanceCard) {
        if (mInstanceBetterMe.getActivity() != null) {
            if (balanceCard.getTypeBalance() == MyBalanceViewData.BalanceType.CAN_DONATE
                    .getType()) {
                NavigationUtils.goToMarketDonationActivity(mInstanceBetterMe.getActivity());
                mEventDispatcher.tapDonate(true);
            } else if (balanceCard.getTypeBalance() == MyBalanceViewData.BalanceType.CANT_DONATE
                    .getType()) {
                NavigationUtils.goToImpactScreen(mInstanceBetterMe.getActivity());
                mEventDispatcher.appClickImpact();
            }
        }
    }

    /**
     * Maps a card code to its screen: balance to the activity screen, cover to the cover screen,
     * level to the progress screen; other codes and a detached fragment do nothing. Only balance
     * and cover log an event here.
     */
    private void goToCardAction(int typeCard) {
        if (mInstanceBetterMe.getActivity() != null) {
            if (typeCard == CardProfile.TYPE_BALANCE.getType()) {
                mEventDispatcher.tapBalance("BetterMe");

                NavigationUtils.goToMyActivityActivity(mInstanceBetterMe.getActivity());
            } else if (typeCard == CardProfile.TYPE_MY_COVER.getType()) {
                mEventDispatcher.betterCoinTapInsurance("BetterMe");

                NavigationUtils.goToBetterCoverActivity(mInstanceBetterMe.getActivity());
            } else if (typeCard == CardProfile.TYPE_MY_LEVEL.getType()) {
                NavigationUtils.gotToMyProgressActivity(mInstanceBetterMe.getActivity());
            }
        }
    }

    /**
     * A null list counts as zero items, so the adapter shows nothing instead of failing.
     */
    @Override
    public int getItemCount() {
        if(mList != null){
            return mList.size();
        }else{
            return 0;
        }
    }

    /**
     * Holder for item_balance; the action button is looked up by the btn_show_progress id inside
     * that layout.
     */
    public static class ViewHolderBalance extends RecyclerView.ViewHolder {

        ImageView mIvGoTo;
        TextView mTvTotalBettercoins;
        TextView mTvValue;
        Button mBtnActionCard;

        private ViewHolderBalance(View itemView) {
            super(itemView);

            mIvGoTo = itemView.findViewById(R.id.iv_go_to);
            mTvTotalBettercoins = itemView.findViewById(R.id.tv_total_bettercoins);
            mTvValue = itemView.findViewById(R.id.tv_count);
            mBtnActionCard = itemView.findViewById(R.id.btn_show_progress);
        }
    }

    /**
     * Holder for item_my_cover: the arrow, the coverage total, the content text and the benefits
     * button.
     */
    public static class ViewHolderMyCover extends RecyclerView.ViewHolder {

        ImageView mIvGoTo;
        TextView mTvTotalEarnedCoverage;
        TextView mTvContentCard;
        Button mBtnGoToBenefits;

        private ViewHolderMyCover(View itemView) {
            super(itemView);

            mIvGoTo = itemView.findViewById(R.id.iv_go_to);
            mTvTotalEarnedCoverage = itemView.findViewById(R.id.tv_total_coverage_earned);
            mTvContentCard = itemView.findViewById(R.id.tv_content_card);
            mBtnGoToBenefits = itemView.findViewById(R.id.btn_go_to_benefits);
        }
    }

    /**
     * Holder for item_externals_apps; mLlContentApps receives the per-app rows and
     * mIncludeEmptyList is the empty state.
     */
    public static class ViewHolderExternalsApp extends RecyclerView.ViewHolder {
        View mIncludeEmptyList;
        LinearLayout mLlContentApps;
        TextView mTvContentCard;
        Button mBtnSyncApps;
        ImageView mIvGoTo;
        ConstraintLayout mClContentManualHabit;

        private ViewHolderExternalsApp(View itemView) {
            super(itemView);

            mIvGoTo = itemView.findViewById(R.id.iv_go_to);
            mIncludeEmptyList = itemView.findViewById(R.id.include_empty_list);
            mTvContentCard = itemView.findViewById(R.id.tv_content_card);
            mBtnSyncApps = itemView.findViewById(R.id.btn_sync_apps);
            mLlContentApps = itemView.findViewById(R.id.ll_content_externals_app);
            mClContentManualHabit = itemView.findViewById(R.id.cl_content_register_manual_habit);
        }
    }

    /**
     * Holder for the report banner layout: text, illustration and the button that opens the
     * report.
     */
    public static class ViewHolderReport extends RecyclerView.ViewHolder {
        TextView mTvB2cBannerText;
        ImageView mIvB2cIllustration;
        Button mBtnB2cOpenReport;

        private ViewHolderReport(View itemView) {
            super(itemView);

            mTvB2cBannerText = itemView.findViewById(R.id.tv_b2c_banner_text);
            mIvB2cIllustration = itemView.findViewById(R.id.iv_b2c_illustration);
            mBtnB2cOpenReport = itemView.findViewById(R.id.btn_b2c_open_report);
        }
    }

    /**
     * Holder for item_my_level; the fields are read by onBindViewHolderMyLevel.
     */
    public static class ViewHolderMyLevel extends RecyclerView.ViewHolder {
        ImageView mIvLevelUser;
        ImageView mIvTooltip;
        TextView mTvLevelName;
        TextView mTvContentCard;
        TextView mTvLevelPercentage;
        Button mBtnShowProgress;
        ProgressBar mProgressLevel;

        public ViewHolderMyLevel(View itemView) {
            super(itemView);

            mIvLevelUser = itemView.findViewById(R.id.iv_level_user);
            mIvTooltip = itemView.findViewById(R.id.iv_tooltip);
            mTvLevelName = itemView.findViewById(R.id.tv_level_name);
            mTvContentCard = itemView.findViewById(R.id.tv_content_card);
            mTvLevelPercentage = itemView.findViewById(R.id.tv_level_percentage);
            mBtnShowProgress = itemView.findViewById(R.id.btn_show_progress);
            mProgressLevel = itemView.findViewById(R.id.progress_level);
        }
    }
}
