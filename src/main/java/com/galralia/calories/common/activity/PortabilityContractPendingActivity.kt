/*
 * Shows a screen whose one button opens an in-app browser, using the URL passed in the launching
 * intent's URL extra or a fixed address when that extra is absent.
 */
package com.galralia.calories.common.activity

import android.os.Bundle
import com.galralia.calories.databinding.ActivityPortabilityContractPendingBinding
import com.galralia.calories.utils.InAppBrowserUtils
import kotlin.text.isNullOrBlank

class PortabilityContractPendingActivity : LokaliseAppCompatActivity() {

    private lateinit var binding: ActivityPortabilityContractPendingBinding

    companion object {
        const val URL = "URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPortabilityContractPendingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read once here and captured by the click listener, so the extra is not re-read after the
        // activity starts.
        val urlReceive = intent.getStringExtra(URL)

        binding.bGoToWebview.setOnClickListener {
            // The literal text held by NULL counts as no URL, as do null, empty and
            // whitespace-only values.
            if (urlReceive == NULL || urlReceive.isNullOrBlank()) {
                //URL FIXA
                InAppBrowserUtils.openInAppBrowser(this, "https://portability.app.example/")
            } else {
                InAppBrowserUtils.openInAppBrowser(this, urlReceive)
            }
        }
    }
}
