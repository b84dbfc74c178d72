/*
 * Opens the activity's date dialog with the given note, the translated "PickUpDate" title, a
 * callback that fills in the pick-up date button, and a no-op cancel action.
 */
package com.aldatix.basket.activity

import com.aldatix.managers.TranslationManager

internal class PickUpDateDialogLauncher(private val activity: BasketOperationsActivity) :
    (String) -> Unit {
    override operator fun invoke(note: String) {
        activity.showDateSelectionDialog(
            PickUpDateSelectedCallback(activity),
            PickUpDateCancelledAction,
            note,
            TranslationManager.translate("PickUpDate")
        )
    }

}
