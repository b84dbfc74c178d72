package com.aldatix.barcode

import android.Manifest
import android.view.KeyEvent
import com.aldatix.TestSupport.click
import com.aldatix.TestSupport.dialog
import com.aldatix.TestSupport.runForResult
import com.aldatix.TestSupport.texts
import com.aldatix.TestSupport.waitFor
import com.aldatix.item.detail
import com.aldatix.item.mainWithCustomer
import com.aldatix.item.search
import com.aldatix.main.activity.MainActivity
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
        scannerKeys(main, "8001000300018")
        assertTrue(name(main).contains("Spaghetti 500 g"))
    }

    @Test
    fun codeOfSeveralItemsOffersTheChoice() {
        val main = mainWithCustomer()
        scannerKeys(main, "4009000000009")
        val choice = texts(dialog())
        assertTrue(choice.toString(), choice.containsAll(listOf(TranslationManager.translate("SelectItem"), "Orange juice 1 l", "Sparkling water 1 l")))
        click(dialog(), "Sparkling water 1 l")
        assertTrue(name(main).contains("Sparkling water 1 l"))
    }

    @Test
    fun unknownCodeShowsTheMessage() {
        val main = mainWithCustomer()
        scannerKeys(main, "1234567890128")
        assertEquals(listOf(TranslationManager.translate("ItemNotFound")), texts(ShadowToast.getLatestToast().view!!))
    }
}
