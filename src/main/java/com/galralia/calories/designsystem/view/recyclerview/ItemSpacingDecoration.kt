package com.galralia.calories.designsystem.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceSize pixels between consecutive items (none before the first), to the left of each
 * item in a horizontal list and above it in a vertical one.
 */
class ItemSpacingDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = spaceSize
        } else {
            outRect.left = spaceSize
        }
    }
}
