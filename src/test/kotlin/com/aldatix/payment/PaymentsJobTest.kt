package com.aldatix.payment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.TestSupport
import com.aldatix.basket.PrintableWebView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.order.fragment
import com.aldatix.order.mainWithCustomer
import com.aldatix.order.moreTab
import com.aldatix.payment.activity.ZEBRAPrinterSelectionActivity
import com.aldatix.payment.fragment.CompletedPaymentFragment
import com.aldatix.payment.fragment.CreatePaymentFragment
import com.aldatix.shared.utils.AppUtils2
import com.zebra.sdk.comm.BluetoothConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintableWebView::class])
class PaymentsJobTest {
    private fun editTexts(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) } else emptyList()

    /** More > Payments (the salesperson's entry on a phone); null where the build offers none. */
    private fun payments(): Pair<MainActivity, CreatePaymentFragment>? {
        val main = mainWithCustomer()
        if (!AppUtils2.isAppTypeOne()) { // customer users: no payments entry
            moreTab(main, "Invoices")
            assertEquals(null, TestSupport.find(main.window.decorView, "Payments"))
            return null
        }
        moreTab(main, "Payments")
        val create = fragment(main, CreatePaymentFragment::class.java)
        TestSupport.waitFor { create.postedHeaders.size.takeIf { it > 0 } } // GET customers/C1001/invoices?status=1
        return main to create
    }

    /** Types [amount] into the invoice's amount dialog. */
    private fun enter(create: CreatePaymentFragment, invoice: String, amount: String) {
        val list = create.requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView)
        list.scrollToPosition(create.postedHeaders.indexOfFirst { it.postedHeaderId == invoice })
        TestSupport.waitFor { true }
        val row = generateSequence(TestSupport.find(list, "#$invoice")) { it.parent as? View }.first { it.parent is RecyclerView }
        row.findViewById<View>(R.id.editPaymentAmountButton).performClick()
        editTexts(TestSupport.dialog()).single().setText(amount)
        TestSupport.click(TestSupport.dialog(), "OK")
    }

    /** Send, confirm, pick the print-out among several (PDF = HTML to the print service, Zebra). */
    private fun send(create: CreatePaymentFragment, printOut: String) {
        create.requireView().findViewById<View>(R.id.btnSend).performClick()
        TestSupport.click(TestSupport.dialog(), "Yes")
        assertEquals(listOf("Print", "PDF", "Zebra"), TestSupport.texts(TestSupport.dialog()))
        TestSupport.click(TestSupport.dialog(), printOut)
    }

    /** The HTML the app loaded for printing, after its page load (PrintingWebViewClient hands it to the print service). */
    private fun printedHtml(): String {
        val web = TestSupport.waitFor { PrintableWebView.last }
        PrintableWebView.last = null
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    @Test
    fun userPaysTwoInvoicesPrintsAndReprintsThePayment() {
        val (main, create) = payments() ?: return
        enter(create, "INV-2025-0101", "20")
        enter(create, "INV-2025-0102", "10.5")
        assertTrue(TestSupport.texts(create.requireView()).map { it.trim() }.containsAll(listOf("Total (2 Document)", "30.50€")))
        send(create, "PDF")
        val receipt = printedHtml() // POST customers/C1001/payments?printType=0
        assertTrue(receipt, receipt.contains("INV-2025-0101</td><td align=\"right\">20.00") && receipt.contains("Total</th><th align=\"right\">30.50"))
        val no = Regex("Payment #(\\d+)").find(receipt)!!.groupValues[1]
        TestSupport.click(main.window.decorView, "Closed") // GET customers/C1001/payments
        TestSupport.click(main.window.decorView, TestSupport.waitFor { TestSupport.find(main.window.decorView, "#$no") as? android.widget.TextView }.text.toString())
        val detail = fragment(main, CompletedPaymentFragment::class.java).requireView()
        detail.findViewById<View>(R.id.btnPrint).performClick()
        TestSupport.click(TestSupport.dialog(), "PDF")
        assertTrue(printedHtml().contains("Payment #$no")) // GET customers/C1001/payments/{no}?printType=0
    }

    @Test
    fun zebraPrintsToTheBondedPrinterAndRemembersIt() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("ZQ520")
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setEnabled(true)
        val (main, create) = payments() ?: return
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        enter(create, "INV-2025-0101", "5")
        send(create, "Zebra")
        val started = TestSupport.waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ZEBRAPrinterSelectionActivity::class.java.name } }
        val zebra = Robolectric.buildActivity(ZEBRAPrinterSelectionActivity::class.java, started).setup().get()
        TestSupport.click(zebra.window.decorView, "ZQ520\n00:11:22:33:44:55") // found over Bluetooth
        zebra.findViewById<View>(R.id.saveButton).performClick()
        val zpl = TestSupport.waitFor { BluetoothConnection.written["00:11:22:33:44:55"]?.toString(Charsets.UTF_8.name())?.takeIf { it.endsWith("^XZ") } }
        assertTrue(zpl, zpl.startsWith("^XA") && zpl.contains("INV-2025-0101^FS^FO400,200^FD5.00"))
        TestSupport.waitFor { com.aldatix.EdafApplication.getPreferences().getString("_kLastConnectedPrinterBTAddress")?.takeIf { it.isNotEmpty() } }
        shadowOf(adapter).setBondedDevices(emptySet()) // the next print offers the last printer without a search
        val again = Robolectric.buildActivity(ZEBRAPrinterSelectionActivity::class.java, started).setup().get()
        TestSupport.waitFor(5) { TestSupport.find(again.window.decorView, "ZQ520\n00:11:22:33:44:55") }
    }

    @Test
    fun nothingSelectedSendsNothingAndTheServersRefusalIsShown() {
        val (main, create) = payments() ?: return
        enter(create, "INV-2025-0101", "20")
        enter(create, "INV-2025-0101", "0.00") // typed back to nothing
        create.requireView().findViewById<View>(R.id.btnSend).performClick()
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) // no amount: no dialog, no request
        val open = create.postedHeaders.first { it.postedHeaderId == "INV-2025-0102" }.remainingAmount.toPlainString()
        enter(create, "INV-2025-0102", open)
        com.aldatix.managers.PaymentsManager().sendPaymentToServer("C1001", com.aldatix.models.PaymentHeader().apply { // meanwhile, paid on another device
            paymentLines = arrayListOf(com.aldatix.models.PaymentLine(1, "INV-2025-0102", java.math.BigDecimal("1")))
            date = java.util.Date()
        }, 0) { _, _, _ -> }
        Thread.sleep(500)
        send(create, "PDF")
        val message = TestSupport.waitFor { TestSupport.texts(TestSupport.dialog()).firstOrNull { it.startsWith("Amount") } }
        assertTrue(message, message.contains("is not valid for INV-2025-0102"))
    }
}
