package com.galralia.calories.common.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.databinding.ActivityWebWithHeaderBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Opens a partner's page (extra "partner url") in a web view, sending the user's session in the
 * X-SESSIONID header so the partner recognises them. It is the fallback of InAppWithHeaderActivity
 * when no browser offers Custom Tabs. Without a url the screen closes.
 */
@AndroidEntryPoint
class WebWithHeaderActivity : Hilt_WebWithHeaderActivity() {

    private lateinit var binding: ActivityWebWithHeaderBinding

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        val partnerUrl = intent.getStringExtra(EXTRA_PARTNER_URL)
        if (partnerUrl.isNullOrEmpty()) {
            finish()
            return
        }

        binding.ibCloseScreen.setOnClickListener { finish() }
        configureWebView()

        lifecycleScope.launch {
            // A logged-out user has no session; the page is then opened without one.
            val session = localDataSource.getUserPreferences().first()?.userSession.orEmpty()
            binding.webView.loadUrl(partnerUrl, mapOf(Constants.HEADER_X_SESSIONID to session))
        }
    }

    private fun configureWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressWebView.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressWebView.gone()
                binding.tvTitleToolbarWebview.text = view?.title.orEmpty()
            }
        }
        // Full-screen content (e.g. a video) is shown over the page in fullscreenContainer.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                binding.fullscreenContainer.addView(view)
                binding.fullscreenContainer.visible()
            }

            override fun onHideCustomView() {
                binding.fullscreenContainer.removeAllViews()
                binding.fullscreenContainer.gone()
            }
        }
    }

    /**
     * Back goes back through the partner's pages first, and closes the screen from the first one.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_PARTNER_URL = "partner url"
    }
}
