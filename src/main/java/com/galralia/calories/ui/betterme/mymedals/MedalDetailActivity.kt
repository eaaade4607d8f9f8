/*
 * Shows one medal's details from two intent extras: the medal data and a medal code.
 * configureDisplay closes the screen if either is missing. Otherwise it sets the tracking code,
 * logs a page view and fills the toolbar title, image and heading from the badge whose name
 * matches the code. The tracking code is shared state that the back and share click handlers read.
 * Sharing goes through handlePermission, and onPermissionsGranted shares the content view.
 */
package com.galralia.calories.ui.betterme.mymedals

import android.os.Bundle
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityMedalDetailBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.betterme.mymedals.model.BadgesViewData
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MedalDetailActivity : Hilt_MedalDetailActivity() {

    private lateinit var binding: ActivityMedalDetailBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Stays empty until configureDisplay gets valid extras, and the back and share handlers skip
     * their events while it is empty.
     */
    private var medalCodeTrack = String.empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()

        // These extra keys must match what the launching screen puts in.
        val data: MyMedalsViewData? = intent.extras?.getParcelable("parcelable_medal")
        val medalCode: String? = intent.extras?.getString("medal_code")

        configureDisplay(data, medalCode)

        binding.btnShare.setOnClickListener {
            // The share still goes ahead when there is no tracking code; only the event is
            // skipped.
            if (medalCodeTrack.isNotEmpty()) {
                eventDispatcher.appClickMedalDetailShare(medalCodeTrack)
            }

            handlePermission()
        }
    }

    private fun configureToolbar() {
        binding.toolbar.configureBackArrow(this) {
            if (medalCodeTrack.isNotEmpty()) {
                eventDispatcher.appClickMedalDetailReturn(medalCodeTrack)
            }

            onBackPressed()
        }
    }

    private fun configureDisplay(myMedalsActivity: MyMedalsViewData?, medalCode: String?) {
        // finish does not leave onCreate, so the share listener is still attached after this.
        if (myMedalsActivity == null || medalCode.isNullOrEmpty()) {
            finish()
        } else {
            // The true flag makes the tracking form of the metric, and the title below uses false.
            medalCodeTrack = FormatUtils.getMedalsMetricFormat(myMedalsActivity.metric, this, true)
            eventDispatcher.appPageviewMedalDetail(medalCodeTrack)

            val currentMedal = getCurrentMedal(myMedalsActivity.badges, medalCode)
            // If no badge matches, the page view is already logged but the views keep their layout
            // defaults.
            currentMedal?.let {
                binding.tvToolbarTitle.text =
                    FormatUtils.getMedalsMetricFormat(
                        myMedalsActivity.metric, this, false
                    )

                if (it.icon.isNotEmpty()) {
                    binding.ivMedalEarned.loadGlideImage(it.icon)
                }

                if (it.name.isNotEmpty()) {
                    // The quantity picks the plural form and is also passed as text, so quantity 3
                    // picks the plural form for three.
                    binding.tvTitleMedal.text =
                        resources.getQuantityString(
                            R.plurals.badges_detail_title,
                            it.quantity,
                            it.quantity.toString(),
                            getString(MedalType.find(it.name).simpleMedalTypeName)
                        )
                }
            }
        }
    }

    private fun getCurrentMedal(
        badges: List<BadgesViewData>,
        medalCode: String
    ): BadgesViewData? {
        for (badge in badges) {
            // The first badge whose name matches ignoring case wins, so "GOLD" finds a badge named
            // "gold".
            if (badge.name.equals(medalCode, ignoreCase = true)) {
                return badge
            }
        }

        return null
    }

    override fun onPermissionsGranted() {
        // Shares the whole content layout along with the share text.
        binding.clContentDisplay.share(getString(R.string.text_share))
    }

    /**
     * A refused permission leaves the screen as it is, though the share click was already tracked.
     */
    override fun onPermissionsUnaccepted() {
        // no-ops
    }
}
