/*
 * Confirming the dialog pops the item detail screen, then scans the stored barcode with the
 * application context and that fragment's navigation controller.
 */
package com.aldatix.item.fragment

import androidx.navigation.fragment.findNavController
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.shared.utils.BarcodeScanner2

private class BarcodeConfirmListener(
	private val fragment: ItemDetailFragment,
	private val barcode: String
) : DialogManager.ConfirmListener {
	override fun onConfirm() {
		super.onConfirm()
		fragment.popBackStack()
		BarcodeScanner2.scanBarcode(fragment.requireContext().applicationContext,
			barcode, fragment.findNavController())
	}
}
