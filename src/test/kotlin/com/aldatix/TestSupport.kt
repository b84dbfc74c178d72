package com.aldatix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.aldatix.binding.LoginBinding
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.managers.ConnectionManager
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.start.NewLoginActivity
import com.android.volley.Request
import com.android.volley.RequestQueue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend stand-in on a free loopback port, shared by the tests of one JVM, and the app pointed at it. */
object TestSupport {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }
    }

    /** Runs the main looper until [done] gives a value: Volley answers on its own threads and posts back to it. */
    fun <T : Any> waitFor(seconds: Int = 20, done: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of the shown views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, view.hint?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [root] and every view under it, level by level. */
    fun views(root: View): Sequence<View> = generateSequence(listOf(root)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
        .takeWhile { it.isNotEmpty() }.flatten()

    /** The shown view under [root] whose text is [text], or null. */
    fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString().equals(text, ignoreCase = true) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view showing [text] (or its nearest clickable parent) in [root]. */
    fun click(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no '$text' in ${texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The root view of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Starts the launcher, picks the first branch in its picker, types the credentials and presses login. */
    fun login(username: String, password: String): NewLoginActivity {
        server
        // an earlier test's requests end with its app, as a process's do: their late answers would reach this test's screens
        requestQueue()?.cancelAll(RequestQueue.RequestFilter { it.tag !== EdafApplication.getInstance() })
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        val branch = activity.resources.getStringArray(com.aldatix.customer.AdriaticIreland.R.array.branches)[0]
        click(dialog(), org.json.JSONObject(branch).getString("name"))
        val binding = LoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.edtUsername.editText.setText(username)
        binding.edtPassword.editText.setText(password)
        binding.btnLogin.performClick()
        return activity
    }

    /** Runs the activity that [from] started for result and hands its result back; returns the result code. */
    fun runForResult(from: Activity, expected: Class<out Activity>): Int {
        val started = waitFor { shadowOf(from).nextStartedActivityForResult }
        check(started.intent.component!!.className == expected.name) { "started ${started.intent.component}" }
        val controller = Robolectric.buildActivity(expected, started.intent).setup()
        waitFor(60) { controller.get().isFinishing }
        val result = shadowOf(controller.get())
        shadowOf(from).receiveResult(started.intent, result.resultCode, result.resultIntent ?: Intent())
        return result.resultCode
    }

    /** The backend's user for this build: the salesperson in app type "1", the customer user otherwise. */
    fun user(): Pair<String, String> = if (AppUtils2.isAppTypeOne()) "rep" to "rep123" else "shop" to "shop123"

    /** Logs in, syncs and opens the main screen, as the launcher does. */
    fun loginAndSync(username: String = user().first, password: String = user().second): MainActivity {
        val login = login(username, password)
        check(runForResult(login, SyncActivity::class.java) == Activity.RESULT_OK)
        val main = waitFor { shadowOf(login).nextStartedActivity }
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // the main screen's first requests are answered: the customer app loads its user's data, then opens its first tab
        val sent = RequestQueue::class.java.getDeclaredField("mCurrentRequests").apply { isAccessible = true }.get(requestQueue()) as Set<*>
        waitFor { synchronized(sent) { sent.none { (it as Request<*>).tag === EdafApplication.getInstance() } } } // an earlier test's may stay
        return activity
    }

    /** The app's one Volley queue, once a request has made it. */
    private fun requestQueue() = ConnectionManager::class.java.getDeclaredField("_requestQueue").apply { isAccessible = true }.get(null) as RequestQueue?
}
