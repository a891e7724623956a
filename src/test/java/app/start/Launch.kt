package app.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.CountryConfigStore
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app started as Android starts it, against the stand-in backend, for the tests. */
internal object Launch {

    /** Saves the country as the country-select screen does. */
    fun select(countryId: String) {
        val store = GlobalContext.get().get<CountryConfigStore>()
        val country = await(store.getCountries()).data.single { it.id == countryId }
        assertTrue(await(store.saveCountry(country)).isSuccessful)
    }

    /** Starts the launcher; the intent of the screen it opens. */
    fun nextScreen(): Intent {
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    fun <T : Any> await(observable: Observable<T>): T {
        val observer = observable.test()
        waitFor { observer.valueCount() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values().first()
    }

    /** Runs the main looper, frames included, until [condition] holds (at most 20 s: a loaded machine is slow). */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
