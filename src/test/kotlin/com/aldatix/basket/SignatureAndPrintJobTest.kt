package com.aldatix.basket

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.aldatix.TestSupport
import com.aldatix.basket.activity.SignatureActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.BasketManager
import com.aldatix.shared.utils.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.FileOutputStream

/** Robolectric's WebView renders nothing: this one keeps the last view given HTML, and its print adapter writes that HTML as the "document". */
@Implements(WebView::class)
class PrintableWebView : ShadowWebView() {
    @RealObject lateinit var view: WebView
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        last = view
    }
    @Implementation
    fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(o: PrintAttributes?, n: PrintAttributes, c: CancellationSignal, cb: LayoutResultCallback, e: Bundle?) =
            cb.onLayoutFinished(PrintDocumentInfo.Builder(name).build(), true)
        override fun onWrite(p: Array<PageRange>, fd: ParcelFileDescriptor, c: CancellationSignal, cb: WriteResultCallback) {
            FileOutputStream(fd.fileDescriptor).write(lastLoadDataWithBaseURL.data.toByteArray())
            cb.onWriteFinished(p)
        }
    }
    companion object { var last: WebView? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintableWebView::class])
class SignatureAndPrintJobTest {
    /** Ends the page load of [web] as the renderer would. */
    private fun loaded(web: WebView) = shadowOf(web).webViewClient.onPageFinished(web, "file:///android_asset/")

    @Test
    fun userSignsTheOrderAndItIsSentWithTheSignature() {
        val ops = checkout(basketWith("I200" to 30.0, "I400" to 10.0))
        if (!AppUtils2.isAppTypeOne()) return assertFalse(ops.binding.panelSignature.isShown) // orderDigitalSignatureEnabled is off for the customer user
        val id = BasketManager.salesHeader.id
        shadowOf(ops.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ops.binding.btnSignature.performClick()
        val started = shadowOf(ops).nextStartedActivityForResult
        val sign = Robolectric.buildActivity(SignatureActivity::class.java, started.intent).setup().visible().get()
        TestSupport.waitFor { true }
        val pad = sign.findViewById<View>(R.id.paintView)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        sign.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(sign.isFinishing)
        val png = File(AppUtils2.getFolderPath() + id + ".png")
        shadowOf(ops).receiveResult(started.intent, shadowOf(sign).resultCode, Intent())
        assertEquals(tr("Signed"), ops.binding.btnSignature.subTitle.toString())
        TestSupport.click(ops.window.decorView, tr("Send"))
        TestSupport.waitFor { ops.isFinishing }
        val sent = TestSupport.server.stored("orders").map { it.asJsonObject }.first { it["id"].asString == id }
        val upload = TestSupport.server.stored("uploads").map { it.asJsonObject }.first { it["url"].asString == sent["digitalSignatureURL"].asString }
        assertEquals(png.length(), upload["size"].asLong) // POST api/upload with the PNG as part "File"
    }

    @Test
    fun userPrintsTheBasketOrAutoPrintsItToAFile() {
        val main = basketWith("I400" to 5.0)
        main.findViewById<View>(R.id.moreButton).performClick()
        val menu = TestSupport.texts(TestSupport.dialog())
        if (!AppUtils2.isAppTypeOne()) return assertFalse(menu.toString(), menu.contains(tr("Print"))) // commisionDocumentPrintAllowed is off for the customer user
        TestSupport.click(TestSupport.dialog(), "${tr("Print")}(${AppUtils2.getAppSetting().applicationCurrency})")
        val web = TestSupport.waitFor { PrintableWebView.last }
        PrintableWebView.last = null
        loaded(web)
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Tomato sauce 400 g") && html.contains("5.95")) // the manual print goes to the print service
        AppUtils2.getCurrentUser().autoPrintStatus = true // auto-print: a PDF file, no print dialog
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<View>(R.id.moreButton).performClick()
        TestSupport.click(TestSupport.dialog(), tr("Print"))
        loaded(TestSupport.waitFor { PrintableWebView.last })
        val pdf = File(Environment.getExternalStorageDirectory(), "Edaf/Documents/PrintJobs/orders.pdf")
        assertTrue(pdf.readText().let { it.contains("Tomato sauce 400 g") && !it.contains("5.95") }) // without prices
        AppUtils2.getCurrentUser().autoPrintStatus = false
    }
}
