package com.aldatix.start

import com.aldatix.TestSupport
import com.aldatix.managers.TranslationManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewLoginActivityTest {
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
    }
}
