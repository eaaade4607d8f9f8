/*
 * Shows the cover summary. onCreate inflates the binding, sets up the toolbar, then starts an
 * async ApiFacade request. A successful reply's "response" object is parsed into a BetterCover,
 * which fills the text views and is passed to the charts fragment; after that an onboarding dialog
 * appears. binding must be assigned before the request starts, because the callback writes to it.
 */
package com.galralia.calories.ui.bettercoin.bettercover.activities

import android.os.Bundle
import android.view.View

import com.galralia.calories.R
import com.galralia.calories.common.api.ApiFacade
import com.galralia.calories.common.dialog.BTFOnboardingDialog
import com.galralia.calories.databinding.ActivityBetterCoverBinding
import com.galralia.calories.ui.bettercoin.bettercover.fragments.CoverChartsListFragment
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCover

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

@AndroidEntryPoint
class BetterCoverActivity : Hilt_BetterCoverActivity() {

    private lateinit var binding: ActivityBetterCoverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetterCoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These flags lay content out behind the status bar; together with the base class's
        // transparent status bar, the header extends to the top edge.
        val systemUiVisibilityFlags =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        configureToolbar(
            systemUiVisibilityFlags,
            binding.toolbar,
            binding.tvTitle,
            R.string.better_cover
        )
        getBetterCover()
    }

    private fun getBetterCover() {
        ApiFacade.getBetterCover(this@BetterCoverActivity, object : ApiFacade.IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                // The body is parsed only when wasSuccessAndFinish returns true; otherwise nothing
                // on screen changes.
                if (ApiFacade.wasSuccessAndFinish(this@BetterCoverActivity, res)) {
                    val betterCover =
                        BetterCover.fromJson(JSONObject(res).getJSONObject("response"), resources)
                    updateUI(betterCover)
                    // A dialog shown on a finishing activity has no valid window, so it is skipped
                    // if the activity is closing when the reply arrives.
                    if (!isFinishing)
                        BTFOnboardingDialog(this@BetterCoverActivity, BTFOnboardingDialog.Type.BETTER_COVER).show()
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                ApiFacade.genericOnFailure(this@BetterCoverActivity, res, t)
            }
        })
    }

    private fun updateUI(betterCover: BetterCover) {
        with(binding) {
            // For example, a symbol of "$" and coverageEarned of 12 fill the two placeholders of
            // two_variable_data.
            tvCoverageEarned.text = resources.getString(
                R.string.two_variable_data,
                betterCover.currencySymbol,
                betterCover.coverageEarned
            )
            // Null labels become empty strings, so old text is cleared rather than kept.
            tvCoverageRange.text = betterCover.startDateLabel ?: ""
            tvMoneySign.text = betterCover.currencyMoney ?: ""

            // The safe cast turns a missing or different fragment into null, and the update is
            // then skipped.
            val chartsFragment = this@BetterCoverActivity.supportFragmentManager.findFragmentById(
                fCharts.id
            ) as? CoverChartsListFragment
            chartsFragment?.updateUI(betterCover)
        }
    }
}
