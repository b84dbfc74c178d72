/*
 * Captures a hand-drawn signature from a paint view and writes it as a PNG named after the current
 * sales header id. onCreate sizes the paint view's bitmap to the display and turns the app bar's
 * menu button into a close button. apply first makes sure storage permission is granted. If it was
 * already granted, it captures the view and saves straight away. Otherwise it requests permission
 * with code 1, and onRequestPermissionsResult then runs the same capture and save. Saving always
 * reports RESULT_OK and closes the activity.
 */
package com.aldatix.basket.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.aldatix.base.BaseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.views.EdafAppBar
import com.aldatix.shared.views.EdfPaintView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SignatureActivity : BaseActivity() {

    private var paintView: EdfPaintView? = null
    private var appBar: EdafAppBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signature)

        paintView = findViewById(R.id.paintView)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The drawing bitmap is sized from the full display metrics, not from the view's measured
        // size.
        paintView?.setupBitmap(metrics)

        TranslationManager.translateButton(findViewById<Button>(R.id.btnApply))

        appBar = findViewById(R.id.appBar)
        appBar?.appBarTitleView?.text = TranslationManager.translate("Signature")
        appBar?.searchButton?.visibility = View.GONE
        appBar?.menuButton?.visibility = View.VISIBLE

        appBar?.menuButton?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
        appBar?.menuButton?.imageTintList = ContextCompat.getColorStateList(this, R.color.primary)
        // The menu button now shows a close icon and acts like back, leaving without saving or
        // setting a result.
        appBar?.menuButton?.setOnClickListener { onBackButtonClick(it) }

    }

    /**
     * Called with the clicked view, which is not used. If the permission is missing, nothing is
     * saved here; the save waits for the permission callback.
     */
    fun apply(view: View?) {
        if (ensureStoragePermission()) {
            saveSignatureImage(captureViewBitmap(paintView!!))
        }
    }

    /**
     * The view must already be laid out. Bitmap.createBitmap rejects a width or height of 0, so
     * capturing before layout throws.
     */
    private fun captureViewBitmap(view: View): Bitmap {

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background

        // The background is painted first, or white if there is none, so the PNG has no
        // transparent areas behind the strokes. The view's own drawing then goes on top.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)

        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)

        return bitmap
    }


    private fun ensureStoragePermission(): Boolean {

        var granted = true

        // Below API 23, permissions are granted at install, so this returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                val permissions = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Request code 1 must match the check in onRequestPermissionsResult, or the save
                // never runs after the user answers.
                ActivityCompat.requestPermissions(this, permissions, 1)

                granted = false
            }
        }

        return granted
    }

    private fun saveSignatureImage(bitmap: Bitmap) {

        var fileOutputStream: FileOutputStream? = null
        try {
            val folderPath = AppUtils2.getFolderPath()
            val folder = File(folderPath)
            if (!folder.exists()) {
                // mkdir creates only the last folder level, so the parent folders must already
                // exist.
                folder.mkdir()
            }

            // The id is appended directly to the folder path, so getFolderPath must end with a
            // separator. For example, an id of 42 gives the folder path followed by 42.png.
            val filePath = AppUtils2.getFolderPath() + BasketManager.salesHeader.id + ".png"
            fileOutputStream = FileOutputStream(filePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        setResult(RESULT_OK)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Saves after any answer to request code 1, without reading grantResults.
        if (requestCode == 1) {
            saveSignatureImage(captureViewBitmap(paintView!!))
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun showNotification(notificationMessage: String) {
        showToastForNotificationOnActivity(notificationMessage)
    }
}
