/*
 * Shows a level-up celebration screen. It takes a level code from the launching intent's extras,
 * or from the saved profile when the extra is absent. LevelUpType turns that code into a Lottie
 * animation, chosen by the profile's isFemale flag, plus title and description texts. An animator
 * listener reveals the info block once playback is far enough in. Close and system back both go
 * through onBackPressed, which checks the same extra to decide where the user goes next.
 */
package com.galralia.calories.common.activity.levelup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityLevelUpBinding
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.betterworld.activities.CauseShareActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LevelUpActivity : Hilt_LevelUpActivity() {

    private lateinit var binding: ActivityLevelUpBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    companion object {
        /**
         * Key for the level code string. Whether this extra is present also decides both the text
         * branch in onCreate and the behaviour of onBackPressed.
         */
        const val EXTRA_REACHED_LEVEL = "extra_reached_level"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLevelUpBinding.inflate(layoutInflater).also { binding = it }.apply {
            setContentView(root)
        }

        // Moves the system bar top and bottom insets into the root's padding and keeps its side
        // padding. Returning CONSUMED stops the insets from being dispatched further to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val top = systemBars.top
            val bottom = systemBars.bottom
            view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
            WindowInsetsCompat.CONSUMED
        }

        val localSave = SharedPreferencesUtils.getProfile(this)

        // Show the info once the animation has progressed far enough
        binding.lottieLevel.addAnimatorUpdateListener { animation ->
            val progress = binding.lottieLevel.progress
            // Lottie progress runs from 0 to 1, so 0.1 is 10% of the animation. The GONE check
            // makes visible() run only on the first qualifying frame.
            if (binding.llInfo.visibility == View.GONE && progress >= 0.1) {
                binding.llInfo.visible()
            }
        }

        val reachedLevel = intent.extras
        // The intent extra wins over the profile. With no extra, the saved profile's level code is
        // used.
        val levelCode =
            (if (reachedLevel?.getString(EXTRA_REACHED_LEVEL) != null) intent.extras?.getString(
                EXTRA_REACHED_LEVEL
            ) else localSave.level.code)

        eventDispatcher.appSuccessLevel(levelCode)

        val isFemale = localSave.isFemale
        // find returns DEFAULT for a null or unmatched code, so levelType is never null.
        val levelType:LevelUpType = LevelUpType.find(levelCode)

        if (isFemale) {
            binding.lottieLevel.setAnimation(levelType.rawFemaleIcon)
        } else {
            binding.lottieLevel.setAnimation(levelType.rawMaleIcon)
        }

        // Without a code, generic texts are shown and tvLevelName keeps its layout value. The
        // description below still comes from levelType, which is DEFAULT in this case.
        if (levelCode == null) {
            binding.tvLevelSubtitle.setText(R.string.you_ve_leveled_up)
            binding.tvLevelTitle.setText(R.string.excellent_job)
        } else {
            binding.tvLevelSubtitle.setText(levelType.reachedLevel)
            binding.tvLevelTitle.setText(levelType.congrats)
            binding.tvLevelName.setText(levelType.levelName)
        }
        binding.tvDescription.setText(levelType.completedDonations)

        // Listeners
        binding.ivClose.setOnClickListener {
            // The close icon reuses the back-navigation rule, so it also forwards to
            // CauseShareActivity when the extra is missing.
            onBackPressed()
        }

        binding.bShare.setOnClickListener {
            eventDispatcher.appClickShare("level")
            // Logs the event under the "level" tag, then shares the clRoot view together with the
            // text_share string.
            binding.clRoot.share(getString(R.string.text_share))
        }
    }

    /**
     * When opened with a reached level, back closes normally. Otherwise it opens
     * CauseShareActivity with the same extras and finishes this activity, so back from the
     * share screen does not return here.
     */
    override fun onBackPressed() {
        val reachedLevel = intent.extras
        if (reachedLevel?.getString(EXTRA_REACHED_LEVEL) != null) {
            super.onBackPressed()
        } else {
            val activity = Intent(this, CauseShareActivity::class.java)
            activity.putExtras(intent)
            startActivity(activity)
            finish()
        }
    }

}
