/*
 * Adds spacing around the items of a fixed-column RecyclerView grid and gives no spacing to the
 * first offset adapter positions.
 */
package com.aldatix.shared.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,//spanCount, column_count
    private val spacing: Int,//spacing, in pixels
    private val includeEdge: Boolean,// also pads the outer edges of the grid
    private val offset: Int// headers count
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val pos = parent.getChildAdapterPosition(view) - offset
    if (pos < 0) {
      outRect.left = 0
      outRect.right = 0
      outRect.top = 0
      outRect.bottom = 0
      return
    }

    val column = pos % spanCount

    if (includeEdge) {
      // Splits spacing so that each gap between columns totals spacing. With 3 columns and 30px,
      // columns get left/right 30/10, 20/20 and 10/30; without edges they get 0/20, 10/10 and
      // 20/0.
      outRect.left = spacing - column * spacing / spanCount
      outRect.right = (column + 1) * spacing / spanCount

      // Only the first row gets a top gap; the bottom gap on every row separates it from the row
      // below.
      if (pos < spanCount) {
        outRect.top = spacing
      }
      outRect.bottom = spacing
    } else {
      outRect.left = column * spacing / spanCount
      outRect.right = spacing - (column + 1) * spacing / spanCount
      if (pos >= spanCount) {
        outRect.top = spacing
      }
    }
  }
}
