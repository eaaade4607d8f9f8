/*
 * Applies the same Lokalise context wrapping to a ComponentActivity and turns creation into a
 * no-argument hook. Each subclass implements that hook, and it runs after the framework's
 * onCreate.
 */
package com.galralia.calories.common.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.lokalise.sdk.LokaliseContextWrapper

/**
 * Activity that uses LokaliseContextWrapper to attachBaseContext.
 */
abstract class LokaliseAppComponentActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the subclass hook only after super.onCreate has finished, so the activity is fully
        // initialised when subclass setup starts.
        onCreate()
    }

    abstract fun onCreate()
}
