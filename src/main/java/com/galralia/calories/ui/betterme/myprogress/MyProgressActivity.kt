/*
 * Shows the my-progress screen: it inflates the layout and pads the root content view so that
 * nothing is drawn under the status or navigation bars.
 */
package com.galralia.calories.ui.betterme.myprogress

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galralia.calories.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProgressActivity : Hilt_MyProgressActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_progress)

        val contentView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = systemBarsInsets.top
            val bottomInset = systemBarsInsets.bottom
            // Left and right padding stay as they are, and only top and bottom follow the system
            // bars; for example, a 24px status bar gives 24px of top padding.
            v.updatePadding(
                left = v.paddingLeft,
                top = topInset,
                right = v.paddingRight,
                bottom = bottomInset
            )
            // Consuming the insets stops child views from applying them a second time.
            WindowInsetsCompat.CONSUMED
        }
    }
}
