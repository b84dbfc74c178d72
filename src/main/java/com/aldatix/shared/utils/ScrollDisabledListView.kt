package com.aldatix.shared.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** A ListView that grows to the height of all its rows, for use inside a scrolling parent. */
class ScrollDisabledListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // As in ScrollDisabledRecyclerView: the largest AT_MOST size measures every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
        layoutParams.height = measuredHeight
    }
}
