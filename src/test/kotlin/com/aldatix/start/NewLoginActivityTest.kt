package com.aldatix.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.aldatix.EdafApplication
import com.aldatix.TestSupport
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewLoginActivityTest {
    /** Also the README's start command: prints the screen's texts and saves target/login-screen.png. */
    @Test
    fun launcherShowsTheLoginScreen() {
        TestSupport.server
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        val texts = TestSupport.texts(activity.window.decorView)
        println("Login screen: $texts")
        for (key in listOf("ChangeBranch", "Username", "Password", "RememberUserNameAndPass", "Login")) {
            val text = TranslationManager.translate(key)
            assertTrue("$text in $texts", texts.any { it.equals(text, ignoreCase = true) })
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("buildDir", "target"), "login-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aBranchAndLanguageNoLongerOfferedStillOpenTheLogin() {
        TestSupport.server
        AppUtils2.putStringPref("_BranchCode", "OLD") // kept from an earlier version of the lists
        EdafApplication.setSelectedLanguage("XX")
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        assertTrue(TestSupport.texts(activity.window.decorView).any { it.equals(TranslationManager.translate("Login"), ignoreCase = true) })
    }
}
