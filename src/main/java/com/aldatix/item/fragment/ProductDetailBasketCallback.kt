/*
 * Handles the result of a basket operation made from the product detail screen for a fixed
 * quantity. On success it clears focus from the quantity input and hides the keyboard, closes the
 * screen if the user setting asks for it, and on tablets with the quantity panel enabled opens a
 * fullscreen count screen. On failure it shows a toast, except when an under-cost reason is
 * required, in which case it opens the reason dialog for the same item, unit and quantity.
 */
package com.aldatix.item.fragment

import android.content.Intent
import com.aldatix.basket.activity.FullscreenCountActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KeyboardUtils

internal class ProductDetailBasketCallback(
	private val outer: ProductDetailFragment,
	private val quantity: Double
) : BasketCallback {
	override fun onSuccess(result: String?) {
		outer.binding?.layoutBasketOperation?.edtNumberInput?.editText?.apply {
			clearFocus()
			KeyboardUtils.hideKeyboard(outer.requireContext(), this)
		}

		if (AppUtils2.getCurrentUser().getAutoCloseProductDetailAfterBasketOperation())
			outer.popBackStack()

		if (AppUtils2.isTablet() && AppUtils2.getCurrentUser().getShowQuantityPanel())
		{
			var unitConversion =""
			val name = AppUtils2.formatPlainNumber(quantity) + " " + outer.selectedUnitOfMeasure!!.name
			// This is a reference comparison, so the conversion note is added only when the
			// selected unit is a different object from the item's base unit. Otherwise txt4s stays
			// empty.
			if (outer.selectedUnitOfMeasure !== outer.item!!.objBaseUnitOfMeasure)
				unitConversion += " (" + outer.selectedUnitOfMeasure!!.quantityPer.toString() + " x " + outer.item!!.objBaseUnitOfMeasure.name + ")"
			val countActivity =
				Intent(outer.requireContext(), FullscreenCountActivity::class.java)
			countActivity.putExtra("txt1s", name)
			countActivity.putExtra("txt2s", outer.item!!.name)
			countActivity.putExtra("txt4s", unitConversion)
			countActivity.putExtra(
				"txt3s",
				BasketManager.getTotalQuantityOfBasket().toString() + "  " + TranslationManager.translate("Piece")
			)

			outer.startActivity(countActivity)
		}
	}

	override fun onFailure(failure: BasketManager.Error) {
		if (failure.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED)
			outer._dialogManager.showToast(failure.message)
		else
			outer.showUnderCostReasonDialogForItem(null, outer.item, outer.selectedUnitOfMeasure,
				quantity, -1.0, true, "")
	}
}
