package com.aldatix.invoice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldatix.TestSupport
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.order.OrderDetailsFragment
import com.aldatix.order.fragment
import com.aldatix.order.mainWithCustomer
import com.aldatix.order.moreTab
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.activities.PdfViewerActivity
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InvoicesJobTest {
    private fun invoices(): Pair<com.aldatix.main.activity.MainActivity, View> {
        val main = mainWithCustomer()
        val root = if (com.aldatix.shared.utils.AppUtils2.isTablet()) main.window.decorView else moreTab(main, "Invoices")
        TestSupport.waitFor { TestSupport.find(root, "#INV-2025-0101") }
        TestSupport.waitFor { TestSupport.views(root).filterIsInstance<SwipeRefreshLayout>().none { it.isRefreshing } } // the Closed tab's list has come too
        return main to root
    }

    @Test
    fun userOpensAnInvoicesPdfSharesAndPrintsIt() {
        // as on a device, the public Documents folder lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).parentFile!!.toPath())
        val (main, root) = invoices()
        assertEquals("156.20€", TestSupport.texts(root).map { it.trim() }.let { it[it.indexOf("Total") + 1] }) // gross of the open invoices, credit memo included
        val row = generateSequence(TestSupport.find(root, "#INV-2025-0101")) { it.parent as? View }.first { it.parent is RecyclerView }
        row.findViewById<View>(R.id.downloadPdfButton).performClick()
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pdf = Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val saved = TestSupport.waitFor { Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).listFiles()?.singleOrNull { it.name.startsWith("C1001_INV-2025-0101_1") } } // the shown PDF's file
        Loader.loadPDF(saved).use { assertEquals(1, it.numberOfPages) }
        pdf.clickShare(null)
        val share = shadowOf(pdf).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        assertEquals("com.aldatix.customer.AdriaticIreland.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        pdf.clickDocumentPrint(null)
        val printed = File(Environment.getExternalStorageDirectory(), "Acme/Documents/PrintJobs").listFiles()!!
        assertTrue(printed.any { it.name.startsWith("INV-2025-0101_1") && it.length() == saved.length() })
    }

    @Test
    fun invoiceLinesAndClosedInvoices() {
        val (main, root) = invoices()
        TestSupport.click(root, "#INV-2025-0101")
        val detail = fragment(main, OrderDetailsFragment::class.java)
        assertEquals(2, TestSupport.waitFor { detail.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount?.takeIf { it > 0 } }) // GET customers/C1001/invoices/INV-2025-0101
        assertTrue(TestSupport.texts(detail.requireView()).containsAll(listOf("Still water 1.5 l", AppUtils2.formatPrice(43.8 / 120)))) // 20 cases of 6 for 43.80: the price per bottle
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.click(root, "Closed")
        TestSupport.waitFor { TestSupport.find(root, "#INV-2025-0090") } // paid in full
    }
}
