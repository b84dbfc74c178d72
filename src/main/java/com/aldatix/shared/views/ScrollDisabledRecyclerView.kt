/*
 * Measures the list at the full height of its content and writes that height into its layout
 * params, so it grows with its items instead of scrolling inside a fixed height.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ScrollDisabledRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can hold, because its top two bits
        // store the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, heightSpec)
        super.onMeasure(widthSpec, expandSpec)
        val params = layoutParams
        params.height = measuredHeight
    }
}
