/*
 * Wraps the payment-related server calls and the two printing paths for payment documents. Each
 * request method sends a GET or POST through ConnectionManager, turns the JSON or Volley error
 * into a BaseResponse and reports back through completionCaller as response, user message and
 * Volley error. completionCaller drops results once deInit has cleared isAlive, so an owner that
 * calls deInit when it goes away gets no late callbacks. The HTML path hands a WebView to
 * PrintingWebViewClient, which prints once the page has loaded.
 */
package com.aldatix.managers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.android.volley.VolleyError
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.models.BaseResponse
import com.aldatix.models.PaymentHeader
import com.aldatix.payment.activity.ZEBRAPrinterSelectionActivity
import com.aldatix.shared.utils.WHFormatter
import java.util.Date

class PaymentsManager {

    /**
     * Success with a body yields the response with two nulls; a success without a body or a failed
     * response yields the response and its userMessage; a transport error yields the parsed error
     * response, its userMessage and the VolleyError. The other request methods follow the same
     * three cases.
     */
    fun getOpenInvoices(customerId: String, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        ConnectionManager.get("customers/$customerId/invoices?status=1",
                { jsonResponse ->
                    val baseResponse = BaseResponse.parseFrom(jsonResponse)
                    if(baseResponse.isSuccess && baseResponse.getResponseBody() != null) {
                        completionCaller(baseResponse, null, null, completion)
                    } else {
                        completionCaller(baseResponse, baseResponse.userMessage, null, completion)
                    }
                },
                { error ->
                    val baseResponse = BaseResponse.parseFrom(error)
                    completionCaller(baseResponse, baseResponse.userMessage, error, completion)
                })
    }

    fun getPaymentHistories(date : Date, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        // The date is sent as four-digit year, month and day joined by dashes, the pattern given
        // to WHFormatter.
        ConnectionManager.get("salesperson/payments?postingDate=" + WHFormatter.dateToString(date, "yyyy-MM-dd"),
                { jsonResponse ->
                    val baseResponse = BaseResponse.parseFrom(jsonResponse)
                    if(baseResponse.isSuccess && baseResponse.getResponseBody() != null) {
                        completionCaller(baseResponse, null, null, completion)
                    } else {
                        completionCaller(baseResponse, baseResponse.userMessage, null, completion)
                    }
                },
                { error ->
                    val baseResponse = BaseResponse.parseFrom(error)
                    completionCaller(baseResponse, baseResponse.userMessage, error, completion)
                })
    }

    fun getPaymentHistoryFor(customerId: String, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        ConnectionManager.get("customers/$customerId/payments",
                { jsonResponse ->
                    val baseResponse = BaseResponse.parseFrom(jsonResponse)
                    if(baseResponse.isSuccess && baseResponse.getResponseBody() != null) {
                        completionCaller(baseResponse, null, null, completion)
                    } else {
                        completionCaller(baseResponse, baseResponse.userMessage, null, completion)
                    }
                },
                { error ->
                    val baseResponse = BaseResponse.parseFrom(error)
                    completionCaller(baseResponse, baseResponse.userMessage, error, completion)
                })
    }

    fun getPaymentDocumentFromServerFor(customerId: String, paymentHeaderId: Int, type: Int, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        // type is passed through as printType, the same query parameter sendPaymentToServer sends.
        ConnectionManager.get("customers/$customerId/payments/$paymentHeaderId?printType=$type",
                { json ->
                    val baseResponse = BaseResponse.parseFrom(json)
                    if(baseResponse.isSuccess && baseResponse.getResponseBody() != null) {
                        completionCaller(baseResponse, null, null, completion)
                    } else {
                        completionCaller(baseResponse, baseResponse.userMessage, null, completion)
                    }
                },
                { error ->
                    val baseResponse = BaseResponse.parseFrom(error)
                    completionCaller(baseResponse, baseResponse.userMessage, error, completion)
                })
    }

    fun sendPaymentToServer(customerId: String, paymentHeader: PaymentHeader, type: Int, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        // The payment is posted as the header's JSON, and the reply is read in the same way as the
        // GET calls.
        ConnectionManager.post("customers/$customerId/payments?printType=$type", paymentHeader.json,
                { jsonResponse ->
                    val baseResponse = BaseResponse.parseFrom(jsonResponse)
                    if(baseResponse.isSuccess && baseResponse.getResponseBody() != null) {
                        completionCaller(baseResponse, null, null, completion)
                    } else {
                        completionCaller(baseResponse, baseResponse.userMessage, null, completion)
                    }
                },
                { error ->
                    val baseResponse = BaseResponse.parseFrom(error)
                    completionCaller(baseResponse, baseResponse.userMessage, error, completion)
                })
    }

    fun showPrinterScreenWithHtml(context : Context?, htmlString : String, completion: ((String?) -> Unit)?) {
        // Without a context neither a dialog manager nor a WebView can be made, and the caller
        // gets an error message instead.
        val dialogManager = if (context == null) null else DialogManager(context)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val webView = if (context == null) null else WebView(context)
            if (webView == null) {
                completion?.invoke("Printing the document needs a context.")
                return
            }
            // Using the assets folder as the base URL lets relative paths in the HTML, such as
            // stylesheets or images, resolve to files bundled in the app.
            webView?.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)

            // Printing waits for the client's onPageFinished; this method returns before anything
            // is printed, and completion is called from there.
            webView?.webViewClient = PrintingWebViewClient(context, webView!!, dialogManager, completion)
        } else {
            // Devices below Lollipop get only this message; no WebView is created.
            completion?.invoke("Printing the document is not supported under Android 5.")
        }
    }

    fun showZebraPrinterSelectionScreen(context : Context?, stringToPrint : String?, completion: ((String?) -> Unit)?) {
        // Both a context and a string are needed to open the Zebra printer selection screen, which
        // receives the text under STRING_TO_PRINT.
        if(context != null && stringToPrint != null) {
            val zebraPrinterSelectionActivityIntent = Intent(context, ZEBRAPrinterSelectionActivity::class.java)
            zebraPrinterSelectionActivityIntent.putExtra("STRING_TO_PRINT", stringToPrint)
            ContextCompat.startActivity(context, zebraPrinterSelectionActivityIntent, null)
        }

        // Called with null whether or not the screen was started, so callers cannot tell a skipped
        // launch from a started one.
        completion?.invoke(null)
    }

    private fun completionCaller(success: BaseResponse?, error: String?, volleyError: VolleyError?, completion: (BaseResponse?, String?, VolleyError?) -> Unit) {
        if(isAlive) completion.invoke(success, error, volleyError)
    }

    /**
     * Set false only by deInit and never reset, so an instance stays silent once deInit has run.
     */
    private var isAlive = true

    fun deInit() {
        isAlive = false
    }
}
