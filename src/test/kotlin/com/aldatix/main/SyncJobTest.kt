package com.aldatix.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import com.aldatix.EdafApplication
import com.aldatix.TestSupport
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.server
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.main.fragments.MoreOptionFragment
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Category
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SyncStatus
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The next activity of class [cls] that [from] started for result (the record of started activities is shared). */
fun started(from: Activity, cls: Class<out Activity>) = waitFor { shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component?.className == cls.name } }

/** Runs the SyncActivity that [from] started for result, hands the result back; returns the activity. */
fun runSync(from: Activity): SyncActivity {
    val started = started(from, SyncActivity::class.java)
    val sync = Robolectric.buildActivity(SyncActivity::class.java, started.intent).setup().get()
    waitFor(60) { sync.isFinishing }
    shadowOf(from).receiveResult(started.intent, shadowOf(sync).resultCode, Intent())
    return sync
}

/** In app type "1" the main screen asks for a customer first: picks [name] in its list and hands the result back. */
fun pickCustomer(main: MainActivity, name: String = "Bistro Sonne") {
    if (!AppUtils2.isAppTypeOne()) return
    val started = started(main, CustomerSelectionActivity::class.java)
    val pick = Robolectric.buildActivity(CustomerSelectionActivity::class.java, started.intent).setup().get()
    if (!pick.isFinishing) tapCustomer(pick, name)
    waitFor { pick.isFinishing }
    shadowOf(main).receiveResult(started.intent, shadowOf(pick).resultCode, Intent())
}

/** Taps the row of the customer [name] in the customer list (its click area lies over the texts). */
fun tapCustomer(pick: Activity, name: String) {
    var row = TestSupport.find(pick.window.decorView, name)!!
    while (row.id != R.id.layoutCustomer) row = row.parent as View
    (row.parent as View).findViewById<View>(R.id.clickArea).performClick()
    waitFor { true }
}

/** Opens More on [main] and presses the row [id]. */
fun pressInMore(main: MainActivity, id: Int) {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_categories
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
    waitFor { true }
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .first { it is MoreOptionFragment }.requireView().findViewById<View>(id).performClick()
}

@RunWith(RobolectricTestRunner::class)
class SyncJobTest {
    private val realm get() = Realm.getDefaultInstance()

    @Test
    fun freshInstallSyncsEveryKindIntoTheUsersRealm() {
        val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
        waitFor { shadowOf(login).peekNextStartedActivityForResult() }
        Realm.deleteRealm(realm.configuration) // a fresh install: nothing synced yet
        val sync = runSync(login)
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        assertEquals("100%", texts(sync.window.decorView).last())
        val statuses = realm.where(SyncStatus::class.java).findAll()
        assertTrue(statuses.size >= 13 && statuses.all { it.completedDate > 0 })
        assertTrue(listOf("I100", "I200", "I300").all { realm.where(Item::class.java).equalTo("id", it).count() == 1L })
        val liked = realm.where(Item::class.java).equalTo("isLiked", true).findAll().map { it.id }.sorted()
        assertEquals(if (AppUtils2.isAppTypeOne()) listOf("I200") else listOf("I100", "I300"), liked)
        assertTrue(realm.where(Category::class.java).count() > 0 && realm.where(Customer::class.java).count() > 0)
        assertTrue(realm.where(LastPrice::class.java).count() > 0)
        assertTrue(AppUtils2.getFolderPath().endsWith("Images/"))
        // the launcher goes on to the main screen, which lists the synced data
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
        if (AppUtils2.isAppTypeOne()) {
            val pick = Robolectric.buildActivity(CustomerSelectionActivity::class.java, started(main, CustomerSelectionActivity::class.java).intent).setup().get()
            val mine = realm.where(Customer::class.java).equalTo("salesPersonCode", AppUtils2.getCurrentUser().code).count() // the rep's setting lists their own
            assertEquals(mine.toInt(), pick.findViewById<GridView>(R.id.listView).adapter.count)
            assertTrue("Bistro Sonne" in texts(pick.window.decorView))
        } else {
            val names = realm.where(Item::class.java).findAll().map { it.name } + realm.where(Category::class.java).findAll().map { it.name }
            assertTrue(waitFor { texts(main.window.decorView).any { it in names } })
        }
    }

    @Test
    fun aFailedPageShowsTheServersMessageAndCancels() {
        val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
        waitFor { shadowOf(login).peekNextStartedActivityForResult() }
        System.setProperty("backend.url", server.url() + "gone/") // the API no longer answers there
        try {
            assertEquals(Activity.RESULT_CANCELED, shadowOf(runSync(login)).resultCode)
        } finally {
            System.setProperty("backend.url", server.url())
        }
        assertTrue("Not found" in texts(ShadowToast.getLatestToast().view!!)) // the server's message
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component!!.className == MainActivity::class.java.name }) // the login screen stays
    }

    /** After a sync from More the main screen reselects its customer (app type "1") or reloads the user's data and shows the first screen. */
    private fun mainGoesOn(main: MainActivity) {
        if (AppUtils2.isAppTypeOne()) assertEquals("C1001", started(main, CustomerSelectionActivity::class.java).intent.getStringExtra("customerId"))
        else waitFor { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.none { it is MoreOptionFragment } }
    }

    /** The lines of PC-01 as its lines screen reads them. */
    private fun campaignLines() = realm.where(PreOrderCampaignLine::class.java).equalTo("headerNo", "PC-01").findAll().map { it.lineNo }.sorted()

    @Test
    fun checkUpdatesAndAllUpdateFromMoreSyncAgain() {
        val main = TestSupport.loginAndSync().also { pickCustomer(it) }
        assertEquals(listOf(10000, 20000), campaignLines())
        val before = realm.where(SyncStatus::class.java).findAll().associate { it.syncId to it.completedDate }
        Thread.sleep(1100) // sync dates are in seconds
        pressInMore(main, R.id.layoutBtnCheckUpdates) // from the recorded status: a new completed date per kind
        assertEquals(Activity.RESULT_OK, shadowOf(runSync(main)).resultCode)
        realm.where(SyncStatus::class.java).findAll().forEach { assertTrue(it.syncId, it.completedDate > before[it.syncId]!!) }
        assertEquals(listOf(10000, 20000), campaignLines()) // the campaign keeps the lines sent, once each
        mainGoesOn(main)
        pressInMore(main, R.id.layoutBtnAllUpdate) // from scratch: last prices and statuses reset, then fetched again
        assertEquals(0L, realm.where(LastPrice::class.java).count())
        assertTrue(realm.where(SyncStatus::class.java).findAll().all { it.completedDate == 0L && it.page == 0 })
        assertEquals(Activity.RESULT_OK, shadowOf(runSync(main)).resultCode)
        assertTrue(realm.where(LastPrice::class.java).count() > 0)
        assertEquals(listOf(10000, 20000), campaignLines())
        mainGoesOn(main)
    }
}
