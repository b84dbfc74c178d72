/*
 * Runs a two-factor verification screen. It reads a challenge passed in the launching intent,
 * shows the challenge's message and a countdown to its expiry, and posts the typed code to the
 * server. onCreate wires everything up, and startTimer swaps the Resend and countdown buttons.
 * requestNewAuthCode fetches a fresh challenge and restarts the timer and SMS listening, while
 * verifyCode returns the server response through setResult and finishes. SMS consent plus an
 * SmsBroadcastReceiver route an incoming message to onActivityResult, which fills the code field;
 * a language choice updates a stored preference, the locale and every translated label.
 */
package com.aldatix.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.binding.VerificationBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.UiUtils
import com.aldatix.main.receivers.NetworkEventListener
import com.aldatix.main.receivers.SmsBroadcastReceiver
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VerificationActivity : BaseActivity() {
  private lateinit var binding : VerificationBinding
  private lateinit var countDownTimer: CountDownTimer
  /**
   * Remaining milliseconds, rounded down to whole seconds by onTick; updateTimer reads it to build
   * the m:ss label.
   */
  private var timeLeft = 0L
  /**
   * Challenge expiry from the intent extra, in epoch seconds; computeRemainingMillis multiplies it
   * by 1000.
   */
  private var expiresAt = 0L
  /**
   * Challenge JSON from the "2FCResponseBody" extra; its userId goes into both the resend and the
   * verify requests.
   */
  private lateinit var responseBody: JSONObject
  private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
  /**
   * Ties the consent activity started by the receiver to the matching branch in onActivityResult.
   */
  private val smsRequestCode = 100
  private lateinit var languages: ArrayList<ListData>
  private lateinit var supportedLanguages: Array<String>
  private lateinit var selectedLang: ListData
  /**
   * Copied from the launching intent and sent back unchanged as "parseForResetPass" in the result
   * intent.
   */
  private var resetPassRequested = false
  private var clientType = "ANDROIDPHONE"

  /**
   * Runs from onCreate and again from prepareLocale after a language change; selectedLang must
   * already be set, which onCreate does before the first call.
   */
  private fun updateLabels() {
    binding.tvTitle.text = TranslationManager.translate("VerifyYourAccount")
    binding.btnVerify.text = TranslationManager.translate("Verify")
    TranslationManager.translateButton(binding.btnResend)
    binding.tvSelectedLanguage.text = selectedLang.name
    binding.inputVerificationCode.editText.hint = TranslationManager.translate("VerificationCode")
  }

  /**
   * Each call creates a new receiver and overwrites the field, so the previous one is unregistered
   * first (requestNewAuthCode does this); onDestroy unregisters only whichever receiver is
   * current.
   */
  private fun registerSmsReceiver() {
    smsBroadcastReceiver = SmsBroadcastReceiver()
    smsBroadcastReceiver.smsListener = (object: NetworkEventListener {
      override fun onReceive(intent: Intent?, context: Context?) {
        if (intent != null) {
          // Only start the consent intent when it has no flags and points into the services package
          if (intent.flags != 0) {
            return
          }
          val component = intent.component
          if (component != null && component.packageName != null && component.packageName != GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE) {
            return
          }
          // When the component names a class, that class must start with the services package name
          // and a context must be present.
          if (component?.className != null) {
            if (context == null || !component.className.startsWith(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE)) {
              return
            }
          }
          // Also requires the calling activity's package to equal a fixed name; if the screen was
          // not started for a result, callingActivity is null, the comparison is false and the
          // intent is dropped.
          if (!callingActivity?.packageName.equals("com.aldatix.customer.AdriaticIreland")) {
            return
          }
          startActivityForResult(intent, smsRequestCode)
        }
      }

      override fun onReset() {

      }
    })

    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasters holding that
    // permission.
    this.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

  }

  private fun requestNewAuthCode() {
    dialogManager.showLoading()
    val requestBody = JSONObject()
    try {
      requestBody.put("userId", responseBody.getString("userId"))
      requestBody.put("language", EdafApplication.getSelectedLanguage())
      requestBody.put("appCode", AppUtils2.getAppCode())
      requestBody.put("version", "4.8.1")
      requestBody.put("clientType", clientType)
      requestBody.put("clientModel", AppUtils2.deviceName)
    } catch (e: JSONException) {
      dialogManager.hideLoading()
      _dialogManager.showMessageWithButton(TranslationManager.translate("GeneralError"), TranslationManager.translate("OK"))
      return
    }

    ConnectionManager.post("Account/generateNewAuthCode", requestBody, { response ->
      dialogManager.hideLoading()
      if (newCheckResponse(response))
      {
        val responseBody:JSONObject = response.getJSONObject("responseBody")
        // Here expiresAt sits inside the nested twoFactorChallenge object, not at the top level as
        // in onCreate.
        if (responseBody.has("twoFactorChallenge"))
        {
          requestSmsConsent()
          try {
            // Wrapped because unregisterReceiver throws when the receiver is not registered, for
            // example after onActivityResult has already removed it.
            unregisterReceiver(smsBroadcastReceiver)
          } catch (e: Exception) {
          }
          registerSmsReceiver()
          startTimer(computeRemainingMillis(responseBody.getJSONObject("twoFactorChallenge").getLong("expiresAt")))
          binding.btnResend.visibility = View.GONE
          binding.btnCountDown.visibility = View.VISIBLE
        }
      }
    }, conSessionErrorListener)
  }

  private fun requestSmsConsent() {
    // A null sender means consent is requested for a matching SMS from any number; only success or
    // failure is logged.
    SmsRetriever.getClient(this /* context */)
      .startSmsUserConsent(null)
      .addOnSuccessListener {
        Log.d("test_log", "LISTENING_SUCCESS")
      }
      .addOnFailureListener {
        Log.d("test_log", "LISTENING_FAILURE")
      }
  }

  /**
   * Example: 65000 gives a first tick of about 65000, shown as 1:05, with Resend hidden until the
   * countdown ends.
   */
  private fun startTimer(timeLeft: Long) {
    binding.btnResend.visibility = View.GONE
    binding.btnCountDown.visibility = View.VISIBLE
    this.timeLeft = timeLeft
    // The timer takes timeLeft from millisUntilFinished, rounded down to whole seconds.
    // The buttons swap when timeLeft reaches 0 or the timer finishes.
    countDownTimer = object: CountDownTimer(this.timeLeft, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Example: millisUntilFinished 64987 becomes 64000, which updateTimer shows as 1:04.
        this@VerificationActivity.timeLeft = millisUntilFinished / 1000 * 1000
        updateTimer()
        if (this@VerificationActivity.timeLeft == 0L) {
          binding.btnCountDown.visibility = View.GONE
          binding.btnResend.visibility = View.VISIBLE
          stopTimer()
        }
      }

      override fun onFinish() {
        this@VerificationActivity.timeLeft = 0L
        binding.btnCountDown.visibility = View.GONE
        binding.btnResend.visibility = View.VISIBLE
        stopTimer()
      }
    }.start()
  }

  private fun stopTimer() {
    // countDownTimer must already be initialized; the startTimer call in onCreate does this.
    countDownTimer.cancel()
  }

  private fun updateTimer() {
    // Example: 185000 gives minute "3:" and seconds 5, padded to "3:05"; a value of 600000 or more
    // shows minutes above 9, such as "10:00".
    val minute = (timeLeft / 60000).toString() + ":"
    val seconds = timeLeft % 60000 / 1000
    val txt = if (seconds < 10) {
      minute + "0" + seconds
    } else {
      minute + seconds.toString()
    }
    binding.btnCountDown.text = txt
  }

  private fun verifyCode() {
    val code = binding.inputVerificationCode.text
    // A blank or whitespace-only code shows a toast and sends nothing.
    if(code.trim().isEmpty()) {
      _dialogManager.showToast(TranslationManager.translate("PleaseEnterVerificationCode"))
      return
    }
    dialogManager.showLoading()
    val requestBody = JSONObject()
    try {
      requestBody.put("authenticationCode", code)
      requestBody.put("userId", responseBody.getString("userId"))
      requestBody.put("language", EdafApplication.getSelectedLanguage())
      requestBody.put("appCode", AppUtils2.getAppCode())
    } catch (e: JSONException) {
      dialogManager.hideLoading()
      _dialogManager.showMessageWithButton(TranslationManager.translate("GeneralError"), TranslationManager.translate("OK"))
      return
    }

    ConnectionManager.post("Account/verifyTwoFactorAuthToken", requestBody,{ response ->
      dialogManager.hideLoading()
      if (newCheckResponse(response)) {
        // Reuses the launching intent as the result, so the caller gets its own extras back plus
        // the server response string and the reset flag.
        val intent = this.intent
        intent.putExtra("VerificationResponse", response.toString())
        intent.putExtra("parseForResetPass", resetPassRequested)
        setResult(RESULT_OK, intent)
        stopTimer()
        finish()
      }
    }, conSessionErrorListener)
  }

  private fun prepareLocale() {
    // Falls back to "DE" when no language is stored; the code is lowercased for both the resource
    // configuration and the default Locale, then translations reload before labels refresh.
    val lang = AppUtils2.getPrefString("selectedLanguage", "DE")!!
    val res: Resources = resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    conf.setLocale(Locale(lang.lowercase(Locale.getDefault())))
    res.updateConfiguration(conf, dm)
    Locale.setDefault(Locale(lang.lowercase(Locale.getDefault())))

    TranslationManager.orCreateInstance.loadTranslations()
    updateLabels()
  }

  override fun showNotification(notificationMessage: String?) {
    // Stores the notification for later instead of showing it; a null message is stored as the
    // text "null" because of the string concatenation.
    AppUtils2.putIntPref("openAfterNotification", 2)
    AppUtils2.putStringPref("notificationMessage", notificationMessage + "")

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      smsRequestCode ->
        if (resultCode == RESULT_OK && data != null) {
          try {
            // The receiver is dropped once a message arrives; a new one is registered only through
            // requestNewAuthCode.
            unregisterReceiver(smsBroadcastReceiver)
          } catch (e: Exception) {
          }
          val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
          // Uses the text after the first ": " as the code; "Your code: 123456" splits into ["Your
          // code", "123456"] and fills 123456, and any further ": " splits are ignored.
          val messageParsed = message?.split(": ")
          if (messageParsed != null && messageParsed.size > 1 && messageParsed[1].isNotEmpty())
            binding.inputVerificationCode.editText.setText(messageParsed[1])
        }
        else {
          // Consent denied or no message returned
          Log.d("test_log", "Consent denied. User can type OTC manually.")
        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = VerificationBinding.inflate(layoutInflater)
    setContentView(binding.root)
    UiUtils.applyWindow(window)

    if (intent.hasExtra("2FCResponseBody")) {
      // Without this extra the screen finishes at once and the rest of setup is skipped; onDestroy
      // then hits the uninitialized receiver, which its catch absorbs.
      responseBody = JSONObject(intent.getStringExtra("2FCResponseBody")!!)
    } else {
      finish()
      return
    }

    resetPassRequested = intent.getBooleanExtra("parseForResetPass", false)

    binding.tvMessage.text = responseBody.getString("message")

    // Timer parsing
    expiresAt = responseBody.getLong("expiresAt")
    startTimer(computeRemainingMillis(expiresAt))

    binding.btnVerify.setOnClickListener { verifyCode() }
    binding.btnResend.setOnClickListener { requestNewAuthCode() }

    requestSmsConsent()
    registerSmsReceiver()

    // Uses the stored language, defaulting to and saving the first entry of R.array.languages when
    // empty; if the stored code matches no entry, selectedLang stays the first entry while the
    // stored code is left as it was.
    supportedLanguages = resources.getStringArray(R.array.languages)
    languages = AppUtils2.parseListData(supportedLanguages)
    var selectedLanguage = EdafApplication.getSelectedLanguage()
    if (selectedLanguage == "") {
      selectedLanguage = languages[0].code
      EdafApplication.setSelectedLanguage(languages[0].code)
    }
    selectedLang = languages[0]
    for (language in languages) {
      if (language.code!!.contentEquals(selectedLanguage)) {
        selectedLang = language
        EdafApplication.setSelectedLanguage(language.code)
        break
      }
    }

    binding.btnChangeLanguage.setOnClickListener {
      _dialogManager.showMultiSelectDialog(TranslationManager.translate("ChangeLanguage") , languages, selectedLang, object : DialogManager.SelectionCallback {
        @SuppressLint("SetTextI18n")
        override fun positiveButtonHandler(selection: SelectionItem?, view: View) {
          super.positiveButtonHandler(selection, view)
          // Saves the chosen code, rebuilds selectedLang from the selection, then reapplies the
          // locale and labels.
          AppUtils2.putStringPref("selectedLanguage", selection!!.selectionCode)
          selectedLang = ListData(selection.selectionName, selection!!.selectionCode)
          prepareLocale()
        }

        override fun negativeButtonHandler(view: View) {
          super.negativeButtonHandler(view)
        }
      })
    }
    updateLabels()
    binding.inputVerificationCode.requestFocus()
    binding.btnBack.setOnClickListener { this.onBackPressed() }

    binding.inputVerificationCode.editText.addTextChangedListener(object : TextWatcher{
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
          // Verify is enabled only while the trimmed input is non-empty.
          binding.btnVerify.isEnabled = editable.trim().toString().isNotEmpty()
        }
      }
    })
  }

  override fun onDestroy() {
    // Unregistering throws when the receiver was never created or was already removed; the
    // exception is only logged.
    try {
      unregisterReceiver(smsBroadcastReceiver)
    } catch (e: Exception) {
      Log.d("test_log", "" + e.message)
    }
    // The timer exists only if startTimer ran, which onCreate skips when the challenge extra is
    // missing.
    if (::countDownTimer.isInitialized) {
      countDownTimer.cancel()
    }
    super.onDestroy()
  }

  @SuppressLint("SimpleDateFormat")
  fun computeRemainingMillis(expiresAt: Long): Long {
    val expDateFromEpochTime = Date(expiresAt * 1000) // * 1000 is to convert seconds to milliseconds

    val expDateFromEpochTimeFormatted = SimpleDateFormat("HH:mm:ss").format(expDateFromEpochTime.time)
    val dateInNoinutes = Date()
    val dateInNoinutesFormatted = SimpleDateFormat("HH:mm:ss").format(dateInNoinutes)

    val timeDiff = WHFormatter.timeDiff(expDateFromEpochTimeFormatted, dateInNoinutesFormatted).split(":")
    // Only the second and third fields count toward the result; the first field is used only for
    // the sign check below.
    val minutesInMillis = timeDiff[1].toInt()*60*1000 + timeDiff[2].toInt()*1000
    val hoursInMillis = timeDiff[0].toInt()

    if (hoursInMillis < 0) {
      return 185000L // a negative difference falls back to 3 minutes plus 5 extra seconds
    }
    return (minutesInMillis + 5000).toLong() // + 5 seconds to leave some margin
  }

}
