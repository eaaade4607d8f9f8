/*
 * Shows a web report in a WebView loaded from the "url" extra, and lets the page start the native
 * donate and share flows. onResume reads the URL, shows a shimmer loader, loads the page and
 * attaches WebAppInterface under the name "Android"; onPageFinished hides the loader again. The
 * page messages "donate" and "share" open the donation market or ShareReportActivity, and a
 * "close" result from the latter ends this activity through onActivityResult. Without a URL the
 * activity finishes at once.
 */
package com.galralia.calories.common.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.databinding.ActivityReportBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {
    private lateinit var binding: ActivityReportBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Tracks the close tap with "false" before leaving through the normal back handling.
        binding.ivClose.setOnClickListener() {
            eventDispatcher.appClickCloseB2CReport("false")
            onBackPressed()
        }

    }

    /**
     * Runs on each resume, so the settings, interface and client are applied again and the report
     * reloads every time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        val reportUrl = intent.extras?.getString("url")

        if (!reportUrl.isNullOrEmpty()) {

            showLoader()

            binding.wvReport.settings.javaScriptEnabled = true
            binding.wvReport.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.wvReport.loadUrl(reportUrl)
            // Page scripts reach postMessage through the global object named by OS_KEY.
            binding.wvReport.addJavascriptInterface(WebAppInterface(this), OS_KEY)

            binding.wvReport.webViewClient = object : WebViewClient() {
                // Every link opens inside this same WebView instead of an outside browser;
                // returning true tells WebView the load was handled here.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
                // Fires when any page load ends, including each link followed above, so the loader
                // is hidden after every navigation.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoader()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Called from page JavaScript; null, empty or unknown keys are ignored.
     */
    class WebAppInterface(val fragmentActivity: FragmentActivity) {
        @JavascriptInterface
        fun postMessage(responseKey: String?) {
            if (!responseKey.isNullOrEmpty()) {
                if (responseKey == DONATE_KEY) {
                    NavigationUtils.goToMarketDonationActivity(fragmentActivity)
                } else if (responseKey == SHARE_KEY) {
                    val intent = Intent(
                        fragmentActivity,
                        ShareReportActivity::class.java
                    )
                    // Started for a result so that onActivityResult can see the reply under
                    // REQUEST_CODE_RESULT.
                    fragmentActivity.startActivityForResult(
                        intent, REQUEST_CODE_RESULT)
                }
            }
        }
    }

    /**
     * The shimmer replaces the whole content until hideLoader swaps the two back.
     */
    fun showLoader() {
        val shimmer = binding.shimmerReport
        binding.clContentAll.gone()
        shimmer.visible()
        shimmer.startShimmer()
    }

    fun hideLoader() {
        val shimmer = binding.shimmerReport
        shimmer.gone()
        shimmer.stopShimmer()
        binding.clContentAll.visible()
    }

    companion object {
        const val OS_KEY = "Android"
        const val DONATE_KEY = "donate"
        const val SHARE_KEY = "share"
        const val REQUEST_CODE_RESULT = 767
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the share request is checked; a "result_intent" of "close"
        // ends the report, and any other value keeps it open.
        if (requestCode == REQUEST_CODE_RESULT && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("result_intent")
            if (!result.isNullOrEmpty() && result == "close") {
                finish()
            }
        }
    }

}
