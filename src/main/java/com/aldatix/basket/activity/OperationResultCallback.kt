/*
 * Reports basket operation results as toasts: the error message on failure, or the returned text
 * on success.
 */
package com.aldatix.basket.activity

import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager

class OperationResultCallback(private val activity: BasketOperationsActivity) : BasketCallback {

    override fun onFailure(failure: BasketManager.Error) {
        activity.getDialogManagerOf().showToast(failure.message)
    }

    override fun onSuccess(s: String?) {
        // A null or empty success message shows no toast.
        if (s == null || s.isEmpty()) {
            return
        }
        activity.getDialogManagerOf().showToast(s)
    }
}
