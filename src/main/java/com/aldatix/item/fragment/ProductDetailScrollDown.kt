/*
 * Scrolls the product detail to its bottom and returns fullScroll's result, or null when there is
 * no binding.
 */
package com.aldatix.item.fragment

import android.view.View

/** [nestedScrollView] could be `null`. */
private class ProductDetailScrollDown(
	private val outer: ProductDetailFragment
) : Function0<Boolean?> {
	override fun invoke() = outer.binding?.nestedScrollView?.fullScroll(View.FOCUS_DOWN)
}
