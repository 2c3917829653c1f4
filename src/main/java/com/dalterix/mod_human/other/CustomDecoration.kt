package com.dalterix.mod_human.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list or a grid alike: half the gap on each side of every item, so
 * neighbours stand a whole gap apart, whatever span an item takes.
 */
class CustomDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private const val GAP_DP = 8f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (GAP_DP * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
