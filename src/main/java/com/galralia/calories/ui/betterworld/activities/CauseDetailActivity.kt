/*
 * Shows one donation cause and lets the user exchange bettercoins for donations to it. The cause
 * id comes from the launching intent, and each onResume shows shimmer placeholders and requests
 * the product again. A successful response stores productDetail and availableBettercoins. The coin
 * check, counter setup, ticket count and video analytics all read those two fields afterwards. The
 * activity is registered as the digital counter's listener, and its two overrides update the coin
 * total label and the add and subtract buttons. The donate button posts the ticket count, then
 * opens a level-up or share screen with data copied from the response.
 */
package com.galralia.calories.ui.betterworld.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.galralia.calories.R
import com.galralia.calories.common.activity.levelup.LevelUpActivity
import com.galralia.calories.common.model.ProductDetail
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivityCauseDetailBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.OnDoActionListener
import com.galralia.calories.designsystem.view.progress.UIProgressBarAttrs
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.utils.CalculationUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects eventDispatcher during super.onCreate, so it is ready before any network callback
 * can use it.
 */
@AndroidEntryPoint
class CauseDetailActivity : Hilt_CauseDetailActivity(), OnDoActionListener {

    /**
     * Nullable, so every view access goes through a safe call and does nothing while it is null.
     */
    private var binding: ActivityCauseDetailBinding? = null

    /**
     * Read from EXTRA_CAUSE_ID in onCreate before the first onResume. Both the detail request and
     * the exchange request send it. Bundle.getInt gives 0 when the key is missing.
     */
    private var productId: Int = 0
    /**
     * Stays null until the first successful detail response, and every reader guards it with
     * ?.let. Until then getTickets returns 0 and the coin check does nothing.
     */
    private var productDetail: ProductDetail? = null
    /**
     * Truncated from the double "available_btg_points", so 12.9 becomes 12. The coin check and the
     * counter's upper bound are compared against this value.
     */
    private var availableBettercoins: Int = 0
    /**
     * Whole seconds reported by the player, and 0 until onVideoDuration fires. It is the total
     * that each playback second is measured against.
     */
    private var totalVideoDuration: Int = 0
    /**
     * onResume reloads the product every time, so this flag keeps the lifecycle observer and
     * player listener from being added a second time.
     */
    private var isYoutubePlayerSet: Boolean = false

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating must come before setContentView, and the window insets listener is then
        // attached to the same root view.
        binding = ActivityCauseDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.apply {
            // Window Insets to handle padding for system bars
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top and bottom padding follow the system bar insets, and the left and
                // right padding stay as laid out. Returning CONSUMED stops child views from
                // applying the same insets again.
                v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // With no extras the activity closes through onBackPressed, and no views are wired.
        intent.extras?.let {
            initGlobalsViews()

            if (intent.extras != null) {
                productId = intent.extras!!.getInt(EXTRA_CAUSE_ID)
            }
        } ?: onBackPressed()
    }

    /**
     * Loading here rather than in onCreate refreshes the coin balance and cause data whenever the
     * user comes back from another screen, such as after a donation.
     */
    override fun onResume() {
        super.onResume()
        showShimmer()
        getGetProductDetail()
    }

    /**
     * Wires click handlers once per activity instance. Data-dependent setup happens later in the
     * success callback.
     */
    private fun initGlobalsViews() {
        binding?.apply {
            // The close icon only hides the banner. The next reload shows it again through the
            // coin check if coins are still short.
            includeHeader.ivCloseDialog.setOnClickListener {
                includeHeader.clContentDialog.gone() // Hides the banner
            }

            // Taps change the counter only while it reports itself available. The counter then
            // calls the activity's listener overrides.
            tvAdd.setOnClickListener {
                if (bfDigitalCounter.isCounterAvailable()) {
                    bfDigitalCounter.addUnit()
                }
            }

            tvSubtract.setOnClickListener {
                if (bfDigitalCounter.isCounterAvailable()) {
                    bfDigitalCounter.subtractUnit()
                }
            }

            // Registers this activity as the counter's listener, which connects it to
            // setTotalBetterCoinsUsed and setStatusButtonToAddDonation.
            bfDigitalCounter.onDoAction(this@CauseDetailActivity)

            includeHeader.toolbar.configureBackArrow(
                this@CauseDetailActivity,
                R.drawable.rb_ic_over_image_inverse_back,
                navigationListener = { onBackPressed() }
            )
        }
    }

    /**
     * Returns true after delegating, so the toolbar's up action closes the screen like the back
     * key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Requests the cause by productId. On success it parses the coin balance and product, logs an
     * analytics view and fills every view. On failure it leaves the shimmer to the shared failure
     * handler.
     */
    private fun getGetProductDetail() {
        ApiFacade.getProductDetail(productId, this, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    // When this check fails the body is skipped. showData is not called, so the
                    // shimmer placeholders keep running.
                    if (ApiFacade.wasSuccess(this@CauseDetailActivity, res)) {
                        val jsonMain = JSONObject(res)
                        val jsonResponse = jsonMain.getJSONObject("response")

                        availableBettercoins = jsonResponse.getDouble("available_btg_points").toInt()
                        // The product object is parsed together with the same balance, passed as
                        // the raw double.
                        productDetail = ProductDetail.jsonToProductDetail(
                            jsonResponse.getJSONObject("product"),
                            jsonResponse.getDouble("available_btg_points")
                        )

                        // The cause view is logged only when both the foundation name and the
                        // product id are non-null.
                        productDetail?.let {
                            val nameFoundation = it.getFoundationName()
                            nameFoundation?.let {
                                productDetail?.id?.let { idFoundation ->
                                    eventDispatcher.moreInfoCause(
                                        nameFoundation,
                                        idFoundation
                                    )
                                }
                            }
                        }

                        showData()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Loads the header image when one is given, reveals the header and content containers,
            // fills them, and only then stops and hides the shimmer.
            private fun showData() {
                productDetail?.getCampaignImageInfo()?.let { imageUrl ->
                    binding?.includeHeader?.ivHeader?.loadGlideImage(imageUrl)
                }

                binding?.includeHeader?.clContentCauseHeader?.visible()
                binding?.clContentCauseData?.visible()

                initCauseViewAndShowData()
                hideShimmer()
            }

            private fun initCauseViewAndShowData() {
                binding?.apply {
                    // Shows the formatted balance. Tapping it opens the user's activity screen.
                    includeHeader.btfBettercoins.setBetterCoins(LegacyFormatUtils.getGlobalNumberFormat(availableBettercoins, "bettercoins_available"))
                    includeHeader.btfBettercoins.setOnClickListener { NavigationUtils.goToMyActivityActivity(this@CauseDetailActivity) }
                    includeHeader.btfBettercoins.setBetterCoins(LegacyFormatUtils.getGlobalNumberFormat(availableBettercoins, "bettercoins_available"))
                    includeHeader.btfBettercoins.setOnClickListener { NavigationUtils.goToMyActivityActivity(this@CauseDetailActivity) }

                    productDetail?.campaignDonationType?.let { donationType ->
                        if (donationType.isNotEmpty()) {
                            // The icon is replaced only when the metric for this donation type
                            // supplies a drawable. Otherwise the layout's icon stays.
                            val metric = MetricFactory().getMetric(donationType)
                            if (metric.getIconMetric(this@CauseDetailActivity) != null) {
                                includeHeader.ivCauseIcon.setImageDrawable(MetricFactory().getMetric(donationType).getIconMetric(this@CauseDetailActivity))
                            }
                        }
                    }

                    // This and the later text fields are written only when non-empty, so null or
                    // empty values keep the layout's default text.
                    productDetail?.campaignName?.let { campaignName ->
                        if (campaignName.isNotEmpty()) {
                            includeHeader.tvCauseName.text = productDetail?.campaignName
                        }
                    }

                    productDetail?.foundationName?.let { foundationName ->
                        if (foundationName.isNotEmpty()) {
                            includeHeader.tvCauseDescription.text = productDetail?.foundationName
                        }
                    }

                    createListOfAvatars()

                    productDetail?.let {
                        val cost = it.btfPoints
                        productDetail?.productTitle?.let { title ->
                            if (title.isNotEmpty()) {
                                tvTitleTypeCounter.text = productDetail?.productTitle
                            }
                        }

                        // The counter starts at one unit, steps by the unit cost and may go down
                        // to zero, with the user's balance passed as its coin total.
                        bfDigitalCounter.setInitValue(
                            initialValue = 1,
                            totalBetterCoins = availableBettercoins,
                            minValue = 0,
                            incrementValue = cost
                        )
                    }

                    // Starts the label at one unit's cost, matching initialValue 1, so getTickets
                    // computes cost / cost = 1 until the counter changes it.
                    setTotalBetterCoinsUsed(productDetail?.btfPoints.toString())
                    tvCauseCounterDescription.visible()

                    productDetail?.campaignExtraInfoTitle?.let { campaignExtraInfoTitle ->
                        if (campaignExtraInfoTitle.isNotEmpty()) {
                            tvCauseCounterDescription.text = productDetail?.campaignExtraInfoTitle
                        }
                    }

                    // Runs after the counter is set up, so the affordability check decides the
                    // final state of the donate, add and subtract buttons for this load.
                    configureDonatedButton()

                    // The player is prepared only for a non-empty video id. setYoutubePlayer
                    // ignores any call after the first.
                    productDetail?.videoId?.let { videoId ->
                        if (videoId.isNotEmpty()) {
                            setYoutubePlayer()
                        }
                    }

                    productDetail?.foundationName?.let { foundationName ->
                        if (foundationName.isNotEmpty()) {
                            tvTitleCause.text =
                                String.format(
                                    getString(R.string.about),
                                    productDetail?.foundationName
                                )
                        }
                    }

                    productDetail?.foundationDescription?.let { foundationDescription ->
                        if (foundationDescription.isNotEmpty()) {
                            tvDescriptionCause.text = productDetail?.foundationDescription
                        }
                    }

                    // Shows the goal in miles format followed by the generic metric's unit name.
                    tvGoalValue.text =
                        "${productDetail?.goal?.milesFormat()} ${getString(MetricFactory().getMetric("generic").getSimpleNameResource())}"

                    productDetail?.campaignEndDate?.let { campaignEndDate ->
                        if (campaignEndDate.isNotEmpty()) {
                            tvEndDateValue.text = LegacyFormatUtils.formatDateBasic(campaignEndDate)
                        }
                    }

                    productDetail?.let { product ->
                        val goal = product.goal
                        val totalPointsDonated = product.totalPointsDonated
                        // The bar's percentage is computed from the goal as the total and the
                        // points donated as the part.
                        btfProgressBar.setValues(
                            UIProgressBarAttrs.UIProgressBar(
                                percentage = CalculationUtils.calculatePercentage(goal.toLong(), totalPointsDonated.toLong()),
                                showBadge = PROGRESS_BAR_SHOW_BADGE,
                                textColor = R.color.black,
                                textSize = PROGRESS_BAR_TEXT_SIZE
                            )
                        )

                        // A zero goal always hides the goal group. Otherwise the feature flag
                        // callback decides whether it is shown.
                        if (goal == 0) {
                            goalGroup.gone()
                        } else {
                            FeatureFlagManager.isDonationGoalStatusActivated { isEnabled ->
                                goalGroup.isVisibleOrGone(isEnabled)
                            }
                        }

                    }
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                // The failure is handed to the shared handler. The shimmer is not stopped here.
                ApiFacade.genericOnFailure(this@CauseDetailActivity, res, t, true)
            }
        })
    }

    /**
     * One-time player setup. Adding the view as a lifecycle observer lets it follow the activity's
     * lifecycle events.
     */
    private fun setYoutubePlayer() {
        if (isYoutubePlayerSet) return
        isYoutubePlayerSet = true
        binding?.youTubeWebView?.let {
            lifecycle.addObserver(it)
        }

        // These flags are captured by the listener closure. Since the listener is added once, each
        // start and each milestone event is sent at most once per activity instance, even if the
        // video is replayed.
        var firstVideoPlay = true
        var isPlayed30Percent = false
        var isPlayed60Percent = false
        var isPlayed90Percent = false
        var isPlayed100Percent = false

        binding?.youTubeWebView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val videoId = productDetail?.videoId
                // Cues the video at 0 seconds, so it loads without starting until the user presses
                // play.
                videoId?.let { youTubePlayer.cueVideo(it, 0f) }
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                // The first PLAYING state is sent as "start" and every later one as "continue".
                // PAUSED is sent as "pause", and all other states are ignored.
                if (state == PlayerState.PLAYING) {
                    if (firstVideoPlay) {
                        eventDispatcher.appClickCauseVideo(productDetail?.campaignName, VIDEO_STATUS_START)
                        firstVideoPlay = false
                    } else {
                        eventDispatcher.appClickCauseVideo(productDetail?.campaignName, VIDEO_STATUS_CONTINUE)
                    }
                } else if (state == PlayerState.PAUSED) {
                    eventDispatcher.appClickCauseVideo(productDetail?.campaignName, VIDEO_STATUS_PAUSE)
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                totalVideoDuration = duration.toInt()
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Playback progress is computed as a percentage of the reported duration, using
                // truncated whole seconds.
                val progress = CalculationUtils.calculatePercentage(totalVideoDuration.toLong(), second.toLong())

                // Each milestone fires only on a tick inside its own range. If ticks jump from 20
                // straight to 70, only 60% is sent and 30% is never sent. Because 90 and above is
                // tested first, a tick at 99 or more first sends 90%, and 100% needs a later tick.
                if (progress in 30 until 60 && !isPlayed30Percent) {
                    eventDispatcher.appProgressCauseVideo(productDetail?.campaignName, totalVideoDuration, VIDEO_30_PERCENTAGE)
                    isPlayed30Percent = true
                } else if (progress in 60 until 90 && !isPlayed60Percent) {
                    eventDispatcher.appProgressCauseVideo(productDetail?.campaignName, totalVideoDuration, VIDEO_60_PERCENTAGE)
                    isPlayed60Percent = true
                } else if (progress >= 90 && !isPlayed90Percent) {
                    eventDispatcher.appProgressCauseVideo(productDetail?.campaignName, totalVideoDuration, VIDEO_90_PERCENTAGE)
                    isPlayed90Percent = true
                } else if (progress >= 99 && !isPlayed100Percent) {
                    eventDispatcher.appProgressCauseVideo(productDetail?.campaignName, totalVideoDuration, VIDEO_COMPLETE)
                    isPlayed100Percent = true
                }
            }
        })

        // The player view is revealed only after its listener is attached.
        binding?.youTubeWebView?.visible()
    }

    /**
     * Rebuilds the header's participant strip from the product's avatars, with a label formatted
     * with the participant count.
     */
    private fun createListOfAvatars() {
        binding?.includeHeader?.let { header ->
            header.btfPeople.apply {
                val listAvatars = productDetail?.materializedAvatars

                rebuild(
                    imagesList = listAvatars,
                    textParticipants = String.format(
                        getString(R.string.participants_product),
                        productDetail?.totalParticipants
                    )
                )
            }
        }
    }

    /**
     * If one unit costs no more than the balance, the banner is hidden, donate is enabled and add
     * is enabled only if two units are affordable. For example, a cost of 50 with 120 coins
     * enables add, while 80 coins does not. Subtract starts disabled because the counter begins at
     * one unit. If one unit is not affordable, the banner is shown and all three buttons are
     * disabled.
     */
    private fun checkIsUserHasEnoughCoins() {
        productDetail?.let { product ->
            val costProduct = product.btfPoints
            if (costProduct <= availableBettercoins) {
                hideBanner()
                val btnAction = binding?.btnActionSocialCauseDetail
                btnAction?.isEnabled = true
                setStatusButtonToAddDonation(enableAddButton = (costProduct * 2) <= availableBettercoins, enableSubtractButton = false)
            } else {
                showBanner(title = getString(R.string.still_not_enough), content = getString(R.string.you_dont_have_enough_bettercoins))
                binding?.btnActionSocialCauseDetail?.isEnabled = false
                setStatusButtonToAddDonation(enableAddButton = false, enableSubtractButton = false)
            }
        }
    }

    /**
     * Runs on every load and replaces the click listener each time, so only one handler is ever
     * attached.
     */
    private fun configureDonatedButton() {
        checkIsUserHasEnoughCoins()

        binding?.btnActionSocialCauseDetail?.setOnClickListener {
            // The button is disabled at once so a second tap cannot send a duplicate exchange. The
            // failure paths below enable it again.
            binding?.btnActionSocialCauseDetail?.isEnabled = false

            // Sends productId with the number of units chosen on the counter.
            ApiFacade.setExchangeDonation(
                productId,
                getTickets(),
                this@CauseDetailActivity,
                object : IApiFacadeListener {
                    override fun onSuccess(statusCode: Int, res: String) {
                        try {
                            if (ApiFacade.wasSuccess(this@CauseDetailActivity, res)) {
                                val jsonResponse = JSONObject(res).getJSONObject("response")

                                // Navigation happens only when the response has both an exchange
                                // and its product.
                                if (!jsonResponse.isNull("exchange") && !jsonResponse.getJSONObject("exchange").isNull("product")) {
                                    val jsonProduct = jsonResponse.getJSONObject("exchange").getJSONObject("product")

                                    // On a level-up, the response is saved as the profile and the
                                    // level-up screen opens. Otherwise the share screen opens. The
                                    // extras that follow go on whichever intent was chosen.
                                    val intent = if (!jsonResponse.isNull("update_level") && jsonResponse.getBoolean("update_level")) {
                                        SharedPreferencesUtils.setProfile(this@CauseDetailActivity, jsonResponse)
                                        Intent(this@CauseDetailActivity, LevelUpActivity::class.java)
                                    } else {
                                        Intent(this@CauseDetailActivity, CauseShareActivity::class.java)
                                    }

                                    // Each extra is copied only when its key is non-null in the
                                    // response, so the receiving screen must handle missing
                                    // extras.
                                    if (!jsonResponse.getJSONObject("exchange").isNull("btg_point_id")) {
                                        intent.putExtra("extra_btf_point_id", jsonResponse.getJSONObject("exchange").getInt("btg_point_id"))
                                        intent.putExtra("extra_btf_point_code", "exchange")
                                    }

                                    if (!jsonProduct.isNull("campaign_image_info")) {
                                        intent.putExtra("campaign_image_info", jsonProduct.getString("campaign_image_info"))
                                    }

                                    if (!jsonResponse.getJSONObject("exchange").isNull("count")) {
                                        intent.putExtra("count", jsonResponse.getJSONObject("exchange").getInt(
                                            "count"))
                                    }

                                    if (!jsonProduct.isNull("campaign_donation_type")) {
                                        intent.putExtra("campaign_donation_type", jsonProduct.getString("campaign_donation_type"))
                                    }

                                    if (!jsonProduct.isNull("foundation_icon")) {
                                        intent.putExtra("foundation_icon", jsonProduct.getString("foundation_icon"))
                                    }

                                    if (!jsonProduct.isNull("campaign_name")) {
                                        intent.putExtra("campaign_name", jsonProduct.getString("campaign_name"))
                                    }

                                    if (!jsonProduct.isNull("foundation_name")) {
                                        intent.putExtra("foundation_name", jsonProduct.getString("foundation_name"))
                                    }

                                    // Marks this flow as a donation exchange for the receiving
                                    // screen.
                                    intent.putExtra("is_exchange_reward", false)

                                    startActivity(intent)

                                    // The donation is logged only when the response has both a
                                    // foundation name and a count.
                                    productDetail?.let {
                                        val idProduct = it.id
                                        if (!jsonProduct.isNull("foundation_name") && !jsonResponse.getJSONObject("exchange").isNull("count")) {
                                            eventDispatcher.donateCause(
                                                jsonProduct.getString("foundation_name"),
                                                idProduct,
                                                jsonResponse.getJSONObject("exchange").getInt("count")
                                            )
                                        }
                                    }

                                    // Sends a consumable true event on the shared bus after the
                                    // next screen is started.
                                    LiveDataBus.publish("live_data_bus_challenge_detail_action", ConsumableEvent(true))
                                }
                            } else {
                                // The server reported no success, so the user may try again.
                                binding?.btnActionSocialCauseDetail?.isEnabled = true
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // A parse error also enables the button again so the user can try
                            // again.
                            binding?.btnActionSocialCauseDetail?.isEnabled = true
                        }
                    }

                    override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                        // Enabled again before the shared handler runs.
                        binding?.btnActionSocialCauseDetail?.isEnabled = true
                        ApiFacade.genericOnFailure(this@CauseDetailActivity, res, t, true)
                    }
                }
            )
        }
    }

    /**
     * Empty strings are ignored, so the label keeps its last value. getTickets reads this label
     * back as the selected coin total.
     */
    override fun setTotalBetterCoinsUsed(stringBetterCoins: String) {
        if (stringBetterCoins.isNotEmpty()) {
            binding?.tvTotalBettercoins?.text = stringBetterCoins
        }
    }

    override fun setStatusButtonToAddDonation(enableAddButton: Boolean, enableSubtractButton: Boolean) {
        // The four combinations map each button to enabled with greyscale_90 or disabled with
        // greyscale_30. The last branch covers add disabled with subtract enabled.
        when {
            enableAddButton && enableSubtractButton -> {
                binding?.tvSubtract?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_90))
                binding?.tvAdd?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_90))

                binding?.tvSubtract?.isEnabled = true
                binding?.tvAdd?.isEnabled = true
            }
            !enableAddButton && !enableSubtractButton -> {
                binding?.tvSubtract?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_30))
                binding?.tvAdd?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_30))

                binding?.tvSubtract?.isEnabled = false
                binding?.tvAdd?.isEnabled = false
            }
            enableAddButton -> {
                binding?.tvSubtract?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_30))
                binding?.tvSubtract?.isEnabled = false

                binding?.tvAdd?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_90))
                binding?.tvAdd?.isEnabled = true
            }
            else -> {
                binding?.tvSubtract?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_90))
                binding?.tvSubtract?.isEnabled = true

                binding?.tvAdd?.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.greyscale_30))
                binding?.tvAdd?.isEnabled = false
            }
        }
    }

    /**
     * Converts the selected coin total back to units by integer division. A label of 150 with a
     * cost of 50 gives 3, and 140 gives 2. The label must hold only digits because toInt throws
     * NumberFormatException otherwise, and the cost must be non-zero. Without a product it returns
     * 0.
     */
    private fun getTickets(): Int {
        var tickets = 0
        productDetail?.let {
            val cost = it.btfPoints
            val betterCoinsSelected = binding?.tvTotalBettercoins?.text.toString().toInt()
            tickets = betterCoinsSelected / cost
        }
        return tickets
    }

    /**
     * Shows the header banner with the given title and text. hideBanner and the close icon hide
     * it.
     */
    private fun showBanner(title: String, content: String) {
        binding?.let { visibility ->
            visibility.includeHeader.clContentDialog.visible()
            visibility.includeHeader.tvTitleBanner.text = title
            visibility.includeHeader.tvDescriptionBanner.text = content
        }
    }

    private fun hideBanner() {
        binding?.includeHeader?.clContentDialog?.let {
            // Hides the banner only if it is currently visible.
            if (it.isVisible) {
                it.gone()
            }
        }
    }

    /**
     * Started on every resume, before the request is sent.
     */
    private fun showShimmer() {
        binding?.apply {
            shimmerDetailCause.startShimmer()
            shimmerHeaderCause.startShimmer()
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            shimmerDetailCause.stopShimmer()
            shimmerHeaderCause.stopShimmer()
            shimmerDetailCause.gone()
            shimmerHeaderCause.gone()
            // The content container is revealed only here, after the data has been filled in.
            clContentDisplay.visible()
        }
    }

    companion object {
        /**
         * The key callers must use for the cause id. A missing key makes productId 0.
         */
        const val EXTRA_CAUSE_ID = "id"
        const val PROGRESS_BAR_SHOW_BADGE = false
        const val PROGRESS_BAR_TEXT_SIZE = 24f

        /**
         * Status labels sent with play and pause analytics events.
         */
        const val VIDEO_STATUS_START = "start"
        const val VIDEO_STATUS_CONTINUE = "continue"
        const val VIDEO_STATUS_PAUSE = "pause"

        /**
         * Milestone labels sent with playback progress events.
         */
        const val VIDEO_30_PERCENTAGE = "30%"
        const val VIDEO_60_PERCENTAGE = "60%"
        const val VIDEO_90_PERCENTAGE = "90%"
        const val VIDEO_COMPLETE = "100%"
    }
}
