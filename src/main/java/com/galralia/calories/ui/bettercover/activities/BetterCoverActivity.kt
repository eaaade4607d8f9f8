/*
 * Shows a cover summary fetched from the server. onCreate sets up edge-to-edge insets and the
 * toolbar, then starts getBetterCover. On success the JSON "response" object is parsed into a
 * BetterCover. That model fills the header text views and is passed to the CoverChartsListFragment
 * held in fCharts. After that an onboarding dialog is shown.
 */
package com.galralia.calories.ui.bettercover.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFOnboardingDialog
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivityBetterCoverBinding
import com.galralia.calories.ui.bettercover.fragments.CoverChartsListFragment
import com.galralia.calories.ui.bettercover.models.BetterCover
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class BetterCoverActivity: Hilt_BetterCoverActivity() {
    private lateinit var binding: ActivityBetterCoverBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetterCoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content clears the status and navigation bars,
        // then consumes the insets so child views get no further padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, systemBarsInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // These flags let the layout draw behind the status bar, which configureToolbar makes
        // transparent.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        configureToolbar(flags, binding.toolbar, binding.tvTitle, R.string.better_cover)
        getBetterCover()
    }

    private fun getBetterCover() {
        ApiFacade.getBetterCover(this, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                // The body is parsed only when ApiFacade.wasSuccessAndFinish returns true;
                // otherwise the screen is left unchanged.
                if (ApiFacade.wasSuccessAndFinish(this@BetterCoverActivity, res)) {
                    val betterCover = BetterCover.fromJson(JSONObject(res).getJSONObject("response"), resources)
                    updateUI(betterCover)
                    // The dialog is skipped if the activity is already closing by the time the
                    // response is handled.
                    if (!isFinishing) {
                        BTFOnboardingDialog(this@BetterCoverActivity, BTFOnboardingDialog.Type.BETTER_COVER, eventDispatcher).show()
                    }
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                ApiFacade.genericOnFailure(this@BetterCoverActivity, res, t)
            }
        })
    }

    private fun updateUI(betterCover: BetterCover) {
        // two_variable_data is filled with the currency symbol and the earned amount in that
        // order.
        binding.tvCoverageEarned.text = resources.getString(R.string.two_variable_data, betterCover.currencySymbol, betterCover.coverageEarned)
        // A null label or currency text becomes an empty string rather than the text "null".
        binding.tvCoverageRange.text = betterCover.startDateLabel ?: ""
        binding.tvMoneySign.text = betterCover.currencyMoney ?: ""
        // The safe cast means a missing or different fragment in fCharts just skips the chart
        // update.
        val fragment = supportFragmentManager.findFragmentById(
            binding.fCharts.id) as? CoverChartsListFragment
        fragment?.updateUI(betterCover)
    }
}
