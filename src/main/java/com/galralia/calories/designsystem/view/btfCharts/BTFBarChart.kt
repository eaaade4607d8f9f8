/*
 * Container view that inflates a bar-chart layout into itself and shows the BTFChartItem bars a
 * caller builds and hands to rebuild. An optional alert text sits alongside the bars, and its
 * wording comes from setDefaultLabel.
 */
package com.galralia.calories.designsystem.view.btfCharts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TableLayout
import com.galralia.calories.designsystem.databinding.ViewBtfBarChartBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import java.util.ArrayList

class BTFBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This block runs before the lateinit declaration below in source order. That is harmless
     * because a lateinit property has no initializer that could overwrite the binding.
     */
    init {
        init()
    }

    private lateinit var binding: ViewBtfBarChartBinding

    private fun init() {
        binding = ViewBtfBarChartBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The alert flag is applied separately from the list, so an empty list with showAlert true
     * shows only the alert and no bars.
     */
    fun rebuild(list: ArrayList<BTFChartItem>, showAlert: Boolean) {
        if (showAlert) {
            binding.tvAlert.visible()
        } else {
            binding.tvAlert.gone()
        }
        // Existing children of llRoot are removed, so each call shows only the given bars. A weight of 1
        // gives every bar an equal share.
        binding.llRoot.removeAllViews()
        list.forEach { item ->
            item.layoutParams = TableLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f
            )
            // An item that still has a different parent makes addView throw, but items from an
            // earlier call are detached by removeAllViews first, so they can be reused.
            binding.llRoot.addView(item)
        }
    }

    fun setDefaultLabel(value: String) {
        binding.tvAlert.text = value
    }

}
