/*
 * Loads a share report from the backend and shows a shimmer placeholder until the response
 * arrives, then fills in the title and the donation list. The shimmer flag gates the share button,
 * so sharing works only after a successful load. When sharing proceeds, the close, share, repeat
 * and gradient views are hidden while clContentAll is shared, then shown again. Close and repeat
 * each finish the screen with RESULT_OK and an action string under EXTRA_RESULT_ACTION, which
 * tells the caller what to do next.
 */
package com.galralia.calories.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivityShareReportBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettercoin.model.ShareReport
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ShareReportActivity : Hilt_ShareReportActivity() {

    /**
     * Assigned in onCreate before setup runs; touching it any earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: ActivityShareReportBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Stays null until a response passes wasSuccess and is parsed.
     */
    private var shareReport: ShareReport? = null
    /**
     * Starts true, so share taps are ignored until hideShimmer runs after a successful load.
     */
    private var isShimmerShowing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup()
    }

    /**
     * The four controls are hidden before share so they stay out of the shared content, and are
     * made visible again right after.
     */
    override fun onPermissionsGranted() {
        binding.ibClose.gone()
        binding.btnShare.gone()
        binding.tvRepeat.gone()
        binding.ivGradientBg.gone()
        binding.clContentAll.share(getString(R.string.text_share))
        eventDispatcher.appClickShareB2CReport()
        showHiddenViewsToShare()
    }

    override fun onPermissionsUnaccepted() {}

    private fun setup() {
        // Only the top and bottom system bar insets become padding; returning CONSUMED stops the
        // insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        binding.ibClose.setOnClickListener {
            eventDispatcher.appClickCloseB2CReport("true")
            // The caller reads "close" from EXTRA_RESULT_ACTION.
            returnResult(CLOSE_ACTIVITY)
        }
        binding.tvRepeat.setOnClickListener {
            eventDispatcher.appClickRepeatB2CReport()
            // The caller reads "reload_web_view" and decides how to reload.
            returnResult(RELOAD_ACTIVITY)
        }
        binding.btnShare.setOnClickListener {
            if (!isShimmerShowing) {
                handlePermission()
            }
        }
        eventDispatcher.appPageViewB2CReport()
        showShimmer()
        getShareInformationB2cReport()
    }

    fun showHiddenViewsToShare() {
        binding.ibClose.visible()
        binding.btnShare.visible()
        binding.tvRepeat.visible()
        binding.ivGradientBg.visible()
    }

    fun getShareInformationB2cReport() {
        ApiFacade.getShareInformationB2cReport(this, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    val jObject = JSONObject(res)
                    // If wasSuccess is false, the shimmer stays up and sharing stays disabled.
                    if (ApiFacade.wasSuccess(this@ShareReportActivity, res, false)) {

                        shareReport = ShareReport.fromJson(jObject.getJSONObject("response"), this@ShareReportActivity)
                        hideShimmer()
                        showData()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(this@ShareReportActivity, res, t)
            }
        })
    }

    private fun showData() {
        // The title changes only for a non-empty headerTitle; otherwise tvTitle keeps its layout
        // text.
        if (shareReport != null && shareReport?.headerTitle != null
            && shareReport?.headerTitle?.isNotEmpty() == true) {
            FormatUtils.translateAndShowHtmlText(binding.tvTitle,
                shareReport?.headerTitle ?: "")
        }
        binding.rvDonations.apply {
            layoutManager = LinearLayoutManager(this@ShareReportActivity)
            setHasFixedSize(true)
            // A null listDonation leaves the adapter null, so the list shows no rows.
            adapter = shareReport?.listDonation?.let { MyReportRecyclerViewAdapter(it) }
        }
    }

    /**
     * Both outcomes use RESULT_OK; only the action string tells them apart.
     */
    fun returnResult(resultEvent: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT_ACTION, resultEvent)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showShimmer() {
        // Set before the views change, so a share tap during loading is ignored.
        isShimmerShowing = true
        binding.shimmer.startShimmer()
        binding.shimmer.visible()
        binding.tvTitle.gone()
        binding.rvDonations.gone()
    }

    fun hideShimmer() {
        isShimmerShowing = false
        binding.shimmer.stopShimmer()
        binding.shimmer.gone()
        binding.tvTitle.visible()
        binding.rvDonations.visible()
    }

    companion object {
        const val CLOSE_ACTIVITY = "close"
        const val RELOAD_ACTIVITY = "reload_web_view"
        const val EXTRA_RESULT_ACTION = "result_intent"
    }
}
