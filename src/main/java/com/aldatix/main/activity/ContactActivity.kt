/*
 * Runs a contact form screen: four text fields feed a send button that is enabled only while every
 * field has text, and a tap posts the fields as JSON to the "contact" endpoint through
 * ConnectionManager. onCreate must assign binding before prepareUI, the watchers or the click
 * handlers touch it. Every text change re-runs inputValidate, so the button state always follows
 * the current contents. The server's reply, whether success or error, ends in a single dialog with
 * an OK button, and only a response that passes newCheckResponse clears the form.
 */
package com.aldatix.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.android.volley.VolleyError
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.binding.ContactBinding
import com.aldatix.libraries.ui.managers.KeyboardUtils
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

class ContactActivity : BaseActivity() {
    private lateinit var binding: ContactBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UiUtils.configureWindow(window)
        prepareUI()

        // Give the inner edit texts distinct ids
        binding.edtName.editText.id = 1
        binding.edtEmail.editText.id = 2
        binding.edtSubject.editText.id = 3

        // Each watcher calls inputValidate after the edit is applied, so the button state reflects
        // the new text rather than the old.
        binding.edtName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                inputValidate()
            }
        })
        binding.edtEmail.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputValidate()
            }
        })
        binding.edtSubject.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputValidate()
            }
        })
        // The message field takes its listener directly, while the other three attach it to their
        // inner editText.
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputValidate()
            }
        })

        binding.btnSendMessage.setOnClickListener { sendMessage() }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }


    override fun showNotification(notificationMessage: String?) {
        showToastForNotificationOnActivity(notificationMessage)
    }

    /**
     * Emptying the fields fires their watchers, so inputValidate runs again and the send button
     * turns disabled after a successful send.
     */
    private fun clearInputs() {
        binding.edtName.setText("")
        binding.edtEmail.setText("")
        binding.edtSubject.setText("")
        binding.edtMessage.setText("")

        binding.edtName.editText.clearFocus()
        binding.edtEmail.editText.clearFocus()
        binding.edtSubject.editText.clearFocus()
        binding.edtMessage.clearFocus()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * A field holding only spaces counts as filled, so name " ", email "a", subject "b", message
     * "c" enables the button; any single empty field disables it.
     */
    private fun inputValidate() {
        binding.btnSendMessage.isEnabled = (binding.edtName.text.isNotEmpty() &&
                binding.edtSubject.text.isNotEmpty() &&
                !binding.edtMessage.text.isNullOrEmpty() &&
                binding.edtEmail.text.isNotEmpty() && binding.edtName.text.isNotEmpty())
    }

    /**
     * Hints and the button label come from translation keys, so their text follows the selected
     * language rather than fixed strings.
     */
    private fun prepareUI() {
        binding.edtName.setHint(TranslationManager.translate("Name"))
        binding.edtEmail.setHint(TranslationManager.translate("EmailAddress"))
        binding.edtSubject.setHint(TranslationManager.translate("Subject"))

        binding.edtMessage.setHint(TranslationManager.translate("Message"))
        binding.btnSendMessage.text = TranslationManager.translate("Send")

    }


    /**
     * With no network the method returns before the keyboard is hidden or the loading dialog
     * appears, so nothing needs dismissing.
     */
    private fun sendMessage() {
        if (!checkNetwork()) return
        KeyboardUtils.hideKeyboard(this)
        _dialogManager.showLoading("")
        val dto = JSONObject()
        try {
            dto.put("name", binding.edtName.text)
            dto.put("subject", binding.edtSubject.text)
            dto.put("message", binding.edtMessage.text)
            dto.put("email", binding.edtEmail.text)
            // Language and app code go with the form fields so the server can tell which app and
            // locale the message came from.
            dto.put("language", EdafApplication.getSelectedLanguage())
            dto.put("appCode", AppUtils2.getAppCode())
            dto.put("clientType", "Android")
        } catch (ex: Exception) {
            return
        }
        // The loading dialog is dismissed and a message shown whether or not newCheckResponse
        // passes; only the clearing of inputs depends on it.
        ConnectionManager.post("contact", dto, { result: JSONObject ->
            val check = newCheckResponse(result)
            if (check) {
                clearInputs()
            }
            _dialogManager.dismissDialog()
            var message = ""
            try {
                // A reply without a "message" field throws here, and the dialog then shows an
                // empty message.
                message = result.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            _dialogManager.showMessageWithButton(
                message,
                TranslationManager.translate("OK"),
                true,
                true
            )
        }) { error: VolleyError? ->
            _dialogManager.dismissDialog()
            var userMessage = ""
            // With no network response, such as a timeout, data is null and the dialog shows an
            // empty message.
            val data = error?.networkResponse?.data
            if (data != null) {
                try {
                    // The error body carries the user-facing text in its "Message" field
                    val responseBody = String(data, Charsets.UTF_8)
                    // A body of {"Message":"Invalid email"} shows "Invalid email"; a body that is
                    // not JSON or lacks "Message" throws inside the try and leaves the message
                    // empty.
                    val errorObject = Gson().fromJson(responseBody, JsonObject::class.java)
                    userMessage = errorObject.get("Message").asString
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            _dialogManager.showMessageWithButton(
                userMessage,
                TranslationManager.translate("OK"),
                true,
                true
            )
        }
    }
}
