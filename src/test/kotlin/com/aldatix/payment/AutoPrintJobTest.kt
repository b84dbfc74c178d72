package com.aldatix.payment

import android.Manifest
import android.os.Environment
import android.view.View
import com.aldatix.TestSupport
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.ApiRequest
import com.aldatix.order.mainWithCustomer
import com.aldatix.shared.utils.AppUtils2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AutoPrintJobTest {
    @Test
    fun autoPrintFetchesTheServersPrintJobsAndMarksThemDone() {
        val main = mainWithCustomer()
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_more
        val toggle = TestSupport.waitFor { main.findViewById<EdfSingleLineLayout>(R.id.layoutBtnAutoPrint) }
        if (!AppUtils2.isAppTypeOne()) return assertEquals(View.GONE, toggle.visibility) // auto-print is for app type 1 only
        toggle.switch.performClick()
        val dir = File(Environment.getExternalStorageDirectory(), "Acme/Documents/PrintJobs")
        val files = TestSupport.waitFor { dir.listFiles()?.filter { it.name.startsWith("INV-2025-01") }?.takeIf { it.size == 2 } } // PJ1, PJ2 of the backend
        files.forEach { f -> Loader.loadPDF(f).use { assertTrue(it.numberOfPages > 0) } }
        var left: Int? = null
        TestSupport.waitFor { ApiRequest().getDocumentListToPrint { jobs, _ -> left = jobs?.size }; left } // PUT printJobs/{id}/update marked them done
        assertEquals(0, left)
    }
}
