/*
 * Base activity that wraps its base context with LokaliseContextWrapper, so resource lookups go
 * through the wrapper.
 */
package com.galralia.calories.common.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper

/**
 * Activity that uses LokaliseContextWrapper to attachBaseContext.
 */
open class LokaliseAppCompatActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        // With a null context the super call is skipped and nothing is attached.
        if (newBase != null) {
            super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
        }
    }
}
