/*
 * Downloads the PDF for the PostedHeader passed in by Launcher.start, shows it in a PDFView and
 * offers share and print actions. On success onCreate keeps the bytes in pdfBytes, writes them to
 * a temp file in the public Documents folder and renders them; on failure an error dialog closes
 * the activity. Sharing sends that temp file through a FileProvider URI and may first ask for
 * storage permission, continuing in onRequestPermissionsResult. Printing uses pdfBytes directly.
 * onDestroy deletes the temp file.
 */
package com.aldatix.shared.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.android.volley.Response
import com.aldatix.base.BaseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.ConnectionManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

class PdfViewerActivity : BaseActivity() {

    private var pdfView: PDFView? = null
    private var titleView: AppCompatTextView? = null
    private var pdfFile: File? = null
    /**
     * Stays null until the download succeeds; printing and showPdf read it.
     */
    private var pdfBytes: ByteArray? = null

    private var postedHeader: PostedHeader? = null

    /**
     * onCreate reads the header from the "invoice" extra set here and dereferences it with !!, so
     * the activity expects to be started with a header.
     */
    companion object Launcher {
        fun start(header: PostedHeader?, activity: Activity) {
            val intent = Intent(activity, PdfViewerActivity::class.java)
            intent.putExtra("invoice", header)
            activity.startActivity(intent)
        }
    }

    /**
     * Returns true only when writing is allowed right now; otherwise it sends the request with
     * code 1 and returns false, and the share continues in onRequestPermissionsResult.
     */
    private fun hasWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                Log.v("PDF_VIEWER", "Permission is granted")
                true
            } else {
                Log.v("PDF_VIEWER", "Permission is revoked")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("PDF_VIEWER", "Permission is granted")
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a grant for the share request (code 1) opens the share chooser.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("PDF_VIEWER", "Permission: " + permissions[0] + "was " + grantResults[0])
            sharePdfFile()
        }
    }

    fun clickDocumentPrint(view: View?) {
        if (PermissionsHelper.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (pdfBytes != null) {
                _dialogManager.showToast(TranslationManager.translate("MessagePleaseWait"))
                // Gets the bytes held in memory and a name of postedHeaderId_type, for example
                // A1_X for header A1 of type X; pdfFile is not involved.
                KotlinUtils.preparePdfFile(
                    pdfBytes!!,
                    "${postedHeader!!.postedHeaderId}_${postedHeader!!.type}"
                )
            } else {
                // With no bytes the download failed or has not finished yet; confirming the dialog
                // closes the viewer.
                _dialogManager.showMessageDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("CouldNotFindInvoice"),
                    TranslationManager.translate("OK"),
                    true,
                    false,
                    object : DialogManager.ConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                        }
                    })
            }


        } else {
            PermissionsHelper.askPermissionsFor(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


    }

    fun clickShare(view: View?) {
        if (hasWritePermission()) {
            sharePdfFile()
        }
    }

    /**
     * pdfFile is set only by savePdfToDocuments, so sharing depends on the download and the file
     * write having succeeded; any exception, including from the !! checks, is caught and only
     * logged.
     */
    private fun sharePdfFile() {
        try {
            // The authority is packageName + ".provider", and the read grant flag lets the
            // receiving app open the URI.
            val uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                pdfFile!!
            )
            val intent = Intent()
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, postedHeader!!.postedHeaderId)
            intent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPdf() {
        pdfView!!
            .fromBytes(pdfBytes)
            .load()
    }

    private fun savePdfToDocuments() {
        try {
            val pdfFolder =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            pdfFolder.mkdirs()
            // createTempFile puts random characters between prefix and suffix, so each open writes
            // a new file; customer 7, header A1 and type X give 7_A1_X<random>.pdf.
            pdfFile = File.createTempFile(
                "${postedHeader!!.customerId}_${postedHeader!!.postedHeaderId}_${postedHeader!!.type}",
                ".pdf",
                pdfFolder
            )

            // use closes the stream even when write throws; the exception then reaches the catch
            // below.
            FileOutputStream(pdfFile).use { output ->
                output.write(pdfBytes)

                output.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)

        pdfView = findViewById(R.id.pdfView)
        titleView = findViewById(R.id.title)
        // A missing header makes the !! on the next line throw.
        postedHeader = intent.getSerializableExtra("invoice") as PostedHeader?
        titleView?.text = postedHeader!!.postedHeaderId
        dialogManager.showLoading("")
        // For selected customer 7, header A1 and type X this builds
        // customers/7/invoices/A1/pdf?type=X.
        val url = "customers/" + AppUtils2.getSelectedCustomer().id
            .toString() + "/invoices/" + postedHeader!!.postedHeaderId + "/pdf?type=${postedHeader!!.type}"

        val params: MutableMap<String, String> =
            HashMap()
        params["Cache-Control"] = "no-cache"
        params["Content-Type"] = "application/pdf"
        ConnectionManager.getBytes(
            url, params,
            Response.Listener<ByteArray> { s ->
                dialogManager.hideLoading()
                // The bytes are stored first because savePdfToDocuments and showPdf both read
                // pdfBytes.
                pdfBytes = s
                savePdfToDocuments()
                showPdf()
            }
        ) {
            // The trailing lambda is the error listener: it hides the loader and shows a dialog
            // whose confirm closes the viewer.
            dialogManager.hideLoading()
            _dialogManager.showMessageDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("CouldNotFindInvoice"),
                TranslationManager.translate("OK"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    override fun onDestroy() {
        // Deletes this session's temp copy so repeated opens do not leave files in Documents.
        if (pdfFile != null) {
            if (pdfFile!!.exists()) {
                pdfFile!!.delete()
            }
        }
        super.onDestroy()
    }

    override fun showNotification(notificationMessage: String) {
        showToastForNotificationOnActivity(notificationMessage)
    }
}
