/*
 * Shows a notice about a new benefit from the partner named in the "partner_name" extra. The
 * screen puts that name into its title. Its button logs a "know more" event, then opens
 * OverlappingBenefitsActivity with the same name and closes this screen. Hilt injects the event
 * dispatcher.
 */
package com.galralia.calories.ui.betterbenefits.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityNewBenefitBinding
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.overlapping.activity.OverlappingBenefitsActivity
import com.galralia.calories.utils.empty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewBenefitActivity: Hilt_NewBenefitActivity() {

    @Inject
    lateinit var eventDispatcherOnboarding: EventDispatcherOnboarding

    private lateinit var binding: ActivityNewBenefitBinding
    /**
     * Starts empty so that the button still passes a value to the event and to the next screen
     * when the intent has no extras.
     */
    private var partnerName: String = String.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBenefitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // The subtitle is two string resources joined by a single space.
        binding.txtSubtitle.text = "${resources.getString(R.string.home_dialog_subtitle)} ${resources.getString(R.string.home_dialog_text_tc)}"

        // Only when extras exist is partner_name read and placed into the title format string;
        // otherwise the layout's default title stays.
        intent.extras?.let { bundle ->
            partnerName = bundle["partner_name"] as String
            binding.txtTitle.text = getString(R.string.new_benefit_title_organization, partnerName)
        }

        binding.btnAction.setOnClickListener {
            eventDispatcherOnboarding.overlapClickKnowMore(partnerName)
            goToOverlappingBenefits(partnerName)
        }
    }

    private fun goToOverlappingBenefits(partnerName: String) {
        val intent = Intent(this, OverlappingBenefitsActivity::class.java)
        intent.putExtra("partner_name", partnerName)
        startActivity(intent)
        // Finishing here removes this screen, so going back from the overlap screen skips it.
        finish()
    }

}
