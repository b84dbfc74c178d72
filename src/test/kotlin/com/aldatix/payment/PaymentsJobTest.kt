package com.aldatix.payment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import com.aldatix.payment.activity.ZEBRAPrinterSelectionActivity
import org.robolectric.Robolectric
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.TestSupport
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.order.fragment
import com.aldatix.order.mainWithCustomer
import com.aldatix.order.moreTab
import com.aldatix.payment.fragment.CreatePaymentFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import android.webkit.WebView

/** Robolectric's WebView renders nothing; this one keeps the last view given HTML, so a test can finish its page load. */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    @RealObject lateinit var view: WebView
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        last = view
    }
    companion object { var last: WebView? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class PaymentsJobTest {
    fun allEditTexts(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allEditTexts(v.getChildAt(it)) } else emptyList()

    @Test
    fun zebra() {
        val main = mainWithCustomer()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("ZQ520")
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true)
        val root = moreTab(main, "Payments")
        val create = fragment(main, CreatePaymentFragment::class.java)
        TestSupport.waitFor { create.postedHeaders.size.takeIf { it > 0 } }
        val list = create.requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView)
        list.scrollToPosition(create.postedHeaders.indexOfFirst { it.postedHeaderId == "INV-2025-0101" })
        TestSupport.waitFor { true }
        val row = generateSequence(TestSupport.find(root, "#INV-2025-0101")) { it.parent as? View }.first { it.parent is RecyclerView }
        row.findViewById<View>(R.id.editPaymentAmountButton).performClick()
        allEditTexts(TestSupport.dialog()).single().setText("5")
        TestSupport.click(TestSupport.dialog(), "OK")
        create.requireView().findViewById<View>(R.id.btnSend).performClick()
        TestSupport.click(TestSupport.dialog(), "Yes")
        TestSupport.click(TestSupport.dialog(), "Zebra")
        val started = TestSupport.waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ZEBRAPrinterSelectionActivity::class.java.name } }
        println("STARTED $started")
        val zebra = Robolectric.buildActivity(ZEBRAPrinterSelectionActivity::class.java, started).setup().get()
        TestSupport.waitFor { true }
        println("ZEBRA " + TestSupport.texts(zebra.window.decorView))
        TestSupport.click(zebra.window.decorView, "ZQ520")
        zebra.findViewById<View>(R.id.saveButton).performClick()
        Thread.sleep(1500); TestSupport.waitFor { true }
        println("WRITTEN " + com.zebra.sdk.comm.b_2.written)
    }

    @Test
    fun explore() {
        val main = mainWithCustomer()
        val root = moreTab(main, "Payments")
        val create = fragment(main, CreatePaymentFragment::class.java)
        TestSupport.waitFor { create.postedHeaders.size.takeIf { it > 0 } }
        println("OPEN " + TestSupport.texts(create.requireView()))
        for ((id, amount) in listOf("#INV-2025-0101" to "20", "#INV-2025-0102" to "10.5")) {
            val list = create.requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView)
            list.scrollToPosition(create.postedHeaders.indexOfFirst { "#" + it.postedHeaderId == id })
            TestSupport.waitFor { true }
            val row = generateSequence(TestSupport.find(root, id)) { it.parent as? View }.first { it.parent is RecyclerView }
            row.findViewById<View>(R.id.editPaymentAmountButton).performClick()
            println("DLG " + TestSupport.texts(TestSupport.dialog()))
            allEditTexts(TestSupport.dialog()).single().setText(amount)
            TestSupport.click(TestSupport.dialog(), "OK")
        }
        println("SEL " + create.selectedPaymentAmounts + TestSupport.texts(create.requireView()))
        create.requireView().findViewById<View>(R.id.btnSend).performClick()
        println("DLG " + TestSupport.texts(TestSupport.dialog()))
        TestSupport.click(TestSupport.dialog(), "Yes")
        println("DLG " + TestSupport.texts(TestSupport.dialog()))
        TestSupport.click(TestSupport.dialog(), "PDF")
        Thread.sleep(1500); TestSupport.waitFor { true }
        val web = TestSupport.waitFor { PageWebView.last }
        println("HTML " + shadowOf(web).lastLoadDataWithBaseURL.data)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        println("AFTER " + TestSupport.texts(create.requireView()) + " " + shadowOf(main).nextStartedActivity)
    }
}
