package com.galralia.calories.ui.settings.activity

import android.os.Bundle
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.common.fragment.ShareAppFragment

/**
 * Hosts ShareAppFragment (share the app's invite link), opened from the settings menu and from
 * the share-app notification.
 */
class ShareAppActivity : LokaliseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ShareAppFragment())
                .commit()
        }
    }
}
