/*
 * Shows an annual level summary chosen by the "code" string extra of the launching intent, then
 * reports that code to the event dispatcher. onCreate sets the binding before calling
 * showYearReportData, which writes into it. The previous calendar year is formatted into the title
 * and the current year into the description. A missing extras bundle or an empty code closes the
 * screen through onBackPressed. An unrecognised code leaves the inflated layout untouched except
 * for the close button.
 */
package com.galralia.calories.ui.betterme.activity

import android.os.Bundle
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityYearLevelBinding
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class YearLevelActivity : Hilt_YearLevelActivity() {
    private var binding: ActivityYearLevelBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityYearLevelBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        if (intent?.extras != null) {
            // getString gives null when the key is absent; showYearReportData and trackEvent both
            // accept that null.
            val levelCode = intent.extras?.getString("code")
            showYearReportData(levelCode, getPreviousYear(), getCurrentYear())
            // Runs after the display step, so any non-empty code is reported, including one that
            // matched no branch.
            trackEvent(levelCode)
        } else {
            onBackPressed()
        }
    }

    private fun trackEvent(code: String?) {
        // An intent without a usable "code" sends no event.
        if (!code.isNullOrEmpty()) {
            eventDispatcher.appSuccessAnnualLevel(code)
        }
    }

    private fun showYearReportData(
        levelCode: String?, previousYear: String?, currentYear: String?
    ) {
        // The year helpers always return digits, so only a null or empty code takes this exit.
        if (levelCode.isNullOrEmpty() || previousYear.isNullOrEmpty() || currentYear.isNullOrEmpty()) {
            onBackPressed()
            // onBackPressed does not end this method, so the return stops it from going on to fill
            // the views.
            return
        }
        var titleContent = ""
        var descriptionContent = ""
        var image: Int? = null
        // Each known code picks its own title and description strings. If the clock reads year N,
        // the title gets N-1 and the description gets N.
        when (levelCode) {
            "super_giver" -> {
                titleContent = String.format(
                    getString(R.string.newyear_supergiver_title),
                    previousYear
                )
                descriptionContent = String.format(
                    getString(R.string.newyear_supergiver_description),
                    currentYear
                )
                image = R.drawable.img_supergiver_year_level
            }

            "rookie" -> {
                titleContent = String.format(
                    getString(R.string.newyear_rookie_title),
                    previousYear
                )
                descriptionContent = String.format(
                    getString(R.string.newyear_rookie_description),
                    currentYear
                )
                image = R.drawable.img_rookie_year_level
            }

            "giver" -> {
                titleContent = String.format(
                    getString(R.string.newyear_giver_title),
                    previousYear
                )
                descriptionContent = String.format(
                    getString(R.string.newyear_giver_description),
                    currentYear
                )
                image = R.drawable.img_giver_year_level
            }

            "ultimate_giver" -> {
                titleContent = String.format(
                    getString(R.string.newyear_ultimategiver_title),
                    previousYear
                )
                descriptionContent = String.format(
                    getString(R.string.newyear_ultimategiver_description),
                    currentYear
                )
                image = R.drawable.img_ultimategiver_year_level
            }

            "betterflyer" -> {
                titleContent = String.format(
                    getString(R.string.newyear_betterflyer_title),
                    previousYear
                )
                descriptionContent = String.format(
                    getString(R.string.newyear_betterflyer_description),
                    currentYear
                )
                image = R.drawable.img_betterflyer_year_level
            }
        }
        // binding was assigned in onCreate before this call, so the block runs.
        binding?.run {
            acivCloseModal.setOnClickListener {
                onBackPressed()
            }
            // Empty text means no branch matched, so the layout's own text stays in place.
            if (titleContent.isNotEmpty()) {
                FormatUtils.setSpannedTextModeCompact(tvTitle, titleContent)
            }
            if (descriptionContent.isNotEmpty()) {
                FormatUtils.setSpannedTextModeCompact(tvDescription, descriptionContent)
            }
            if (image != null) {
                acivLevel.setImageResource(image)
            }
        }
    }

    private fun getPreviousYear(): String {
        // Uses the device clock in the default time zone. A reading of year N gives the string for
        // N-1.
        return (Calendar.getInstance().get(Calendar.YEAR) - 1).toString()
    }

    private fun getCurrentYear(): String {
        return Calendar.getInstance().get(Calendar.YEAR).toString()
    }
}
