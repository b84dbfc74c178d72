package com.aldatix.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.aldatix.TestSupport
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.server
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.binding.ContactBinding
import com.aldatix.binding.SettingsBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.debug.ArchivedOrdersActivity
import com.aldatix.debug.DebugActivity
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.main.activity.ContactActivity
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.GpsLocationManager
import com.aldatix.models.DBMaintenanceOperationStatus
import com.aldatix.models.Item
import com.aldatix.models.Location
import com.aldatix.models.SalesHeader
import com.aldatix.pushnotification.FirebaseNotificationService
import com.aldatix.pushnotification.MyHandler
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.start.AccountSteps
import com.aldatix.start.NewLoginActivity
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    /** TestSupport.server sets backend.url once per sandbox; a later sandbox may have moved it to its own server. */
    @Before
    fun useThisServer() {
        System.setProperty("backend.url", server.url())
    }

    /** Logs in, syncs, opens the main screen (with a customer in app type "1"). */
    private fun main(): ActivityController<MainActivity> {
        val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
        assertEquals(Activity.RESULT_OK, TestSupport.runForResult(login, SyncActivity::class.java))
        return AccountSteps.mainAfter(login)
    }

    private fun startedFrom(from: Activity, cls: Class<out Activity>): Activity {
        val intent = AccountSteps.latestStarted(from)!!
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun settingTogglesAreSavedOnTheUser() {
        val main = main().get()
        val b = SettingsBinding.bind(AccountSteps.more(main).requireView())
        val toggles = mapOf<EdfSingleLineLayout, () -> Boolean>(
            b.layoutBtnShowPrice to { AppUtils2.getUser().showPrice },
            b.layoutBtnShowCustomerBalance to { AppUtils2.getUser().showBalance },
            b.layoutBtnHideCustomerSetting to { !AppUtils2.getUser().showCustomersAtSearch },
            b.layoutBtnAutoSwitchItems to { AppUtils2.getUser().autoSwitchItemViews },
            b.layoutBtnAutoAddBasket to { AppUtils2.getUser().autoAddItemToBasket },
            b.layoutBtnAutoFocusToQuantityOnProductDetailScreen to { AppUtils2.getUser().autoFocusToQuantityOnProductDetailScreen },
            b.layoutBtnAutoCloseProductDetailAfterBasketOperation to { AppUtils2.getUser().autoCloseProductDetailAfterBasketOperation },
        ).filterKeys { it.visibility == View.VISIBLE }
        assertEquals(AppUtils2.isSalesPerson(), b.layoutBtnShowCustomerBalance in toggles) // salesperson rows
        for ((row, saved) in toggles) {
            val before = row.switch.isChecked
            assertEquals(before, saved())
            row.switch.performClick()
            AppUtils2.currentUser = null // read back from the stored user
            assertEquals(!before, saved())
        }
        assertEquals("-", AppUtils2.formatPrice(1.0)) // prices switched off (they were on) are hidden
        assertEquals(if (AppUtils2.isSalesPerson()) "-" else "1,00€", AppUtils2.formatBalance(1.0).trim().replace('.', ','))
        b.layoutBtnPrivacyPolicy.performClick()
        assertEquals(Intent.ACTION_VIEW, AccountSteps.latestStarted(main)!!.action)
        b.btnWebsite.performClick()
        assertEquals("https://app.example/", AccountSteps.latestStarted(main)!!.dataString)
    }

    @Test
    fun contactFormSendsTheMessage() {
        val main = main().get()
        SettingsBinding.bind(AccountSteps.more(main).requireView()).layoutBtnContact.performClick()
        val contact = startedFrom(main, ContactActivity::class.java)
        val b = ContactBinding.bind(AccountSteps.content(contact))
        b.edtName.editText.setText("Sam")
        b.edtEmail.editText.setText("not-an-address")
        b.edtSubject.editText.setText("Delivery")
        assertFalse(b.btnSendMessage.isEnabled) // the message is still empty
        b.edtMessage.setText("Please deliver on Monday.")
        assertTrue(b.btnSendMessage.isEnabled)
        b.btnSendMessage.performClick()
        waitFor { texts(dialog()).takeIf { "email is not valid" in it } } // the server's refusal
        b.edtEmail.editText.setText("sam@mail.example")
        b.btnSendMessage.performClick()
        waitFor { texts(dialog()).takeIf { "Danke, wir haben Ihre Nachricht erhalten." in it } }
        val sent = server.stored("contacts").last().asJsonObject
        assertEquals("Please deliver on Monday.", sent["message"].asString)
        assertEquals("", b.edtName.text) // cleared after sending
    }

    @Test
    fun debugScreenCountsTablesAndReopensArchivedOrders() {
        val login = TestSupport.login(TestSupport.user().first, TestSupport.user().second)
        assertEquals(Activity.RESULT_OK, TestSupport.runForResult(login, SyncActivity::class.java))
        AccountSteps.mainAfter(login)
        val realm = Realm.getDefaultInstance()
        val item = realm.where(Item::class.java).findAll().first { it.getActualPrice(it.getBaseUnitOfMeasure(), 1.0) > 0 }
        var inBasket = 0
        val orders = List(2) {
            BasketManager.increaseItem(item, 2.0, item.getBaseUnitOfMeasure(), null, completion = null)
            inBasket = BasketManager.getItemCountInBasket()
            BasketManager.salesHeader.id.also { BasketManager.moveArchiveFromBasket() } // the basket's "remove all" with debugEnabled
        }
        assertEquals(0, BasketManager.getItemCountInBasket())
        realm.executeTransaction { it.where(SalesHeader::class.java).equalTo("id", orders[0]).findFirst()!!.date = Date(System.currentTimeMillis() - 40 * 86_400_000L) }

        login.startSyncCheck(4) // as a login does when it succeeds: the sync, then the main screen starts again
        assertEquals(Activity.RESULT_OK, TestSupport.runForResult(login, SyncActivity::class.java))
        val main = AccountSteps.mainAfter(login).get()
        assertEquals(listOf(false, true), orders.map { realm.where(SalesHeader::class.java).equalTo("id", it).count() == 1L }) // older than 31 days: deleted
        val setting = JSONObject(AppUtils2.getPrefString("appSetting", "")).put("debugEnabled", true)
        AppUtils2.putStringPref("appSetting", setting.toString())
        AppUtils2.setAppSetting(null)
        AppUtils2.getAppSetting() // read back, with debugEnabled
        SettingsBinding.bind(AccountSteps.more(main).requireView()).layoutBtnDebug.performClick()
        val debug = startedFrom(main, DebugActivity::class.java)
        val shown = texts(debug.window.decorView).map { it.trim() }
        assertTrue(shown.any { it == "Item Count : ${realm.where(Item::class.java).count()}" })
        assertTrue(shown.containsAll(listOf("Delete Expired Orders", "Delete Orphan Childs")))
        assertTrue(shown[shown.indexOf("Delete Expired Orders") + 1], shown[shown.indexOf("Delete Expired Orders") + 1].startsWith("Start Date :")) // a run that deleted has no message
        assertTrue(realm.where(DBMaintenanceOperationStatus::class.java).findAll().all { it.endDate >= it.startDate && it.startDate > 0 })
        debug.findViewById<View>(R.id.btnGoArchivedOrders).performClick()
        val archived = startedFrom(debug, ArchivedOrdersActivity::class.java)
        val count = realm.where(SalesHeader::class.java).equalTo("status", SalesHeader.Status.OrderArchived.value).equalTo("customerId", AppUtils2.getSelectedCustomer().id).count()
        assertEquals(listOf("$count Archived Orders"), texts(archived.window.decorView).take(1))
        TestSupport.click(archived.window.decorView, "#" + orders[1].substring(0, 10))
        assertTrue(archived.isFinishing)
        assertEquals(inBasket, BasketManager.getItemCountInBasket()) // reopened into the basket
    }

    private fun push(title: String, body: String) {
        val extras = Intent().putExtra("gcm.n.title", title).putExtra("gcm.n.body", body)
        Robolectric.buildService(FirebaseNotificationService::class.java, extras).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushShowsInAppOrAsNotificationThatOpensTheLogin() {
        val main = main()
        push("Neue Aktion", "Heute 10% auf alles")
        assertTrue(texts(dialog()).toString(), "Neue Aktion" in texts(dialog())) // in-app message
        // the hub started by the main screen hands its pushes to MyHandler, which shows them the same way
        val listener = NotificationHub::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(null)
        assertTrue(listener is MyHandler)
        (listener as MyHandler).onPushNotificationReceived(main.get(), RemoteMessage(Intent().putExtra("gcm.n.title", "Hub").extras!!))
        assertTrue("Hub" in texts(dialog()))

        main.pause().stop() // the app is in the background
        push("Lieferung morgen", "Heute 10% auf alles")
        val nm = main.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals("Lieferung morgen", shadowOf(posted).contentText) // the system notification shows the title
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NewLoginActivity::class.java.name, tap.component!!.className)
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, tap).setup().get()
        AccountSteps.loginAgainIn(login, TestSupport.user().first, TestSupport.user().second)
        assertEquals(Activity.RESULT_OK, TestSupport.runForResult(login, SyncActivity::class.java))
        AccountSteps.mainAfter(login)
        assertTrue(ShadowDialog.getShownDialogs().any { "Lieferung morgen" in texts(it.window!!.decorView) }) // shown after login
    }

    @Test
    fun gpsFixesAreStoredAndUploaded() {
        GpsLocationManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) // one per main screen
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = main()
        val before = server.stored("locations").size()
        Thread.sleep(500) // the timer asks for a fix
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(lm).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.137; longitude = 11.575; time = System.currentTimeMillis() })
        shadowOf(Looper.getMainLooper()).idle()
        val realm = Realm.getDefaultInstance()
        if (!AppUtils2.isAppTypeOne()) { // app type "2" tracks no location
            assertEquals(0L, realm.where(Location::class.java).count())
            return
        }
        assertEquals(1L, realm.where(Location::class.java).count())
        main.stop().start() // the next start uploads
        waitFor { server.stored("locations").size() > before }
        assertEquals(48.137, server.stored("locations").last().asJsonObject["lat"].asDouble, 1e-6)
        waitFor { realm.where(Location::class.java).count() == 0L }
        GpsLocationManager.updatesEnabled = false
    }
}
