/*
 * Hosts the manual habit screen by inflating its layout and padding the root content view so it
 * sits between the system bars.
 */
package com.galralia.calories.ui.myactivity.manualactivity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualHabitActivity : Hilt_ManualHabitActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual_habit)
        // Only top and bottom padding change, while left and right keep their current values;
        // returning CONSUMED stops these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, inset.top, v.paddingRight, inset.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
}
