package app.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.CountryConfigStore
import app.application.R
import app.banner.ui.UiBanner
import backend.BackendServer
import banner.BannerAdapter
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not one of the tests: surefire runs it only when named with
 * -Dtest=StartApp). Starts the stand-in backend and the app's launcher under Robolectric, follows
 * the splash to the screen it opens, and prints what that screen shows. With -Dcountry=GB (or US)
 * that country counts as chosen before, as on a device where the user picked it on an earlier run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer(BackendServer.defaultCatalogue())
        server.start(BackendServer.DEFAULT_PORT)
        try {
            System.getProperty("country")?.takeIf { it.isNotEmpty() }?.let(::choose)
            val splash = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
            var next: Intent? = null
            waitUntil { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
            val intent = next ?: return println("The splash opened no screen; it shows: ${texts(splash)}")
            println("The splash opened ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
            val screen = try {
                Robolectric.buildActivity(screenClass, intent).setup().get()
            } catch (e: Exception) {
                return println("It does not open yet: ${generateSequence<Throwable>(e) { it.cause }.last()}")
            }
            waitUntil { texts(screen).size > 2 }
            println("It shows:")
            texts(screen).forEach { println("  $it") }
            printHomeFeed(screen)
        } finally {
            server.stop()
        }
    }

    /** On the home shell, the Home tab's feed rows in order: each banner's kind, id and title. */
    private fun printHomeFeed(shell: Activity) {
        val feed = shell.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? BannerAdapter ?: return
        waitUntil { feed.currentList.isNotEmpty() }
        println("The Home tab shows ${feed.currentList.size} rows:")
        feed.currentList.forEach {
            val title = when (it) {
                is UiBanner.Image -> it.title
                is UiBanner.ProductCarousel -> it.carouselParams.title
                is UiBanner.Video -> it.title
                else -> ""
            }
            println("  ${it.javaClass.simpleName} ${it.id} $title".trimEnd())
        }
    }

    private fun choose(countryId: String) {
        val store = GlobalContext.get().get<CountryConfigStore>()
        val countries = store.getCountries().test()
        waitUntil { countries.valueCount() > 0 || countries.errorCount() > 0 }
        val saved = store.saveCountry(countries.values().first().data.single { it.id == countryId }).test()
        waitUntil { saved.valueCount() > 0 || saved.errorCount() > 0 }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
