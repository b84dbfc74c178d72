/*
 * Asks for a username and sends it to a check-user request, along with the language, app and
 * device details. The send button is enabled only while the trimmed username is non-empty. On a
 * successful response it saves the username for the password-change screen. If the response body
 * offers an update, it shows an update dialog handled by UpdateDialogCallback. Otherwise it
 * returns the raw response to the caller as the "CheckUserResponse" extra with RESULT_OK.
 */
package com.aldatix.start

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import com.aldatix.base.BaseActivity
import com.aldatix.binding.ResetPasswordBinding
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import org.json.JSONObject

class ResetPasswordActivity : BaseActivity() {
    private lateinit var binding: ResetPasswordBinding

    private val apiRequest = ApiRequest()

    private val btnClose: ImageView
        get() = binding.btnClose
    private val btnSendResetCode: Button
        get() = binding.btnSendResetCode
    private val edtUsername: EdfInputWithoutLabel
        get() = binding.edtUsername

    override fun showNotification(notificationMessage: String?) {
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", notificationMessage + "")
    }

    private fun prepareListeners() {
        edtUsername.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Re-evaluated on every edit; input made only of whitespace keeps the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    btnSendResetCode.isEnabled = s.trim().isNotEmpty()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        btnClose.setOnClickListener { onBackPressed() }
        btnSendResetCode.setOnClickListener { sendResetCode() }
    }

    private fun prepareUI() {
        btnSendResetCode.apply {
            // Sets the initial state, because the watcher only fires on later edits.
            isEnabled = edtUsername.editText.text?.trim().toString().isNotEmpty()
            TranslationManager.translateButton(this)
        }

        edtUsername.editText.hint = TranslationManager.translate("Username")
    }

    /**
     * Progress is shown here and hidden at the start of the callback, whatever the outcome.
     */
    private fun sendResetCode() {
        dialogManager.showProgress()

        // Not trimmed, so leading or trailing spaces go into the request and the saved username.
        val username = edtUsername.editText.text

        val checkUserRequestBody = JSONObject()
        checkUserRequestBody.put("username", username)
        // The default here is "DEU", while the change screen uses "DE" for the same key.
        checkUserRequestBody.put("language", AppUtils2.getPrefString("selectedLanguage", "DEU"))
        checkUserRequestBody.put("appCode", AppUtils2.getAppCode())
        checkUserRequestBody.put("appType", AppUtils2.getAppType())
        // substring(1) drops the first character of versionName; for example, "v1.2" becomes
        // "1.2".
        checkUserRequestBody.put("version", KotlinUtils.versionName.substring(1))
        checkUserRequestBody.put("clientType", "ANDROIDPHONE")
        checkUserRequestBody.put("clientModel", AppUtils2.deviceName)

        apiRequest.checkUser(checkUserRequestBody) { response, error ->
            dialogManager.hideProgress()
            // Response and error are checked separately, so both branches run if both are
            // non-null.
            if (response != null) {
                val isSuccess = newCheckResponse(response)
                if (isSuccess) {
                    if (username != null) {
                        AppUtils2.putStringPref("usernameForChangedPassword", username.toString())
                    }

                    try {
                        // A missing key or wrong type anywhere in the update object throws and
                        // lands in the general error message.
                        val responseBody = response.getJSONObject("responseBody")
                        if (responseBody.has("availableUpdate")) {
                            val update = responseBody.getJSONObject("availableUpdate")
                            val title = update.getString("title")
                            val message = update.getString("description")
                            val mandatory = update.getBoolean("mandatory")
                            val url = update.getString("url")
                            // The callback receives the response so it can still hand it back if
                            // an optional update is declined.
                            _dialogManager.showMessageDialog(title, message,
                                "Play Store", true, true,
                                UpdateDialogCallback(this, url, mandatory, response))
                        } else {
                            // Reuses the launching intent as the result intent.
                            val intent = intent
                            intent.putExtra("CheckUserResponse", response.toString())
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    } catch (e: Exception) {
                        showGeneralErrorMessage(null)
                    }
                }
            }
            if (error != null) {
                _dialogManager.showMessageWithButton(
                    error, TranslationManager.translate("OK"), true, true)
            }
        }
    }

    /**
     * prepareUI runs before the listeners are attached, so the initial enabled state comes once
     * from the current text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResetPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val window = window
        UiUtils.setupWindow(window)

        prepareUI()
        prepareListeners()
    }
}
