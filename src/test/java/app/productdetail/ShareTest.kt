/*
 * Checks both halves of sharing from product P2001's detail screen. The share section's first icon
 * starts a chooser that wraps an ACTION_SEND with the product's name and link. The broadcast that
 * carries the chosen component becomes a Sharing Activity analytics event. Robolectric's shadow
 * application records started activities, so the chooser intent is read from it and not shown. The
 * broadcast is sent straight to ShareChooserBroadcastReceiver with EXTRA_CHOSEN_COMPONENT, the
 * extra the system adds after a pick. The analytics stream comes from the Koin graph that the
 * app's start-up built.
 */
package app.productdetail

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import api.AnalyticsApi
import app.analytics3.EventsSource
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.platform.view.modularPDP.ShareChooserBroadcastReceiver
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.share.ui.PoqShareSectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The detail screen's share icon starts the system chooser with the product's link; the app the
 * user picks reaches ShareChooserBroadcastReceiver, which tracks it by name.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        select("GB")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theShareIconStartsTheChooserWithTheLinkAndTheChosenAppIsTracked() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductDetailActivity.createIntent(app, "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        var section: PoqShareSectionView? = null
        // Polls until the share section exists and has a child; ?: 0 turns a missing section into
        // zero so polling goes on.
        waitFor { section = find(detail.window.decorView, PoqShareSectionView::class.java); (section?.childCount ?: 0) > 0 }
        // The section's first child is the share icon.
        section!!.getChildAt(0).performClick()
        var chooser: Intent? = null
        // chooser ?: keeps the intent once found, because nextStartedActivity removes it from the
        // queue and a later poll would return null or another activity.
        waitFor { chooser = chooser ?: shadowOf(app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the actual share in EXTRA_INTENT; the text to share is on that inner
        // intent.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the product's name, a space, then its link.
        assertEquals("Ribbed knit jumper https://shop.example/products/P2001", send.getStringExtra(Intent.EXTRA_TEXT))

        // The Koin-bound AnalyticsApi is cast to EventsSource to read its events; test()
        // subscribes before the broadcast is sent, so the event it causes is recorded.
        val events = (GlobalContext.get().get<AnalyticsApi>() as EventsSource).eventsStream().test()
        // An explicit intent to the receiver class, carrying the component of the app picked in
        // the chooser.
        app.sendBroadcast(Intent(app, ShareChooserBroadcastReceiver::class.java)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")))
        // Polls because the receiver's tracking may reach the stream after sendBroadcast returns.
        waitFor { events.values().any { it.category == "Sharing Activity" } }
        // single fails if more than one sharing event was tracked; the label is an app name
        // derived from the component, not its raw package string.
        assertEquals("Whatsapp", events.values().single { it.category == "Sharing Activity" }.label)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
