package com.aldatix.barcode

import android.Manifest
import android.view.KeyEvent
import com.aldatix.TestSupport.click
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.runForResult
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.item.addFromCard
import com.aldatix.item.detail
import com.aldatix.item.mainWithCustomer
import com.aldatix.item.search
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.activities.BarcodeScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeJobTest {
    @After
    fun noCamera() {
        System.clearProperty("camera.frame")
    }

    /** Points the camera stand-in at a PNG of [code] drawn by ZXing's encoder. */
    private fun cameraSees(code: String, format: BarcodeFormat) {
        val matrix = MultiFormatWriter().encode(code, format, 400, 160)
        val image = BufferedImage(matrix.width + 40, matrix.height + 40, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height)
            image.setRGB(x, y, if (x in 20 until matrix.width + 20 && y in 20 until matrix.height + 20 && matrix[x - 20, y - 20]) 0 else 0xFFFFFF)
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("camera.frame", file.path)
    }

    /** Types [code] as a keyboard-wedge scanner does: keys from a device other than the virtual keyboard, then Enter. */
    private fun scannerKeys(main: MainActivity, code: String) {
        for (key in code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER)
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                main.dispatchKeyEvent(KeyEvent(0, 0, action, key, 0, 0, 5, 0))
        waitFor { true }
    }

    private fun name(main: MainActivity) = texts(detail(main).requireView()).map { it.trim() }

    @Test
    fun cameraScanOfAnItemsBarcodeOpensIt() {
        val main = mainWithCustomer()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        cameraSees("4007000200010", BarcodeFormat.CODE_128)
        click(search(main, ""), TranslationManager.translate("ScanBarcode"))
        runForResult(main, BarcodeScannerActivity::class.java)
        assertTrue(name(main).contains("Orange juice 1 l"))
    }

    @Test
    fun twelveDigitCodeGetsALeadingZero() {
        val main = mainWithCustomer()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        cameraSees("036000291452", BarcodeFormat.UPC_A) // the item's cross reference is 0036000291452
        main.readBarcode(null)
        runForResult(main, BarcodeScannerActivity::class.java)
        assertTrue(name(main).contains("Tomato sauce 400 g"))
    }

    @Test
    fun hardwareScannerKeysOpenTheItem() {
        val main = mainWithCustomer()
        // a 12-digit UPC-A finds the cross reference 0036000291452, as the camera does; a GTIN-14, plain or as a GS1 code's (01),
        // its 13-digit code 4006000100069. Each card lists similar items of its own category only, so none names the next item.
        for ((code, item) in listOf("0104006000100069" to "Still water 1.5 l", "036000291452" to "Tomato sauce 400 g",
                "04006000100069" to "Still water 1.5 l", "8001000300018" to "Spaghetti 500 g")) {
            scannerKeys(main, code)
            assertTrue(code, name(main).contains(item))
        }
    }

    @Test
    fun codeOfSeveralItemsOffersTheChoice() {
        val main = mainWithCustomer()
        scannerKeys(main, "4009000000009")
        val choice = texts(dialog())
        assertTrue(choice.toString(), choice.containsAll(listOf(TranslationManager.translate("SelectItem"), "Orange juice 1 l", "Sparkling water 1 l")))
        click(dialog(), "Still water 1.5 l")
        // opens with the unit of Still water's cross reference for this code (PCS), not its sales unit (CASE)
        addFromCard(detail(main), "1")
        assertEquals("PCS", waitFor { BasketManager.getActiveSalesHeader()?.lines?.firstOrNull { it.itemId == "I100" } }.unitOfMeasure.code)
    }

    @Test
    fun unknownCodeShowsTheMessage() {
        val main = mainWithCustomer()
        scannerKeys(main, "1234567890128")
        assertEquals(listOf(TranslationManager.translate("ItemNotFound")), texts(ShadowToast.getLatestToast().view!!))
    }
}
