/*
 * Checks the force-update route: the test raises the GB app's minimumVersion in the served
 * catalogue, lets the splash send it to ForceUpdateActivity, then checks the screen's message, the
 * store intent its button starts and that back finishes the screen without starting anything.
 */
package app.country

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import app.application.R
import app.start.Launch.nextScreen
import app.start.Launch.select
import backend.BackendServer
import com.google.gson.JsonPrimitive
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The force-update screen the splash opens when the setup's minimum version is above the app's. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun itAsksForTheUpdateOpensTheStorePageAndBackLeadsNowhere() {
        // Must run before select, so the setup the app loads already carries the raised minimum;
        // entry "1" under "apps" is the one the GB tests edit.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("minimumVersion", JsonPrimitive("9.0"))
        select("GB")
        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, nextScreen()).setup().get()
        assertEquals(screen.getString(R.string.forceUpdateMessage), screen.requireViewById<TextView>(R.id.force_update_message).text.toString())

        screen.requireViewById<Button>(R.id.force_update_button).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page's address comes from a string resource, so the check holds whatever that
        // resource contains.
        assertEquals(screen.getString(R.string.forceUpdateStoreUrl), store.dataString)
        // Exactly these three flags: the store page opens as a separate document, in its own task,
        // and is not kept in history.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.flags)

        // Back goes through the dispatcher; the screen must finish and queue no further activity.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
