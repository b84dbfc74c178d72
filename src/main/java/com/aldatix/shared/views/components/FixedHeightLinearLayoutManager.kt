package com.aldatix.shared.views.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedHeightLinearLayoutManager : LinearLayoutManager {

    // Creating a variable for the measured sizes.
    private val measuredSizes: IntArray = IntArray(2)

    // Defining a <<measureChild>> method for the recycler.
    private fun measureChild(
            recycler: RecyclerView.Recycler,
            position: Int,
            widthSpec: Int,
            heightSpec: Int,
            measuredDimension: IntArray
    ) {
        try {
            val view = recycler.getViewForPosition(position)
            val p = view.layoutParams!! as RecyclerView.LayoutParams
            // getChildMeasureSpec subtracts this manager's padding from the available space and
            // applies the child's MATCH_PARENT, WRAP_CONTENT or fixed size.
            val childWidthSpec =
                    ViewGroup.getChildMeasureSpec(
                            widthSpec,
                            paddingLeft + paddingRight,
                            p.width
                    )
            val childHeightSpec =
                    ViewGroup.getChildMeasureSpec(
                            heightSpec,
                            paddingTop + paddingBottom,
                            p.height
                    )
            view.measure(childWidthSpec, childHeightSpec)
            // Margins are added so the totals include the space around each child.
            measuredDimension[0] = view.measuredWidth + p.leftMargin + p.rightMargin
            measuredDimension[1] = view.measuredHeight + p.bottomMargin + p.topMargin
            // The measured view goes back to the recycler so that layout can reuse it.
            recycler.recycleView(view)
        } catch (e: Exception) {
        }

    }

    // Defining the constructor of the class.
    protected constructor() : super(null)

    /**
     * Sizes the list to its content: children are summed along the orientation axis, and the cross
     * axis takes the first child's size only. For example, a vertical list with three 40px-tall
     * children, the first one 100px wide, measures 100 x 120. An EXACTLY spec on either axis
     * replaces the computed value, and with no items both sizes stay 0 unless EXACTLY.
     */
    override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        var width = 0
        var height = 0
        val count = itemCount
        if (count > 0) {
            for (i in 0 until count) {
                measureChild(
                        recycler,
                        i,
                        View.MeasureSpec.makeMeasureSpec(
                                i,
                                View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                                i,
                                View.MeasureSpec.UNSPECIFIED
                        ),
                        measuredSizes
                )

                // Adding the measured dimensions of the child views to the total dimensions of the RecyclerView.
                if (orientation == HORIZONTAL) {
                    // If the orientation is horizontal, we are adding the width of the child views to the total width of the RecyclerView.
                    width += measuredSizes[0]
                    if (i == 0) {
                        height = measuredSizes[1]
                    }
                } else {
                    // If the orientation is vertical, we are adding the height of the child view to the total height of the RecyclerView.
                    height += measuredSizes[1]
                    if (i == 0) {
                        width = measuredSizes[0]
                    }
                }
            }
        }
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> width = widthSize
        }
        when (heightMode) {
            View.MeasureSpec.EXACTLY -> height = heightSize
        }

        // Set the measured dimensions
        setMeasuredDimension(width, height)
    }
}
