/*
 * Renders a list of BetterMeDetail entries as a stack of cards: balance, cover, synced external
 * apps, level, report banner and medals. getItemViewType turns each entry's type code into a view
 * type, and any unlisted code falls back to the external apps card. onCreateViewHolder inflates
 * the matching layout. onBindViewHolder picks a per-card binder from the holder's class, and that
 * binder reads the entry at the same position again. Most actions check that the fragment still
 * has an activity, and then either navigate through NavigationUtils or call the listener, which
 * must be set for those taps to do anything. Click events are reported through eventDispatcher.
 */
package com.galralia.calories.ui.betterme.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.common.model.ExternalApp
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.isVisibleOrInvisible
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFExpiredBettercoins
import com.galralia.calories.ui.betterme.dialog.TooltipDialog
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment
import com.galralia.calories.ui.betterme.model.BetterMeBalanceCard
import com.galralia.calories.ui.betterme.model.BetterMeDetail
import com.galralia.calories.ui.betterme.model.MyBalanceViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.utils.ExpiredBtcUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher

/**
 * The list may be null, in which case the adapter shows no cards. The fragment may also be null;
 * it supplies the activity used for resources, inflation and navigation, and the fragment manager
 * for the tooltip dialog.
 */
class BetterMeAdapter(
    private val betterMeDetailList: List<BetterMeDetail>?,
    private val betterMeFragment: BetterMeFragment?,
    private val eventDispatcher: EventDispatcher
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each type value is compared with BetterMeDetail.type and is also returned as the
     * RecyclerView view type. For example, an entry with type 5 is drawn with the report banner
     * layout.
     */
    enum class CardProfile(val type: Int) {
        TYPE_BALANCE(1), TYPE_MY_COVER(2), TYPE_EXTERNALS_APP(3), TYPE_MY_LEVEL(4),
        TYPE_REPORT_BANNER(5), TYPE_MY_MEDALS(6)
    }

    /**
     * Set by the owner after construction. While it is null, the sync-apps, medals, challenges,
     * expired-coins tooltip, donation and impact taps do nothing.
     */
    var listener: BetterMeAdapterListener? = null

    companion object {
        /**
         * Used both as the tooltip dialog's last constructor argument and as the fragment tag
         * passed to show.
         */
        private const val EMPTY = ""

        /**
         * These are compared against the size of the medals list in configureMedalsSpaces. Sizes
         * outside 1 to 3 match no branch.
         */
        private const val TWO_MEDALS = 2
        private const val THREE_MEDALS = 3
        private const val ONE_MEDALS = 1
    }

    /**
     * Maps the entry's type code onto a CardProfile value. Codes 1, 2, 4, 5 and 6 map to
     * themselves. Code 3, any other code such as 7, and a null entry all become
     * TYPE_EXTERNALS_APP.
     */
    override fun getItemViewType(position: Int): Int {
        return when (betterMeDetailList?.get(position)?.type) {
            CardProfile.TYPE_BALANCE.type -> CardProfile.TYPE_BALANCE.type
            CardProfile.TYPE_MY_COVER.type -> CardProfile.TYPE_MY_COVER.type
            CardProfile.TYPE_REPORT_BANNER.type -> CardProfile.TYPE_REPORT_BANNER.type
            CardProfile.TYPE_MY_LEVEL.type -> CardProfile.TYPE_MY_LEVEL.type
            CardProfile.TYPE_MY_MEDALS.type -> CardProfile.TYPE_MY_MEDALS.type
            else -> CardProfile.TYPE_EXTERNALS_APP.type
        }
    }

    /**
     * Each view type gets its own layout and holder class, and onBindViewHolder depends on that
     * pairing. Views are inflated with attachToRoot false because RecyclerView attaches them
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            CardProfile.TYPE_BALANCE.type -> {
                val viewBalance = layoutInflater.inflate(R.layout.item_balance, parent, false)
                ViewHolderBalance(viewBalance)
            }
            CardProfile.TYPE_MY_COVER.type -> {
                val viewCover = layoutInflater.inflate(R.layout.item_my_cover, parent, false)
                ViewHolderMyCover(viewCover)
            }
            CardProfile.TYPE_REPORT_BANNER.type -> {
                val viewReport =
                    layoutInflater.inflate(R.layout.item_banner_b2c_report, parent, false)
                ViewHolderReport(viewReport)
            }
            CardProfile.TYPE_MY_LEVEL.type -> {
                val viewLevel = layoutInflater.inflate(R.layout.item_my_level, parent, false)
                ViewHolderMyLevel(viewLevel)
            }
            CardProfile.TYPE_MY_MEDALS.type -> {
                val viewMedals =
                    layoutInflater.inflate(R.layout.item_my_medals, parent, false)
                ViewHolderMedals(viewMedals)
            }
            else -> {
                val viewExternalApps =
                    layoutInflater.inflate(R.layout.item_externals_apps, parent, false)
                ViewHolderExternalsApp(viewExternalApps)
            }
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. A holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderBalance -> {
                onBindViewHolderBalance(holder, position)
            }
            is ViewHolderMyCover -> {
                onBindViewHolderMyCover(holder, position)
            }
            is ViewHolderExternalsApp -> {
                onBindViewHolderExternalsApp(holder, position)
            }
            is ViewHolderReport -> {
                onBindViewHolderReport(holder, position)
            }
            is ViewHolderMyLevel -> {
                onBindViewHolderMyLevel(holder, position)
            }
            is ViewHolderMedals -> {
                onBindViewHolderMyMedals(holder, position)
            }
        }
    }

    /**
     * If the entry has no level card, nothing is bound and the holder keeps whatever it showed
     * before.
     */
    private fun onBindViewHolderMyLevel(holder: ViewHolderMyLevel, position: Int) {
        val levelData = betterMeDetailList?.get(position)
        levelData?.betterMeLevelCard?.let { levelValue ->
            holder.ivLevelUser.loadGlideImage(levelValue.actualLevelIconUrl)
            holder.tvLevelName.text = levelValue.actualLevelName
            holder.progressLevel.progress = levelValue.userLevelProgress
            holder.tvLevelPercentage.text = levelValue.formattedActualLevelProgress
            holder.tvContentCard.text = levelValue.nextLevelRequirement
            // The tooltip icon appears only when the user donated last year. Otherwise it is made
            // invisible, so it still keeps its space in the layout.
            holder.ivTooltip.isVisibleOrInvisible(levelValue.hasDonatedLastYear)

            // On tap, the event is tracked and the dialog text is built from string resources. The
            // description variant depends on whether the stored profile has insurance, and this is
            // checked at tap time rather than at bind time.
            holder.ivTooltip.setOnClickListener {
                it.context?.let { context ->
                    eventDispatcher.appClickTooltipProgress("BetterMe")
                    val tooltipTitle = it.context.getString(R.string.betterme_tooltip_title)
                    var tooltipDescription = ""
                    tooltipDescription =
                        if (SharedPreferencesUtils.getProfile(it.context).hasInsurance()) {
                            context.getString(R.string.betterme_tooltip_description)
                        } else {
                            context.getString(R.string.betterme_tooltip_description_withoutcoverage)
                        }
                    val tooltipImage: Drawable? =
                        AppCompatResources.getDrawable(
                            it.context,
                            R.drawable.img_betterme_tooltip_dialog
                        )
                    // If the drawable cannot be loaded, no dialog is shown. If the fragment is
                    // null, return@let skips showing the dialog as well.
                    tooltipImage?.let { resImage ->
                        TooltipDialog(
                            tooltipTitle,
                            tooltipDescription,
                            resImage,
                            levelValue.levelLandingUrl,
                            "BetterMe",
                            EMPTY
                        ).show(betterMeFragment?.parentFragmentManager ?: return@let, EMPTY)
                    }
                }

            }

            // Tracks the tap and then opens the progress screen through goToCardAction, which does
            // nothing if the fragment has no activity.
            holder.btnShowProgress.setOnClickListener {
                eventDispatcher.appClickProgressbar()
                goToCardAction(CardProfile.TYPE_MY_LEVEL.type)
            }
        }
    }

    /**
     * @param position represents which card we want bind data
     * @param holder represents which ViewHolderBalance cards which want create
     * to bind the card
     */
    private fun onBindViewHolderBalance(holder: ViewHolderBalance, position: Int) {
        // Stays null when the balance type is neither CAN_DONATE nor CANT_DONATE. In that case the
        // button text is set to null, which TextView shows as empty.
        var titleBtn: String? = null

        val balanceObject = betterMeDetailList?.get(position)
        val balance = balanceObject?.betterMeBalanceCard

        // Nothing is bound while the fragment is detached or the entry has no balance card. The
        // holder then keeps its earlier content and click listeners.
        if (betterMeFragment?.activity == null || balance == null) return

        if (balance.typeBalance == MyBalanceViewData.BalanceType.CAN_DONATE.type) {
            titleBtn = holder.itemView.context.getString(R.string.balance_button_donate)
        } else if (balance.typeBalance == MyBalanceViewData.BalanceType.CANT_DONATE.type) {
            titleBtn = holder.itemView.context.getString(R.string.betterme_impact_button)
        }

        holder.btnActionCard.text = titleBtn
        // The available coins and the exchanged/donated sum are both formatted through
        // LegacyFormatUtils with the same key.
        holder.tvTotalBettercoins.text =
            LegacyFormatUtils.getGlobalNumberFormat(
                balance.availableBtfPoints, "bettercoins_available"
            )
        // The arrow opens the activity screen. The button's destination depends on the balance
        // type, which action checks again at click time.
        holder.ivGoTo.setOnClickListener { goToCardAction(CardProfile.TYPE_BALANCE.type) }
        holder.btnActionCard.setOnClickListener { action(balance) }
        holder.tvValue.text =
            LegacyFormatUtils.getGlobalNumberFormat(
                balance.sumExchangeDonation, "bettercoins_available"
            )

        // The expired-coins block is shown only when expiry data is present. Its amount goes
        // through toInt before formatting, and tapping its info icon asks the listener for the
        // tooltip.
        balance.btcExpireViewData?.let { expiredBtcData ->
            visible(holder.btfExpiredBtc)
            holder.btfExpiredBtc.setData(
                ExpiredBtcUtils.getTotalExpiredBettercoinsFormatted(
                    holder.itemView.context,
                    expiredBtcData.value.toInt()
                ),
                ExpiredBtcUtils.getDateExpiredBettercoinsFormatted(
                    holder.itemView.context,
                    expiredBtcData.expirationDate
                ),
                false
            ) {
                listener?.showExpiredBtcTooltip()
            }
        } ?: run {
            // The block is hidden explicitly so a recycled holder does not keep the previous
            // entry's expired-coins section.
            gone(holder.btfExpiredBtc)
        }

    }

    /**
     * @param position represents which card we want bind data
     * @param holder represents which ViewHolderMyCover cards which want create
     * to bind the card
     */
    private fun onBindViewHolderMyCover(holder: ViewHolderMyCover, position: Int) {
        // Returns early when the list or the entry is null. The cover card itself is read without
        // a null check.
        val myCoverData = betterMeDetailList?.get(position) ?: return
        val myCoverView = myCoverData.betterMeCoverCard
        val landingUrl = myCoverData.myBenefitsLandingUrl
        if (betterMeFragment?.activity != null) {
            // Builds the total by passing the currency symbol and the value into the
            // two_variable_data format string. If the fragment is detached, the text keeps its
            // previous value.
            holder.tvTotalEarnedCoverage.text =
                String.format(
                    betterMeFragment.requireActivity()
                        .getString(R.string.two_variable_data),
                    myCoverView.currencySymbol,
                    myCoverView.value
                )
        }
        if (betterMeFragment?.activity != null) {
            holder.tvContentCard.text =
                betterMeFragment.requireActivity()
                    .getString(R.string.my_cover_content_type_1)
        }
        // Opens the benefits landing page in a partner web view only while an activity exists. The
        // tracking call runs either way.
        holder.btnGoToBenefits.setOnClickListener {
            if (betterMeFragment?.activity != null) {
                NavigationUtils.goToPartnerWebWithSessionX(
                    betterMeFragment.activity,
                    landingUrl
                )
            }
            eventDispatcher.tapInsuranceDetail("BetterMe")
        }
        // The arrow leads to the cover screen through goToCardAction.
        holder.ivGoTo.setOnClickListener { goToCardAction(CardProfile.TYPE_MY_COVER.type) }
    }

    /**
     * @param position represents which card we want bind data
     * @param holder represents which ViewHolderExternalsApp cards which want create
     * to bind the card
     */
    private fun onBindViewHolderExternalsApp(holder: ViewHolderExternalsApp, position: Int) {
        // The entry may be null; then externalAppList is null and the empty state is shown.
        val myExternalAppData = betterMeDetailList?.get(position)
        val externalAppList = myExternalAppData?.externalAppList

        // The manual-habit row is clickable whatever the state of the app list.
        holder.clContentManualHabit.setOnClickListener {
            eventDispatcher.appClickAddActivity("BetterMe")
            NavigationUtils.goToManualHabit(holder.itemView.context)
        }

        // A null list and an empty list both show the empty state. Rows are built only for a
        // non-empty list while an activity exists, because getExternalAppRootView inflates with
        // the activity context.
        if (externalAppList != null) {
            if (externalAppList.isEmpty()) {
                configureExternalAppCardViews(true, holder)
            } else {
                if (betterMeFragment?.activity != null) {
                    configureExternalAppCardViews(false, holder)

                    // Clears rows left from an earlier bind so that rebinding a recycled holder
                    // does not append duplicates.
                    if (holder.llContentApps.childCount != 0) {
                        holder.llContentApps.removeAllViews()
                    }
                    // Here position is the index within the app list and shadows the adapter
                    // position. It is used only to decide which row's separator is shown.
                    externalAppList.forEachIndexed { position, app ->

                        val itemLayoutView = getExternalAppRootView(holder)

                        val tvTitleApp: TextView =
                            itemLayoutView.findViewById(R.id.tv_title)
                        val tvLastSync: TextView =
                            itemLayoutView.findViewById(R.id.tv_last_sync)
                        val tvWorkOut: TextView = itemLayoutView.findViewById(R.id.tv_workout)
                        val tvSteps: TextView = itemLayoutView.findViewById(R.id.tv_steps)
                        val tvSleep: TextView = itemLayoutView.findViewById(R.id.tv_sleep)
                        val ivApp: ImageView = itemLayoutView.findViewById(R.id.iv_app)
                        val separatorView: View = itemLayoutView.findViewById(R.id.view_separator)

                        // Apps without a name add no row. The index and list size still count
                        // them, so if a list of three apps ends with an unnamed one, the second
                        // row keeps its separator.
                        if (!app.name.isNullOrEmpty()) {
                            configureExternalAppTag(
                                externalApp = app,
                                tvTagSteps = tvSteps,
                                tvTagWorkout = tvWorkOut,
                                tvTagSleep = tvSleep
                            )

                            configureSeparatorView(
                                listSize = externalAppList.size,
                                position = position,
                                viewSeparator = separatorView
                            )

                            if (!app.name.isNullOrEmpty()) tvTitleApp.text =
                                app.name

                            // The icon is a drawable taken straight from the app model. When it is
                            // null, the layout's default image stays.
                            app.icon?.let {
                                ivApp.setImageDrawable(app.icon)
                            }

                            // The last-sync text is replaced only when it is non-empty.
                            if (!app.lastSync.isNullOrEmpty()) tvLastSync.text =
                                app.lastSync

                            // A view inflated with attachToRoot false normally has no parent, but
                            // it is detached here just in case, because addView throws if the
                            // child already has a parent.
                            if (itemLayoutView.parent != null) {
                                val parent = itemLayoutView.parent as ViewGroup
                                parent.removeView(itemLayoutView)
                            }
                            holder.llContentApps.addView(itemLayoutView)
                        }
                    }
                }
            }
        } else {
            configureExternalAppCardViews(true, holder)
        }

        // The arrow and the sync button both go to the sync-apps screen through the listener.
        holder.ivGoTo.setOnClickListener { listener?.navigateToSyncApps() }
        holder.btnSyncApps.setOnClickListener { listener?.navigateToSyncApps() }
    }

    /**
     * @param position represents which card we want bind data
     * @param holder represents which ViewHolderReport cards which want create
     * to bind the card
     */
    private fun onBindViewHolderReport(holder: ViewHolderReport, position: Int) {
        // A null entry or banner leaves the holder unbound.
        val reportBannerData = betterMeDetailList?.get(position)?.reportBanner

        reportBannerData?.let { data ->
            if (!data.text.isNullOrEmpty()) {
                holder.tvB2cBannerText.text = data.text
            }
            // While an activity exists, the image is loaded with Glide from iconLink when a link
            // is present. Otherwise the bundled illustration drawable is used.
            if (betterMeFragment?.activity != null) {
                holder.ivB2cIllustration.apply {
                    data.iconLink?.let { url ->
                        loadGlideImage(url)
                    } ?: run {
                        setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.img_b2c_banner_illustration
                            )
                        )
                    }
                }
            }

            // An empty button name keeps the layout's default label.
            if (!data.buttonName.isNullOrEmpty()) {
                holder.btnB2cOpenReport.text = data.buttonName
            }

            // The tap does something only when both webLink and type are non-empty. The type is
            // compared case-insensitively with "donate" to set the report screen's flag; for
            // example, "Donate" gives true and "report" gives false.
            holder.btnB2cOpenReport.setOnClickListener {
                if (!data.webLink.isNullOrEmpty() && data.type != null && !data.type.isNullOrEmpty()) {

                    eventDispatcher.appClickWatchB2CReport(
                        "BetterMe"
                    )

                    NavigationUtils.goToReportScreen(
                        betterMeFragment?.activity,
                        data.webLink,
                        data.type.equals("donate", true)
                    )
                }
            }
        }
    }

    /**
     * @param position represents which card we want bind data
     * @param holder represents which cards we want create
     * to bind the card
     */
    private fun onBindViewHolderMyMedals(holder: ViewHolderMedals, position: Int) {
        // If the entry or its medals card is null, the let block is skipped, but the container
        // hiding and click listeners below still run.
        val medalsData = betterMeDetailList?.get(position)
        val myMedals = medalsData?.betterMeMedalsCard
        myMedals?.let { myMedalData ->
            val (_, totalChallenges, myMedalsList) = myMedalData

            // With medals, the total is shown, the no-medals block is hidden, and all three rows
            // are reset before each medal reveals its own row.
            if (myMedalsList.isNotEmpty()) {

                holder.tvTotalChallenges.text = totalChallenges.toString()

                gone(holder.llContentWithoutMedals)

                hideAllMedalsViews(holder)

                // These flags accumulate across the loop and are passed to configureMedalsSpaces
                // after every named medal, so the last call sees every row shown so far.
                var isGoldMedalShowed = false
                var isSilverMedalShowed = false
                var isBronzeMedalShowed = false

                myMedalsList.forEach {

                    if (!it.badgeName.isNullOrEmpty()) {
                        // MedalType.find supplies the string resource used as the row label for
                        // this badge.
                        val medalType = MedalType.find(it.badgeName)
                        val medalString =
                            holder.itemView.context.getString(medalType.simpleMedalTypeName)

                        when {
                            // Badge codes are matched case-insensitively. Gold and silver get
                            // their own rows, and every other badge name fills the bronze row. A
                            // medal without an icon leaves its row hidden.
                            MedalType.GOLD_MEDAL.code.equals(it.badgeName, true) -> {
                                if (!it.icon.isNullOrEmpty()) {
                                    visible(holder.llContentGoldData)
                                    holder.tvGoldValue.text = it.total.toString()
                                    holder.tvTotalGoldMedal.text = medalString
                                    holder.ivGoldMedal.loadGlideImage(it.icon.orEmpty())
                                    isGoldMedalShowed = true
                                }
                            }

                            MedalType.SILVER_MEDAL.code.equals(it.badgeName, true) -> {
                                if (!it.icon.isNullOrEmpty()) {
                                    visible(holder.llContentSilverData)
                                    holder.tvSilverValue.text = it.total.toString()
                                    holder.tvTotalSilverMedal.text = medalString
                                    holder.ivSilverMedal.loadGlideImage(it.icon.orEmpty())
                                    isSilverMedalShowed = true
                                }
                            }

                            else -> {
                                if (!it.icon.isNullOrEmpty()) {
                                    visible(holder.llContentBronzeData)
                                    holder.tvBronzeValue.text = it.total.toString()
                                    holder.tvTotalBronzeMedal.text = medalString
                                    holder.ivBronzeMedal.loadGlideImage(it.icon.orEmpty())
                                    isBronzeMedalShowed = true
                                }
                            }
                        }

                        configureMedalsSpaces(
                            holder = holder,
                            totalMedals = myMedalsList.size,
                            isGoldMedalShowed = isGoldMedalShowed,
                            isSilverMedalShowed = isSilverMedalShowed,
                            isBronzeMedalShowed = isBronzeMedalShowed
                        )
                    }
                }
            } else {
                // An empty medal list shows the no-medals block. The three medal rows are not
                // reset in this branch.
                visible(holder.llContentWithoutMedals)
            }
        }
        // These two run on every bind, whatever the medal data, so the medals container and its
        // separator are always gone after binding.
        gone(holder.clContentMedals)
        gone(holder.vSeparator)

        // Both navigation targets go through the listener.
        holder.ivGoCard.setOnClickListener { listener?.navigateToMyMedalsActivity() }
        holder.btnGoToChallenge.setOnClickListener { listener?.navigateToChallenges() }
    }

    /**
     * Hides all three rows so a recycled holder only shows rows revealed for the current entry.
     */
    private fun hideAllMedalsViews(holder: ViewHolderMedals) {
        gone(holder.llContentGoldData)
        gone(holder.llContentSilverData)
        gone(holder.llContentBronzeData)
    }

    /**
     * Space visibility follows the size of the full medal list, not the number of rows actually
     * shown. Three medals show both spaces, and one medal hides both. For two medals, bronze plus
     * silver shows only the start space; any other pair shows only the end space. For example,
     * gold plus bronze hides the start space and shows the end space. Sizes of 0 or 4 and above
     * leave the spaces as they were.
     */
    private fun configureMedalsSpaces(
        holder: ViewHolderMedals,
        totalMedals: Int,
        isGoldMedalShowed: Boolean,
        isSilverMedalShowed: Boolean,
        isBronzeMedalShowed: Boolean
    ) {
        when (totalMedals) {
            THREE_MEDALS -> {
                visible(holder.spaceStart)
                visible(holder.spaceEnd)
            }
            TWO_MEDALS -> {

                when {
                    isBronzeMedalShowed && isSilverMedalShowed -> {
                        visible(holder.spaceStart)
                        gone(holder.spaceEnd)
                    }

                    isSilverMedalShowed && isGoldMedalShowed -> {
                        gone(holder.spaceStart)
                        visible(holder.spaceEnd)
                    }

                    else -> {
                        gone(holder.spaceStart)
                        visible(holder.spaceEnd)
                    }
                }
            }
            ONE_MEDALS -> {
                gone(holder.spaceStart)
                gone(holder.spaceEnd)
            }
        }
    }

    /**
     * A null list counts as zero cards.
     */
    override fun getItemCount() = betterMeDetailList?.size ?: 0

    /**
     * Looks up the balance card views once when the holder is created. The action button is the
     * view with id btn_show_progress in item_balance.
     */
    class ViewHolderBalance(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivGoTo: ImageView = itemView.findViewById(R.id.iv_go_to)
        var tvTotalBettercoins: TextView = itemView.findViewById(R.id.tv_total_bettercoins)
        var tvValue: TextView = itemView.findViewById(R.id.tv_count)
        var btnActionCard: Button = itemView.findViewById(R.id.btn_show_progress)
        var btfExpiredBtc: BTFExpiredBettercoins = itemView.findViewById(R.id.btf_expired_bettercoins)
    }

    /**
     * Views for the medals card. The three gold, silver and bronze rows, the two spacers and the
     * no-medals block are toggled by the medals binder.
     */
    class ViewHolderMedals(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivGoCard: ImageView = itemView.findViewById(R.id.go_to_challenge_card)

        var tvTotalChallenges: TextView = itemView.findViewById(R.id.tv_total_challenges)

        var clContentMedals: ConstraintLayout = itemView.findViewById(R.id.cl_content_medals)
        var llContentGoldData: LinearLayoutCompat = itemView.findViewById(R.id.ll_gold_medal)
        var llContentSilverData: LinearLayoutCompat = itemView.findViewById(R.id.ll_silver_medal)
        var llContentBronzeData: LinearLayoutCompat = itemView.findViewById(R.id.ll_bronze_medal)

        var spaceStart: Space = itemView.findViewById(R.id.space_start)
        var spaceEnd: Space = itemView.findViewById(R.id.space_end)

        var ivBronzeMedal: ImageView = itemView.findViewById(R.id.iv_bronze_medal)
        var tvTotalBronzeMedal: TextView = itemView.findViewById(R.id.tv_total_bronze_medals)

        var ivSilverMedal: ImageView = itemView.findViewById(R.id.iv_silver_medal)
        var tvTotalSilverMedal: TextView = itemView.findViewById(R.id.tv_total_silver_medals)

        var ivGoldMedal: ImageView = itemView.findViewById(R.id.iv_gold_medal)
        var tvTotalGoldMedal: TextView = itemView.findViewById(R.id.tv_total_gold_medals)

        var tvGoldValue: TextView = itemView.findViewById(R.id.tv_gold_value)
        var tvSilverValue: TextView = itemView.findViewById(R.id.tv_silver_value)
        var tvBronzeValue: TextView = itemView.findViewById(R.id.tv_bronze_value)

        var vSeparator: View = itemView.findViewById(R.id.view_separator)
        var llContentWithoutMedals: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_content_without_medals)

        var btnGoToChallenge: Button = itemView.findViewById(R.id.btn_go_to_challenge)
    }

    /**
     * Views for the cover card, looked up once per holder.
     */
    class ViewHolderMyCover(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivGoTo: ImageView = itemView.findViewById(R.id.iv_go_to)
        var tvTotalEarnedCoverage: TextView = itemView.findViewById(R.id.tv_total_coverage_earned)
        var tvContentCard: TextView = itemView.findViewById(R.id.tv_content_card)
        var btnGoToBenefits: Button = itemView.findViewById(R.id.btn_go_to_benefits)
    }

    /**
     * includeEmptyList and llContentApps are shown alternately by configureExternalAppCardViews.
     * llContentApps receives one inflated row per named app.
     */
    class ViewHolderExternalsApp(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivGoTo: ImageView = itemView.findViewById(R.id.iv_go_to)
        var includeEmptyList: View = itemView.findViewById(R.id.include_empty_list)
        var tvContentCard: TextView = itemView.findViewById(R.id.tv_content_card)
        var btnSyncApps: Button = itemView.findViewById(R.id.btn_sync_apps)

        var llContentApps: LinearLayout = itemView.findViewById(R.id.ll_content_externals_app)
        var clContentManualHabit: ConstraintLayout =
            itemView.findViewById(R.id.cl_content_register_manual_habit)
    }

    /**
     * Views for the level card, including the progress bar that receives userLevelProgress.
     */
    class ViewHolderMyLevel(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivLevelUser: ImageView = itemView.findViewById(R.id.iv_level_user)
        var ivTooltip: ImageView = itemView.findViewById(R.id.iv_tooltip)
        var tvLevelName: TextView = itemView.findViewById(R.id.tv_level_name)
        var tvContentCard: TextView = itemView.findViewById(R.id.tv_content_card)
        var tvLevelPercentage: TextView = itemView.findViewById(R.id.tv_level_percentage)
        var btnShowProgress: Button = itemView.findViewById(R.id.btn_show_progress)
        var progressLevel: ProgressBar = itemView.findViewById(R.id.progress_level)
    }

    /**
     * Views for the report banner card.
     */
    class ViewHolderReport(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvB2cBannerText: TextView = itemView.findViewById(R.id.tv_b2c_banner_text)
        var ivB2cIllustration: ImageView = itemView.findViewById(R.id.iv_b2c_illustration)
        var btnB2cOpenReport: Button = itemView.findViewById(R.id.btn_b2c_open_report)
    }

    /**
     * Inflates a single app row with llContentApps as the parent so that its layout params apply,
     * without attaching it. The cast to Context throws if the fragment or its activity is null, so
     * callers check for an activity first.
     */
    private fun getExternalAppRootView(holder: ViewHolderExternalsApp): View {
        val inflater = LayoutInflater.from(betterMeFragment?.activity as Context)
        return inflater.inflate(
            R.layout.item_external_apps,
            holder.llContentApps,
            false
        )
    }

    /**
     * Switches between the empty state and the app list. In the empty state the arrow becomes
     * invisible rather than gone, so its space is kept.
     */
    private fun configureExternalAppCardViews(
        isEmptyList: Boolean,
        holder: ViewHolderExternalsApp
    ) {
        if (isEmptyList) {
            invisible(holder.ivGoTo)
            visible(holder.includeEmptyList)
            gone(holder.llContentApps)
        } else {
            visible(holder.ivGoTo)
            gone(holder.includeEmptyList)
            visible(holder.llContentApps)
        }

    }

    /**
     * Shows each tag only when its flag on the app is set. A null app leaves all three tags
     * unchanged.
     */
    private fun configureExternalAppTag(
        externalApp: ExternalApp?,
        tvTagSteps: TextView,
        tvTagWorkout: TextView,
        tvTagSleep: TextView
    ) {
        externalApp?.let {
            if (it.isStep) visible(tvTagSteps) else gone(tvTagSteps)
            if (it.isWorkout) visible(tvTagWorkout) else gone(tvTagWorkout)
            if (it.isSleep) visible(tvTagSleep) else gone(tvTagSleep)
        }
    }

    /**
     * The separator is hidden only on the last index. For a list of size 3, indices 0 and 1 show
     * it and index 2 hides it; a size of 0 always shows it.
     */
    private fun configureSeparatorView(listSize: Int, position: Int, viewSeparator: View) {
        if (listSize == 0 || position != listSize - 1) visible(viewSeparator) else gone(viewSeparator)
    }

    /**
     * Routes the balance button by balance type to the donation or impact screen through the
     * listener. Other types, or a fragment with no activity, do nothing.
     */
    private fun action(

        betterMeBalanceCard: BetterMeBalanceCard
    ) {
        if (betterMeFragment?.activity != null) {
            if (betterMeBalanceCard.typeBalance == MyBalanceViewData.BalanceType.CAN_DONATE.type) {
                listener?.navigateToMarketDonationActivity()
            } else if (betterMeBalanceCard.typeBalance == MyBalanceViewData.BalanceType.CANT_DONATE.type) {
                listener?.navigateToImpactView()
            }
        }
    }

    /**
     * Tracks the tap and opens the screen for the balance or cover card. For the level card it
     * opens the progress screen without tracking, since the caller has already tracked the tap.
     * Any other type, or a fragment without an activity, does nothing.
     */
    private fun goToCardAction(type: Int) {
        if (betterMeFragment?.activity != null) {
            if (type == CardProfile.TYPE_BALANCE.type) {
                eventDispatcher.tapBalance("BetterMe")
                NavigationUtils.goToMyActivityActivity(
                    betterMeFragment.activity
                )
            } else if (type == CardProfile.TYPE_MY_COVER.type) {
                eventDispatcher.betterCoinTapInsurance("BetterMe")
                NavigationUtils.goToBetterCoverActivity(
                    betterMeFragment.activity
                )
            } else if (type == CardProfile.TYPE_MY_LEVEL.type) {
                NavigationUtils.gotToMyProgressActivity(betterMeFragment.activity)
            }
        }
    }

}
