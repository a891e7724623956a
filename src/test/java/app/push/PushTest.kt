/*
 * Drives the app's Firebase messaging services directly under Robolectric, against a local
 * BackendServer that is started before each test and stopped after it. The first test gives the
 * client service a data-only RemoteMessage and reads the posted notification from the shadowed
 * NotificationManager. It then unwraps the notification's content PendingIntent and launches the
 * splash with it, to check that the deep link reaches the change-country screen. The second test
 * sends one token through both the platform service and the client service. It checks that the
 * token arrives in Exponea and in the Koin-provided TokenSource stream. Koin's global context is
 * stopped after each test so that it does not carry over to the next one.
 */
package app.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import app.messaging2.TokenSource
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvador.app.client.exponea.messagingservice.RbFirebaseMessagingService
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message handed to the messaging service the manifest registers. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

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
    fun aMessagePostsANotificationWhoseTapOpensItsLinkThroughTheSplash() {
        select("GB")
        // Only data keys are set, so the message carries no notification payload and the service
        // must build the notification itself. The notification_id string "7" is the id used to
        // look up the posted notification below, and it reaches the tap intent as the int 7.
        val data = Bundle().apply {
            putString("title", "New season")
            putString("message", "spring-drop")
            putString("action", "deeplink")
            putString("url", "rb://changecountry")
            putString("notification_id", "7")
        }
        // Building the service through Robolectric runs its onCreate before the message is
        // delivered, as the system would.
        Robolectric.buildService(RbFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))

        val app = RuntimeEnvironment.getApplication()
        // getNotification(7) returns the notification posted under id 7, which matches the
        // notification_id string sent above.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals("New season", shadowOf(notification).contentTitle)
        // savedIntent is the intent wrapped in the content PendingIntent, that is, what a tap on
        // the notification would send.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RbSplashActivity::class.java.name, tap.component!!.className)
        assertEquals("spring-drop", tap.getStringExtra("message"))
        assertEquals(7, tap.getIntExtra("notificationId", 0))

        // setup() takes the splash through create, start and resume with the tap intent, so it
        // sees the same extras a real tap delivers.
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, tap).setup().get()
        val started = mutableListOf<String>()
        // Each poll drains every activity the splash has started so far into started.
        // nextStartedActivity returns null when none is left, which ends the generateSequence. The
        // wait ends once the change-country screen appears, whatever screens came before it.
        waitFor {
            generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it.component!!.className }
            DalveTroChangeCountryActivity::class.java.name in started
        }
    }

    @Test
    fun aNewTokenReachesExponeaAndTheTokenSubscribers() {
        // The platform service is loaded by name and cast to FirebaseMessagingService so that it
        // can be built like any other service.
        val platform = Class.forName("com.obvador.app.platform.notifications.PoqFirebaseMessagingService")
        (Robolectric.buildService(platform.asSubclass(FirebaseMessagingService::class.java)).create().get()).onNewToken("token-1")
        Robolectric.buildService(RbFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", Exponea.getPushToken())
        // test() subscribes to the token stream and values() holds what it has emitted. Exactly
        // one token-1 is expected, even though both services were given it.
        assertEquals(listOf("token-1"), GlobalContext.get().get<TokenSource>().tokens().test().values())
    }
}
