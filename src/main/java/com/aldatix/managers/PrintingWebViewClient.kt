/*
 * Prints a WebView page once it finishes loading: it opens the system print dialog for a print
 * adapter of the page and, when the current user has auto print on, also passes that adapter to
 * FilePrintingServices with a please-wait toast, then reports completion with no error.
 */
package com.aldatix.managers

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.shared.utils.AppUtils
import printing.files.FilePrintingServices

class PrintingWebViewClient(private val context: Context?, private val webView: WebView, private val dialogManager: DialogManager?, private val completion: ((String?) -> Unit)?): WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // A null context yields no PrintManager, so no print dialog appears but the rest still
        // runs.
        val printManager = context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager
        val printAdapter = webView.createPrintDocumentAdapter("Document")
        printManager?.print("Payment Document", printAdapter, PrintAttributes.Builder().build())

        if(AppUtils.getCurrentUser().autoPrintStatus) {
            FilePrintingServices("Acme/Documents/PrintJobs", "payment_document").doPrint(printAdapter)
            dialogManager?.showToast(TranslationManager.translate("MessagePleaseWait"))
        }

        completion?.invoke(null)
    }
}
