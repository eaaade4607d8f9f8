/*
 * Scroll callbacks and a common setup for RecyclerView. The depth listener turns each scroll event
 * into a percentage of the scrollable distance and reports fixed milestones as labels. The other
 * listener forwards the raw vertical delta, and both setup overloads apply the same fixed-size
 * flag, layout manager and adapter.
 */
package com.galralia.calories.designsystem.extension

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

const val SCROLL_DEPTH_25 = "25%"
const val SCROLL_DEPTH_50 = "50%"
const val SCROLL_DEPTH_75 = "75%"
const val SCROLL_DEPTH_100 = "100%"

fun RecyclerView.onScrolledChangeDepthListener(listener: (String) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            val verticalExtentOffset = recyclerView.computeVerticalScrollExtent()
            val verticalScrollRange = recyclerView.computeVerticalScrollRange()
            // The scrollable distance is the total range minus the visible extent, so offset 300,
            // range 1400 and extent 200 give 100*300/1200 = 25.
            val percentVertical = ((100.0 * verticalScrollOffset) / (verticalScrollRange - verticalExtentOffset).toFloat()).toInt()
            // Only exact integer values match. A scroll that jumps past a milestone reports
            // nothing for it, and one that stays on it across several events reports it each time.
            when (percentVertical) {
                25 -> listener.invoke(SCROLL_DEPTH_25)
                50 -> listener.invoke(SCROLL_DEPTH_50)
                75 -> listener.invoke(SCROLL_DEPTH_75)
                100 -> listener.invoke(SCROLL_DEPTH_100)
            }
        }
    })
}

fun RecyclerView.onScrolledListener(listener: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            listener.invoke(dy)
        }
    })
}

fun RecyclerView.setDefaultConfiguration(
    recyclerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
) {
    setHasFixedSize(true)
    layoutManager = linearLayoutManager
    adapter = recyclerAdapter
}

fun RecyclerView.setDefaultConfiguration(
    recyclerAdapter: ConcatAdapter,
    linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
) {
    setHasFixedSize(true)
    layoutManager = linearLayoutManager
    adapter = recyclerAdapter
}
