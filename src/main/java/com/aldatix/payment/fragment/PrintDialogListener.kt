/*
 * Selection callback for the print-type dialog; both handlers only call through to the
 * DialogManager.SelectionCallback defaults.
 */
package com.aldatix.payment.fragment

import android.view.View
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.managers.DialogManager

class PrintDialogListener : DialogManager.SelectionCallback {
    override fun positiveButtonHandler(selectionItem: SelectionItem?, dialog: View) {
        super.positiveButtonHandler(selectionItem, dialog)
    }

    override fun negativeButtonHandler(dialog: View) {
        super.negativeButtonHandler(dialog)
    }

}
