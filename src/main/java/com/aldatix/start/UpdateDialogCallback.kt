/*
 * Handles the update dialog shown by ResetPasswordActivity. Confirming opens the update URL.
 * Cancelling a mandatory update closes the screen without setting a result. Cancelling an optional
 * update returns the check-user response with RESULT_OK, just as when no update is offered.
 */
package com.aldatix.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.aldatix.libraries.ui.managers.DialogManager
import org.json.JSONObject

class UpdateDialogCallback internal constructor(
    private val activity: ResetPasswordActivity,
    private val url: String,
    private val mandatory: Boolean,
    private val response: JSONObject
) : DialogManager.ConfirmListener {
    override fun onCancel() {
        if (mandatory) {
            activity.finish()
        } else {
            super.onCancel()

            val intent = activity.intent
            intent.putExtra("CheckUserResponse", response.toString())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onConfirm() {
        super.onConfirm()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
