/*
 * Lets a user set a new password by reading two password fields, keeping the Apply button enabled
 * only while both hold text, and posting the new password to the account endpoint. An old password
 * passed in through the launching intent is also sent when it is present. onCreate must run
 * prepareDeclarations before prepareLocale, because prepareLocale ends in prepareUI, which reads
 * the selectedLang field that prepareDeclarations sets. A language picker writes the chosen code
 * to preferences and rebuilds the locale and translated labels in place. On success the activity
 * returns RESULT_OK and updates the stored credentials in preferences.
 */
package com.aldatix.start

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.binding.ChangePasswordBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils2
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ChangePasswordBinding

    private val btnChange: Button
        get() = binding.btnChangePassword

    private val btnChangeLanguage: LinearLayout
        get() = binding.btnChangeLanguage

    private val edtConfirmNewPassword: EdfInputWithoutLabel
        get() = binding.edtConfirmNewPassword

    private val edtNewPassword: EdfInputWithoutLabel
        get() = binding.edtNewPassword

    /**
     * Sent as oldPassword; it is filled from the "oldPass" intent extra and stays null, leaving
     * the key out of the request, when that extra is absent.
     */
    private var oldPassword: String? = null
    /**
     * Mirrors of the two field texts kept by the text watchers, so each watcher can test both
     * fields; changePassword reads the inputs again before comparing them.
     */
    private var newPassword = ""
    private var confirmNewPassword = ""

    /**
     * Language shown in the selector; prepareDeclarations sets it and a confirmed picker selection
     * replaces it, and it must be initialised before prepareUI reads its name.
     */
    private lateinit var selectedLang: ListData
    /**
     * Parsed from the languages string array; the first entry is the fallback when no language is
     * stored or the stored code matches no entry.
     */
    private lateinit var languages: ArrayList<ListData>
    private lateinit var supportedLanguages: Array<String>

    /**
     * Stores the message and the value 2 in preferences rather than showing anything; a null
     * message is stored as the text "null" because of the string concatenation.
     */
    override fun showNotification(notificationMessage: String?) {
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", notificationMessage + "")
    }

    /**
     * Compares the two entries exactly, with no trimming; on a mismatch it shows the error and
     * returns before any request is built.
     */
    private fun changePassword() {
        newPassword = edtNewPassword.text
        confirmNewPassword = edtConfirmNewPassword.text
        if (confirmNewPassword != newPassword) {
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("NewPasswordsDoesNotMatch"),
                null, true, false, null
            )
            _dialogManager.showMessageWithButton(
                TranslationManager.translate("NewPasswordsDoesNotMatch"),
                TranslationManager.translate("Close"), false, true
            )
            return
        }

        // oldPassword is added only when the intent supplied one, so the body is either
        // {newPassword} or {oldPassword, newPassword}.
        val requestParams = JSONObject()
        try {
            if (oldPassword != null) {
                requestParams.put("oldPassword", oldPassword)
            }
            requestParams.put("newPassword", newPassword)
        } catch (e: JSONException) {
            showGeneralErrorMessage(null)
        }

        // The success branch runs only when newCheckResponse accepts the response; the error path
        // is handed to conSessionErrorListener.
        ConnectionManager.post("Account/changepassword", requestParams,
            { response: JSONObject? ->
                dialogManager.hideProgress()
                val isSuccess: Boolean = newCheckResponse(response)
                if (isSuccess) {
                    // finish only schedules the close, so the preference writes below still run
                    // after the result is set.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    val isRememberChecked = AppUtils2.getPrefString("rememberMe", "false")
                    val userName: String? = AppUtils2.getPrefString(
                        "usernameForChangedPassword", ""
                    )
                    // The new password is stored only when "rememberMe" holds exactly the string
                    // "true".
                    if (isRememberChecked == "true") {
                        AppUtils2.putStringPref("password", newPassword)
                    }

                    // A username saved by the reset flow becomes the stored userName, and the key
                    // is then emptied so it is used for one successful change only.
                    if (!userName.isNullOrEmpty()) {
                        AppUtils2.putStringPref("userName", userName)
                    }
                    AppUtils2.putStringPref("usernameForChangedPassword", "")
                }
            }, conSessionErrorListener
        )
    }

    /**
     * Picks selectedLang as the entry whose code equals the stored language (case-sensitive),
     * otherwise the first entry. For example, stored "EN" with entries DE and EN selects EN. A
     * stored "" selects the first entry and saves its code. A stored code that matches nothing
     * also falls back to the first entry, but the stored value is left unchanged.
     */
    private fun prepareDeclarations() {
        oldPassword = intent.getStringExtra("oldPass")
        supportedLanguages = resources.getStringArray(R.array.languages)
        languages = AppUtils2.parseListData(supportedLanguages)

        var defLang = EdafApplication.getSelectedLanguage()
        if (defLang == "") {
            defLang = languages[0].code
            EdafApplication.setSelectedLanguage(languages[0].code)
        }
        selectedLang = languages[0]
        for (lang in languages) {
            val code = lang.code
            // code!! throws if an entry checked before the match has a null code.
            if (code!!.contentEquals(defLang)) {
                selectedLang = lang
                EdafApplication.setSelectedLanguage(lang.code)
                break
            }
        }
    }

    private fun prepareListeners() {
        btnChange.setOnClickListener { view -> changePassword() }
        binding.closeButton.setOnClickListener { view -> finish() }
        btnChangeLanguage.setOnClickListener { view ->
            _dialogManager.showMultiSelectDialog(
                TranslationManager.translate("ChangeLanguage"),
                languages, selectedLang, object : DialogManager.SelectionCallback {
                    // Both handlers defer to the interface defaults; only a confirmed selection
                    // changes the language.
                    override fun negativeButtonHandler(view: View) {
                        super.negativeButtonHandler(view)
                    }

                    @SuppressLint("SetTextI18n")
                    override fun positiveButtonHandler(selection: SelectionItem?, view: View) {
                        super.positiveButtonHandler(selection, view)

                        // The picked code goes to the "selectedLanguage" preference that
                        // prepareLocale reads, not through EdafApplication.
                        AppUtils2.putStringPref("selectedLanguage", selection!!.selectionCode)
                        selectedLang = ListData(selection.selectionName, selection.selectionCode)
                        prepareLocale()
                    }
                })
        }
        // Each watcher updates its own mirrored value and enables Apply only when both values are
        // non-empty; spaces count as text.
        edtNewPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                newPassword = edtNewPassword.text
                binding.btnChangePassword.isEnabled = (newPassword != "" && confirmNewPassword != "")
            }
        })

        edtConfirmNewPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmNewPassword = edtConfirmNewPassword.text
                binding.btnChangePassword.isEnabled = (newPassword != "" && confirmNewPassword != "")
            }
        })
    }

    /**
     * Applies the stored language, or "DE" when none is stored, lowercased to both the resources
     * and the JVM default locale. It then reloads translations and redraws the labels in the new
     * language. For example, "EN" becomes Locale("en").
     */
    private fun prepareLocale() {
        val selectedLanguage = AppUtils2.getPrefString("selectedLanguage", "DE")
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(Locale(selectedLanguage!!.lowercase(Locale.getDefault())))
        res.updateConfiguration(conf, dm)
        Locale.setDefault(Locale(selectedLanguage.lowercase(Locale.getDefault())))
        TranslationManager.orCreateInstance.loadTranslations()

        prepareUI()
    }

    private fun prepareUI() {
        // Gives the two inner edit texts distinct fixed ids; these are set again on every language
        // change.
        binding.edtNewPassword.editText.id = 3
        binding.edtConfirmNewPassword.editText.id = 4

        binding.languageNameText.text = selectedLang.name
        edtNewPassword.editText.hint = TranslationManager.translate("PasswordNew")
        edtConfirmNewPassword.editText.hint = TranslationManager.translate("PasswordAgain")

        btnChange.text = TranslationManager.translate("Apply")
        binding.setPasswordText.text = TranslationManager.translate("ChangePassword")
        binding.welcomeText.text =  TranslationManager.translate("ChangePasswordInfo")
    }

    /**
     * Order matters: binding must exist before any of the getters above is used, and selectedLang
     * must be set before prepareLocale reaches prepareUI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        UiUtils.setupWindow(window)

        prepareDeclarations()
        prepareLocale()
        prepareListeners()
    }
}
