/*
 * When confirmed, closes the dialog the activity is currently showing. Cancel does nothing.
 */
package com.aldatix.basket.activity

import com.aldatix.libraries.ui.managers.DialogManager

class DialogActionCallback(private val activity: BasketOperationsActivity): DialogManager.ConfirmListener{
    override fun onConfirm() {
        activity.getDialogManagerOf().dismissDialog()
    }

    override fun onCancel() {}
}
