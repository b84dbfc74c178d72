/*
 * Runs the login screen: it restores the language and branch choices and any remembered
 * credentials, posts the login request, and routes the reply to a verification screen, a
 * change-password screen or the customer fetch and sync. Child screens report back through
 * onActivityResult using request codes 14, 16, 24 and 4, and most of those results feed back into
 * handleLoginResponse or fetchCustomerThenSync. The screen keeps its state in fields:
 * selectedLang, selectedBranch and the trimmed username and password. attemptLogin sets the
 * credential fields and handleLoginResponse reads them. In onCreate, the binding must exist before
 * prepareDeclarations runs, and selectedBranch must be assigned before prepareLocale, because
 * prepareLocale ends in prepareUI.
 */
package com.aldatix.start

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextWatcher
import android.text.Editable
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.android.volley.VolleyError
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.binding.LoginBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.VerificationActivity
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.utils.RealmConfigHelper
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class NewLoginActivity : BaseActivity() {
    private lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate; this screen opens its Realm only after a successful
        // login, in handleLoginResponse, with the user id.
        initializeRealm = false
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.applyWindowStyle(this.window)

        // Both flags are false when the extras are absent. isUnauthorized clears session data and
        // later shows the session-ended dialog, and isLogout stops the automatic login in
        // prepareDeclarations.
        isUnauthorized = intent.getBooleanExtra("UNAUTHORIZED", false)
        isLogout = intent.getBooleanExtra("LOGOUT", false)
        // Stores the same two preferences that showNotification writes, so the message is kept
        // until after login instead of being shown here.
        if (intent.hasExtra("openAfterNotification")) {
            AppUtils2.putIntPref("openAfterNotification", 2)
            AppUtils2.putStringPref("notificationMessage", intent.getStringExtra("notificationMessage"))
        }
        if (isUnauthorized)
            KotlinUtils.clearSessionData()
        // Fills the inputs from preferences and may call attemptLogin right away, so it needs the
        // binding and the two flags above.
        prepareDeclarations()

        supportedBranches = resources.getStringArray(R.array.branches)
        branches = AppUtils2.parseListData(supportedBranches)
        var savedBranch = AppUtils2.getPrefString("_BranchCode", "")
        if (supportedBranches.size == 1) {
            savedBranch = AppUtils2.getPrefString("_BranchCode", branches[0].code)
        }
        // Starts empty so prepareUI can always read a name; a saved code that matches no entry
        // leaves it empty.
        selectedBranch = ListData("", "")
        if (savedBranch != null && !savedBranch.isEmpty()) for (branch in branches) {
            // A match is written back and set as the app code, which attemptLogin requires to be
            // non-empty before sending anything.
            if (branch.code!!.contentEquals(savedBranch)) {
                selectedBranch = branch
                AppUtils2.putStringPref("_BranchCode", branch.code)
                AppUtils2.setAppCode(branch.code)
                break
            }
        }
        // Runs after selectedBranch is settled because it ends in prepareUI, which puts
        // selectedBranch.name into the screen message.
        prepareLocale()

        // The picker opens on start only when no branch code was saved or defaulted.
        if (savedBranch == null || savedBranch.isEmpty()) showBranchPicker()

        prepareListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with RESULT_CANCELED or RESULT_FIRST_USER are dropped for every request code;
        // the rest are dispatched by the request code.
        if (resultCode != RESULT_CANCELED && resultCode != RESULT_FIRST_USER) {
            when (requestCode) {
                16 ->                     //change password - you might have come here from a first login anyways :)
                    //start sync
                    fetchCustomerThenSync()
                // Request 14 is the VerificationActivity started by handleLoginResponse. Its reply
                // goes back into handleLoginResponse with the parseForResetPass flag that was
                // passed out, so a passed challenge continues as a login or as a reset.
                14 ->                     //2FC
                    if (data!!.hasExtra("VerificationResponse")) {
                        val resBody = data.extras!!.getString("VerificationResponse")
                        val parseForResetPass = data.extras!!.getBoolean("parseForResetPass")
                        if (resBody != null) {
                            try {
                                handleLoginResponse(JSONObject(resBody), parseForResetPass)
                            } catch (e: JSONException) {
                                showGeneralErrorMessage(null)
                            }
                        }
                    } else {
                        showGeneralErrorMessage(null)
                    }

                // Request 24 is ResetPasswordActivity from onForgotPasswordClick. Passing true
                // sends a loginInfo reply to openChangePassword instead of the sync.
                24 -> {                   //reset password
                    val res = data?.extras?.getString("CheckUserResponse")
                    if (res != null) {
                        handleLoginResponse(JSONObject(res), true)
                    } else {
                        showGeneralErrorMessage(null)
                    }
                }

                // Request 4 is the code handed to startSyncCheck; sales persons have their
                // selected customer cleared before MainActivity opens.
                4 -> {
                    if (AppUtils2.isSalesPerson()) AppUtils2.setSelectedCustomer(null)
                    startActivity(Intent(this@NewLoginActivity, MainActivity::class.java))
                }
            }
        }
    }

    //region Variables
    private lateinit var supportedLanguages: Array<String>
    /**
     * Parsed from R.array.languages; selectedLang falls back to the first entry.
     */
    private lateinit var languages: ArrayList<ListData>
    private lateinit var selectedLang: ListData

    private lateinit var supportedBranches: Array<String>
    /**
     * Parsed from R.array.branches; a size of exactly 1 hides the change-branch control in
     * prepareUI.
     */
    private lateinit var branches: ArrayList<ListData>
    private lateinit var selectedBranch: ListData

    /**
     * Read from preferences in prepareDeclarations and readable outside, but set only here. An
     * automatic login happens only when both are non-empty.
     */
    var savedPassword: String = ""
        private set
    var savedUsername: String = ""
        private set
    /**
     * Trimmed input captured by attemptLogin; handleLoginResponse stores these, not the live input
     * text, when remember-me is on.
     */
    private var username: String = ""
    private var password: String = ""
    private var isUnauthorized: Boolean = false
    private var isLogout: Boolean = false

    //endregion
    //region overrides
    override fun showNotification(notificationMessage: String?) {
        // Only stores the message for after login; nothing is shown on this screen.
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", "${notificationMessage}")
    }

    //endregion
    //region layout declarations
    @SuppressLint("SetTextI18n")
    private fun prepareDeclarations() {
        binding.tvVersion.text = "v4.8.1 (211)"


        // An empty stored language falls back to the first entry and is stored. Otherwise the
        // first entry with a matching code wins. A stored code that matches no entry leaves
        // selectedLang on the first entry without changing the stored value.
        supportedLanguages = resources.getStringArray(R.array.languages)
        languages = AppUtils2.parseListData(supportedLanguages)
        var savedLanguage: String? = EdafApplication.getSelectedLanguage()


        if (savedLanguage == "") {
            savedLanguage = languages[0].code
            EdafApplication.setSelectedLanguage(languages[0].code)
        }
        selectedLang = languages[0]
        for (lang in languages) if (lang.code!!.contentEquals(savedLanguage!!)) {
            selectedLang = lang
            EdafApplication.setSelectedLanguage(lang.code)
            break
        }

        savedUsername = AppUtils2.getPrefString("userName", "")
        savedPassword = AppUtils2.getPrefString("password", "")
        if (AppUtils2.getPrefString("rememberMe", "false") == "true") {
            if (edtUsername.text.trim() == "") edtUsername.editText.setText(
                savedUsername
            )
            if (edtPassword.text.trim() == "") edtPassword.editText.setText(
                savedPassword
            )
            chkRememberMe.setChecked(true)
        } else chkRememberMe.setChecked(false)

        // Enabled only when both trimmed inputs are non-empty, matching the rule the text watchers
        // keep later.
        btnLogin.isEnabled =
            (edtUsername.text.trim() != "") && (edtPassword.text.trim() != "")

        chkRememberMe.setOnCheckedChangeListener { buttonView, isChecked ->
            onRememberMeChanged(buttonView, isChecked)
        }

        // After a session expiry, the login is retried only if the user confirms and both saved
        // values exist. Without an expiry and outside a logout, stored credentials start a login
        // at once.
        if (isUnauthorized) {
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("SessionEndedPleaseLogin"),
                TranslationManager.translate("OK"),
                true,
                true,
                object : DialogManager.ConfirmListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onConfirm() {
                        super.onCancel()
                        if (savedPassword != "" && savedUsername != "") attemptLogin()
                    }
                }
            )
        } else if (!isLogout && savedPassword != "" && savedUsername != "") {
            attemptLogin()
        }
    }

    private fun prepareListeners() {
        // Each watcher keeps the rule that the button is enabled only when both trimmed texts are
        // non-empty. A non-blank edit enables it only if the other field is non-blank, and a blank
        // edit disables it. For example, username "a" with password "  " stays disabled.
        binding.edtUsername.editText.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.trim().toString().isNotEmpty()) {
                            if (edtPassword.editText.text?.trim().toString().isNotEmpty()) btnLogin.isEnabled = true
                        } else btnLogin.isEnabled = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        binding.edtPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.trim().toString().isNotEmpty()) {
                        if (edtUsername.editText.text?.trim().toString().isNotEmpty()) btnLogin.isEnabled = true
                    } else btnLogin.isEnabled = false
                }
            }
        })

        // The four clickable controls are wired here; the remember-me switch was wired in
        // prepareDeclarations.
        btnChangeLanguage.setOnClickListener { v -> onChangeLanguageClick(v) }
        binding.btnLogin.setOnClickListener { v -> onLoginClick(v) }
        binding.btnChangeLocation.setOnClickListener { v -> onChangeBranchClick(v) }
        btnGoResetPassword.setOnClickListener { v -> onForgotPasswordClick(v) }
    }

    //endregion
    //region button handlers
    private fun onLoginClick(v: View) {
        attemptLogin()
    }

    private fun onRememberMeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking wipes the stored username and password at once. Checking only stores the
        // flag, and the credentials are written on the next successful login in
        // handleLoginResponse.
        if (!isChecked) {
            AppUtils2.putStringPref("userName", "")
            AppUtils2.putStringPref("password", "")
        }
        // Stored as the string "true" or "false", which is the form prepareDeclarations compares
        // against.
        AppUtils2.putStringPref("rememberMe", isChecked.toString() + "")
    }

    private fun onChangeLanguageClick(v: View) {
        // The choice is saved under "selectedLanguage", which prepareLocale reads to switch the
        // locale, reload translations and relabel the screen.
        val callback = object : DialogManager.SelectionCallback {

                override fun negativeButtonHandler(v: View) {
                    super.negativeButtonHandler(v)
                }
                @SuppressLint("SetTextI18n")
                override fun positiveButtonHandler(data: SelectionItem?, v: View) {
                    super.positiveButtonHandler(data, v)
                    AppUtils2.putStringPref(
                        "selectedLanguage", data!!.selectionCode
                    )
                    selectedLang = ListData(
                        data.selectionName, data.selectionCode
                    )
                    prepareLocale()
                }
            }
        // Tapping a language picks it at once, like OK.
        _dialogManager.showSingleSelectDialog(
            TranslationManager.translate("ChangeLanguage"), languages, selectedLang, callback, true, true
        ) { callback.positiveButtonHandler(it, v) }
    }

    private fun onChangeBranchClick(v: View) {
        showBranchPicker()
    }

    private fun showBranchPicker() {
        // A pick stores the branch code, sets it as the app code that attemptLogin checks, and
        // rewrites the screen message in the same %s form that prepareUI uses.
        val callback = object : DialogManager.SelectionCallback {

                @SuppressLint("SetTextI18n")
                override fun positiveButtonHandler(data: SelectionItem?, v: View) {
                    super.positiveButtonHandler(data, v)
                    AppUtils2.putStringPref(
                        "_BranchCode", data!!.selectionCode
                    )
                    AppUtils2.setAppCode(
                        data.selectionCode
                    )

                    selectedBranch = ListData(
                        data.selectionName, data.selectionCode
                    )
                    binding.tvScreenMessage.text = TranslationManager
                        .translate("LoginToLocationWithYourAccount").replace(
                            "%s", data.selectionName
                        )
                }

                override fun negativeButtonHandler(v: View) {
                    super.negativeButtonHandler(v)
                }
            }
        // Tapping a branch picks it at once, like OK.
        _dialogManager.showSingleSelectDialog(
            TranslationManager.translate("PleaseChooseABranch"), branches, selectedBranch, callback, true, true
        ) { callback.positiveButtonHandler(it, binding.root) }
    }

    private fun onForgotPasswordClick(v: View) {
        // The reset flow returns through onActivityResult with request code 24.
        startActivityForResult(
            Intent(this@NewLoginActivity, ResetPasswordActivity::class.java),
            24
        )
    }

    //endregion
    //region login
    private fun attemptLogin() {
        // Returns without any request when checkNetwork fails or no branch app code is set.
        // Otherwise the loading dialog shown here is dismissed by onLoginResponse or onLoginError.
        if (!checkNetwork()) return
        if (AppUtils2.getAppCode().isNullOrEmpty()) {
            _dialogManager.showMessageWithButton(
                TranslationManager.translate("PleaseChooseABranch"),
                TranslationManager.translate("Close"), false, true
            )

            return
        }

        _dialogManager.showLoading()
        // Kept in fields so handleLoginResponse can save exactly what was sent.
        username = binding.edtUsername.text.trim()
        password = binding.edtPassword.text.trim()
        val params = JSONObject()
        // A JSONException from put is ignored and the request is still sent with whatever was
        // added.
        try {
            params.put("username", username)
            params.put("password", password)
            params.put("language", selectedLang.code)
            params.put("appCode", AppUtils2.getAppCode())
            params.put("appType", AppUtils2.getAppType())
            // substring(1) drops the first character of the version name before sending it.
            params.put("version", KotlinUtils.versionName!!.substring(1))
            params.put("clientType", "ANDROIDPHONE")
            params.put("clientModel", AppUtils2.deviceName)
        } catch (ignored: JSONException) {
        }

        // Volley delivers either the parsed JSON to onLoginResponse or the failure to
        // onLoginError.
        ConnectionManager.post("Account/v2/login",
            params, { response -> onLoginResponse(response) }, { error -> onLoginError(error) })
    }

    private fun onLoginResponse(response: JSONObject) {
        // The loading dialog is dismissed first, and the reply is processed only when
        // newCheckResponse accepts it.
        _dialogManager.dismissDialog()
        if (newCheckResponse(response)) {
            try {
                val resBody = response.getJSONObject("responseBody")

                // An availableUpdate block delays the login. Confirming opens its url in a viewer
                // and does not continue the login. Cancelling finishes the screen when mandatory
                // is true, and otherwise goes on with handleLoginResponse. A missing title,
                // description, mandatory or url field ends in the generic error.
                if (resBody.has("availableUpdate")) {
                    val update = resBody.getJSONObject("availableUpdate")
                    val title = update.getString("title")
                    val description = update.getString("description")
                    val mandatory = update.getBoolean("mandatory")
                    val url = update.getString("url")

                    _dialogManager.showMessageDialog(
                        title,
                        description,
                        null,
                        true,
                        true,
                        object : DialogManager.ConfirmListener {
                            override fun onConfirm() {
                                super.onConfirm()
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                                startActivity(intent)
                            }

                            override fun onCancel() {
                                if (mandatory) finish()
                                else {
                                    super.onCancel()
                                    handleLoginResponse(response, false)
                                }
                            }
                        })
                } else handleLoginResponse(response, false)
            } catch (ignored: Exception) {
                showGeneralErrorMessage(null)
            }
        }
    }

    private fun onLoginError(error: VolleyError?) {
        // A null error passes a null message to the generic error.
        _dialogManager.dismissDialog()
        showGeneralErrorMessage(error?.localizedMessage)
    }

    private fun handleLoginResponse(response: JSONObject, parseForResetPass: Boolean) {
        // Has three outcomes. twoFactorChallenge opens VerificationActivity with request code 14
        // and carries the flag along. loginInfo stores the session and moves on. A body with
        // neither key does nothing. Any missing field or parse failure shows the generic error.
        try {
            val resBody = response.getJSONObject("responseBody")
            if (resBody.has("twoFactorChallenge")) {
                //do 2FC
                val res = resBody.getJSONObject("twoFactorChallenge")
                val intent = Intent(this@NewLoginActivity, VerificationActivity::class.java)
                intent.putExtra("2FCResponseBody", res.toString())
                intent.putExtra("parseForResetPass", parseForResetPass)
                startActivityForResult(intent, 14)
            } else if (resBody.has("loginInfo")) {
                val data = resBody.getJSONObject("loginInfo")
                val accessToken = data.getString("accessToken")
                val appSettings = data.getJSONObject("appSettings")
                // The cached setting is set to null before the new settings JSON is stored under
                // "appSetting".
                AppUtils2.setAppSetting(null)
                AppUtils2.putStringPref("appSetting", appSettings.toString())
                AppUtils2.putStringPref("accessToken", accessToken)
                AppUtils2.putStringPref("appCode", AppUtils2.getAppCode())
                // The user parsed from "me" supplies the id under which the per-user Realm is
                // recorded and opened. The token is handed to ConnectionManager before any
                // follow-up request such as the customer fetch.
                val me = AppUtils2.saveUser(data.getString("me"))

                ConnectionManager.setAccessToken(accessToken)
                EdafApplication.getPreferences().putString("realmUserId", me.id)
                RealmConfigHelper.openRealm(me.id)

                // The reset path opens the change-password screen without an old password and
                // skips the remember-me handling. Both change-password routes return as request
                // 16, which then runs fetchCustomerThenSync.
                if (parseForResetPass) {
                    openChangePassword()
                } else {
                    if (me.isFirstLogin) openChangePasswordWithOldPass(binding.edtPassword.text) //Change Password >>> Sync
                    else
                        fetchCustomerThenSync()

                    // Runs right after the next screen or request has been started. When
                    // remember-me is off, it clears both inputs and the stored values.
                    if (chkRememberMe.isChecked) {
                        AppUtils2.putStringPref("rememberMe", "true")
                        AppUtils2.putStringPref("userName", username)
                        AppUtils2.putStringPref("password", password)
                    } else {
                        edtPassword.setText("")
                        edtUsername.setText("")
                        AppUtils2.putStringPref("rememberMe", "false")
                        AppUtils2.putStringPref("userName", "")
                        AppUtils2.putStringPref("password", "")
                    }
                }
            }
        } catch (ignored: Exception) {
            showGeneralErrorMessage(null)
        }
    }

    private fun saveCustomerFromResponse(response: JSONObject) {
        // Replaces the stored Customer with the fetched one. If that customer's id differs from
        // the stored selected id, the last sync date is reset. The customer then becomes the
        // selected customer, and startSyncCheck(4) starts, whose result comes back as request 4.
        _dialogManager.dismissDialog()
        if (newCheckResponse(response)) {
            try {
                val customerJson = response.getJSONObject("responseBody")
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction { handleCustomerTransaction(customerJson, it) }

                val customer: Customer? = realm.where(Customer::class.java).findFirst()
                val selectedId = AppUtils2.getSelectedCustomerId()
                if (customer != null) {
                    if (selectedId != customer.id) {
                        resetLastSyncDate()
                    }
                }

                AppUtils2.setSelectedCustomer(customer)
                realm.close()
                startSyncCheck(4)
            } catch (ignored: Exception) {
                showGeneralErrorMessage(null)
            }
        }
    }


    private fun handleCustomerTransaction(customerJson: JSONObject, realm: Realm) {
        // Deleting every Customer first leaves exactly the fetched one, so findFirst in
        // saveCustomerFromResponse returns it.
        realm.delete(Customer::class.java)
        realm.createObjectFromJson(Customer::class.java, customerJson)
    }

    private fun openChangePassword() {
        startActivityForResult(
            Intent(this@NewLoginActivity, ChangePasswordActivity::class.java),
            16
        )
    }

    private fun openChangePasswordWithOldPass(oldPass: String?) {
        val intent = Intent(this@NewLoginActivity, ChangePasswordActivity::class.java)
        intent.putExtra("oldPass", oldPass)
        startActivityForResult(intent, 16)
    }

    private fun fetchCustomerThenSync() {
        // Users who are not sales persons get their customer fetched by their user code, with
        // failures going to conSessionErrorListener. Sales persons go straight to
        // startSyncCheck(4).
        _dialogManager.showLoading("")
        if (!AppUtils2.isSalesPerson()) {
            ConnectionManager.get(
                "customers/" + AppUtils2.getCurrentUser().code,
                { response -> saveCustomerFromResponse(response) }, conSessionErrorListener
            )
        } else {
            _dialogManager.dismissDialog()
            startSyncCheck(4)
        }
    }

    //endregion
    //region layout updates
    private fun prepareLocale() {
        // Reads the stored language, defaulting to "DE", and lowercases it for the Locale, so "DE"
        // becomes Locale("de"). It updates the resource configuration and the default locale, then
        // reloads translations before prepareUI relabels every view.
        val currentLang = AppUtils2.getPrefString("selectedLanguage", "DE")
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        val myLocale = Locale(currentLang!!.lowercase())
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
        Locale.setDefault(myLocale)
        TranslationManager.orCreateInstance.loadTranslations()
        prepareUI()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    private fun prepareUI() {

        // The inner edit texts get the literal ids 1 and 2, which the ResourceType suppression
        // covers.
        binding.edtUsername.editText.setId(1)
        binding.edtPassword.editText.setId(2)

        binding.tvWelcome.text = TranslationManager.translate("Welcome")
        binding.tvLanguageName.text = selectedLang.name
        binding.btnLogin.text =
            TranslationManager.translate("Login").uppercase(EdafApplication.getCurrentLocale())
        binding.edtUsername.editText.hint =
            TranslationManager.translate("Username")
        binding.edtPassword.editText.hint =
            TranslationManager.translate("Password")
        rememberMeLabel.text =
            TranslationManager.translate("RememberUserNameAndPass")
        binding.btnChangeLocation.text = TranslationManager
            .translate("ChangeBranch").uppercase(EdafApplication.getCurrentLocale())
        binding.btnGoResetPassword.text =
            TranslationManager.translate("ForgotPassword")
                .uppercase(EdafApplication.getCurrentLocale())

        val branchString = SpannableString(tvLanguageName.text)
        branchString.setSpan(UnderlineSpan(), 0, tvLanguageName.text.length, 0)
        binding.tvLanguageName.text = UiUtils.formatLabel(tvLanguageName.text.toString())

        // Underlines the whole translated change-branch label.
        val locationString = SpannableString(btnChangeLocation.text)
        locationString.setSpan(UnderlineSpan(), 0, btnChangeLocation.text.length, 0)
        binding.btnChangeLocation.text = locationString

        // With one branch the change control is hidden and a generic message is shown. Otherwise
        // %s is replaced with selectedBranch.name, which is empty until a branch is chosen.
        if (branches.size == 1) {
            binding.btnChangeLocation.visibility = View.GONE
            binding.tvScreenMessage.text =
                TranslationManager.translate("LoginToYourAccount")
        } else {
            binding.btnChangeLocation.visibility = View.VISIBLE
            binding.tvScreenMessage.text =
                TranslationManager.translate("LoginToLocationWithYourAccount")
                    .replace(
                        "%s",
                        selectedBranch.name
                    )
        }
    }

    //endregion
    //region getters & setters
    private val tvLanguageName: AppCompatTextView
        get() = binding.tvLanguageName

    /**
     * These accessors read through binding on every call, so they are valid only after onCreate
     * has inflated it.
     */
    private val edtPassword: EdfInputWithoutLabel
        get() = binding.edtPassword

    private val chkRememberMe: SwitchCompat
        get() = binding.chkRememberMe

    private val btnLogin: Button
        get() = binding.btnLogin

    private val btnGoResetPassword: TranslatableTextView
        get() = binding.btnGoResetPassword

    private val btnChangeLocation: AppCompatTextView
        get() = binding.btnChangeLocation
    private val rememberMeLabel: AppCompatTextView
        get() = binding.tvRememberMe

    private val edtUsername: EdfInputWithoutLabel
        get() = binding.edtUsername

    private val btnChangeLanguage: LinearLayout
        get() = binding.btnChangeLanguage

    //endregion
}
