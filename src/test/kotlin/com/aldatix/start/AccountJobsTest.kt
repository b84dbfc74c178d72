package com.aldatix.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.aldatix.TestSupport
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.runForResult
import com.aldatix.TestSupport.server
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.start.AccountSteps.answerDialog
import com.aldatix.start.AccountSteps.content
import com.aldatix.start.AccountSteps.loginAgain
import com.aldatix.start.AccountSteps.runStarted
import com.aldatix.start.AccountSteps.verify
import com.aldatix.binding.ChangePasswordBinding
import com.aldatix.binding.LoginBinding
import com.aldatix.binding.ResetPasswordBinding
import com.aldatix.binding.VerificationBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.main.activity.VerificationActivity
import com.aldatix.main.fragments.MoreOptionFragment
import com.aldatix.managers.ConnectionManager
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Steps through the account screens, shared by the account and More tests. */
object AccountSteps {
    /** Runs the activity [from] started for result, lets [act] use it while open, hands its result back and returns the code. */
    fun <T : Activity> runStarted(from: Activity, cls: Class<T>, act: (T) -> Unit): Int {
        val started = waitFor { shadowOf(from).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        assertEquals(cls.name, started.intent.component!!.className)
        latestStarted(from)
        val a = Robolectric.buildActivity(cls, started.intent).setup().get()
        act(a)
        waitFor(60) { a.isFinishing }
        val r = shadowOf(a)
        shadowOf(from).receiveResult(started.intent, r.resultCode, r.resultIntent ?: Intent())
        return r.resultCode
    }

    /** A later login in the same test: the branch is stored by then, so no picker shows. */
    fun loginAgain(username: String, password: String): NewLoginActivity =
        Robolectric.buildActivity(NewLoginActivity::class.java).setup().get().also { loginAgainIn(it, username, password) }

    fun loginAgainIn(a: NewLoginActivity, username: String, password: String) {
        val b = LoginBinding.bind(content(a))
        b.edtUsername.editText.setText(username)
        b.edtPassword.editText.setText(password)
        b.btnLogin.performClick()
    }

    /** The activity [a] started last (null if none); forgets the ones before. */
    fun latestStarted(a: Activity): Intent? {
        var last: Intent? = null
        while (true) last = shadowOf(a).nextStartedActivity ?: break
        while (shadowOf(a).nextStartedActivityForResult != null) Unit
        return last
    }

    /** Opens the main screen the login [from] started; in app type "1" it first asks for a customer: picks [name] there. */
    fun mainAfter(from: Activity, name: String = "Bistro Sonne"): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { latestStarted(from) }).setup()
        if (AppUtils2.isAppTypeOne()) {
            main.pause()
            runStarted(main.get(), CustomerSelectionActivity::class.java) {
                (TestSupport.find(it.window.decorView, name)!!.parent.parent as View).findViewById<View>(R.id.clickArea).performClick()
            }
            main.resume()
        }
        return main
    }

    /** Opens the More tab of the main screen. */
    fun more(main: MainActivity): MoreOptionFragment {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first { it is MoreOptionFragment } as MoreOptionFragment
    }

    fun content(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Presses OK (or with [ok] false the close cross) of the latest dialog, or the close button of a message. */
    fun answerDialog(ok: Boolean = true) {
        (dialog().findViewById<View>(if (ok) R.id.positiveButton else R.id.negativeButton) ?: dialog().findViewById(R.id.tvClose)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the code the server sent to [userId] into the open verification screen, after trying a wrong one. */
    fun verify(v: VerificationActivity, userId: String) {
        val b = VerificationBinding.bind(content(v))
        val code = server.lastAuthCode(userId)!!
        b.inputVerificationCode.editText.setText(if (code == "000000") "111111" else "000000")
        b.btnVerify.performClick()
        assertEquals(listOf("Der Code ist falsch oder abgelaufen."), waitFor { texts(dialog()).takeIf { it.isNotEmpty() } }.take(1))
        answerDialog()
        b.inputVerificationCode.editText.setText(code)
        b.btnVerify.performClick()
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /** TestSupport.server sets backend.url once per sandbox; a later sandbox may have moved it to its own server. */
    @Before
    fun useThisServer() {
        System.setProperty("backend.url", server.url())
    }

    private fun changePassword(c: ChangePasswordActivity, first: String, second: String) {
        val b = ChangePasswordBinding.bind(content(c))
        b.edtNewPassword.editText.setText(first)
        b.edtConfirmNewPassword.editText.setText(second)
        b.btnChangePassword.performClick()
    }

    /** The login hands over to the sync (whose run LoginJobTest covers). */
    private fun assertSyncStarts(login: Activity) =
        assertEquals(SyncActivity::class.java.name, waitFor { shadowOf(login).nextStartedActivityForResult }.intent.component!!.className)

    /** Logs in with "remember me" switched on (before the server answers) and runs the sync. */
    private fun rememberedLogin(): NewLoginActivity {
        val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
        LoginBinding.bind(content(login)).chkRememberMe.isChecked = true
        assertEquals(Activity.RESULT_OK, runForResult(login, SyncActivity::class.java))
        return login
    }

    @Test
    fun twoFactorLoginWithResendAndWrongCode() {
        // a two-factor user of this app type: the salesperson in "1", a customer user in "2"
        val (name, password, id) = if (AppUtils2.isAppTypeOne()) Triple("secure", "secure123", "u3") else Triple("kiosk", "kiosk123", "u6")
        val login = TestSupport.login(name, password)
        val result = runStarted(login, VerificationActivity::class.java) { v ->
            val b = VerificationBinding.bind(content(v))
            val first = server.lastAuthCode(id)
            assertEquals(View.GONE, b.btnResend.visibility) // the timer runs first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
            assertEquals(View.VISIBLE, b.btnResend.visibility)
            b.btnResend.performClick()
            waitFor { b.btnCountDown.visibility == View.VISIBLE } // a new code and a new timer
            assertTrue(server.lastAuthCode(id) != first)
            verify(v, id)
        }
        assertEquals(Activity.RESULT_OK, result)
        assertSyncStarts(login)
        assertEquals(id, AppUtils2.getCurrentUser().id)
    }

    @Test
    fun firstLoginChangesThePasswordAndTheNewOneLogsIn() {
        val login = TestSupport.login("newbie", "start123")
        val result = runStarted(login, ChangePasswordActivity::class.java) { c ->
            changePassword(c, "neu456", "neu457")
            assertTrue(texts(dialog()).toString(), texts(dialog()).isNotEmpty()) // passwords that differ are refused
            answerDialog()
            assertFalse(c.isFinishing)
            changePassword(c, "neu456", "neu456")
        }
        assertEquals(Activity.RESULT_OK, result)
        assertEquals(Activity.RESULT_OK, runForResult(login, SyncActivity::class.java))
        AccountSteps.latestStarted(login) // the main screen
        loginAgain("newbie", "start123").also { old ->
            waitFor { texts(dialog()).takeIf { "Falscher Benutzername oder falsches Passwort." in it } }
            assertNull(shadowOf(old).nextStartedActivityForResult)
        }
        assertEquals(Activity.RESULT_OK, runForResult(loginAgain("newbie", "neu456"), SyncActivity::class.java))
    }

    @Test
    fun forgottenPasswordIsResetWithTheSentCode() {
        TestSupport.server
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        TestSupport.click(dialog(), org.json.JSONObject(login.resources.getStringArray(R.array.branches)[0]).getString("name"))
        LoginBinding.bind(content(login)).btnGoResetPassword.performClick()
        assertEquals(Activity.RESULT_OK, runStarted(login, ResetPasswordActivity::class.java) { r ->
            val b = ResetPasswordBinding.bind(content(r))
            b.edtUsername.editText.setText("forgetful")
            b.btnSendResetCode.performClick()
        })
        assertEquals(Activity.RESULT_OK, runStarted(login, VerificationActivity::class.java) { verify(it, "u5") })
        assertEquals(Activity.RESULT_OK, runStarted(login, ChangePasswordActivity::class.java) { changePassword(it, "found789", "found789") })
        assertSyncStarts(login)
        assertSyncStarts(loginAgain("forgetful", "found789"))
    }

    @Test
    fun rememberedUserLogsInByItselfUntilLogoutFromMore() {
        waitFor { AccountSteps.latestStarted(rememberedLogin()) } // the main screen the first login opened
        // the next start logs in by itself
        val again = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        assertEquals(Activity.RESULT_OK, runForResult(again, SyncActivity::class.java))
        val main = AccountSteps.mainAfter(again).get()
        AccountSteps.more(main).requireView().findViewById<View>(R.id.layoutLogout).performClick()
        answerDialog()
        val out = AccountSteps.latestStarted(main)!!
        assertTrue(out.getBooleanExtra("LOGOUT", false))
        val loggedOut = Robolectric.buildActivity(NewLoginActivity::class.java, out).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(loggedOut).nextStartedActivityForResult) // no auto-login after logout
        assertEquals(TestSupport.user().first, LoginBinding.bind(content(loggedOut)).edtUsername.text)
    }

    @Test
    fun expiredSessionReturnsToLoginAndLogsInAgain() {
        val first = rememberedLogin()
        val main = AccountSteps.mainAfter(first).get()
        ConnectionManager.setAccessToken("expired") // a token the server no longer knows
        ConnectionManager.get("customers/x", {}, main.conSessionErrorListener)
        val back = waitFor { AccountSteps.latestStarted(main) }
        assertTrue(back.getBooleanExtra("UNAUTHORIZED", false))
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, back).setup().get()
        assertEquals("", AppUtils2.getPrefString("accessToken", "")) // the session is cleared
        answerDialog() // "session ended"
        assertEquals(Activity.RESULT_OK, runForResult(login, SyncActivity::class.java))
    }

    @Test
    fun availableUpdateIsOfferedAndAMandatoryOneClosesTheLogin() {
        try {
            server.release("4.9.0", "4.0.0")
            val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
            waitFor { texts(dialog()).takeIf { "Version 4.9.0" in it } }
            answerDialog(ok = false) // later: the login goes on
            assertEquals(Activity.RESULT_OK, runForResult(login, SyncActivity::class.java))
            server.release("5.0.0", "5.0.0")
            val old = loginAgain(TestSupport.user().first, TestSupport.user().second)
            waitFor { texts(dialog()).takeIf { "Version 5.0.0" in it } }
            answerDialog(ok = false)
            assertTrue(old.isFinishing) // a mandatory update closes the screen
        } finally {
            server.release("4.8.1", "4.0.0")
        }
    }
}
