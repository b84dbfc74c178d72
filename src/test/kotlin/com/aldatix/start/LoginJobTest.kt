package com.aldatix.start

import com.aldatix.TestSupport
import com.aldatix.models.Category
import com.aldatix.models.Item
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @Test
    fun userLogsInSyncsAndReachesTheMainScreen() {
        val main = TestSupport.loginAndSync()
        val realm = Realm.getDefaultInstance()
        val names = realm.where(Item::class.java).findAll().map { it.name } + realm.where(Category::class.java).findAll().map { it.name }
        val texts = TestSupport.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.any { it in names }) // synced items on the first screen
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = TestSupport.login("rep", "wrong")
        val texts = TestSupport.waitFor { TestSupport.texts(TestSupport.dialog()).takeIf { it.size == 2 } }
        assertEquals("Falscher Benutzername oder falsches Passwort.", texts[0]) // the server's message, in the chosen language
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
