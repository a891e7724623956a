/*
 * Both tests save GB, then drive the store screens by building each started intent as an activity
 * in turn, because Robolectric records starts rather than performing them. The first test grants
 * location and gives the device a simulated GPS fix. It then enters through a storefinder deep
 * link on the splash and follows a store through its details to the favourite screen. The second
 * test refuses the permission request by hand and follows the hand-over to the postcode search,
 * checking the exact request the server logged.
 */
package app.stores

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.view.store.FavouriteStoreActivity
import com.obvador.app.platform.view.store.FindStoreActivity
import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import com.obvador.app.platform.view.store.StoreDetailsActivity
import com.obvador.app.platform.view.store.StoreListFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The store finder: with the location permission the stores nearest the device (Robolectric's
 * location service) come first, a store opens with its opening hours and can be made the favourite
 * store, which the favourite store screen then shows; refused, it hands over to the postcode search.
 */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    /**
     * Each test instance gets a new server with an unedited catalogue.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())
    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Each test's application starts Koin again, so Koin is stopped between tests.
        stopKoin()
        server.stop()
    }

    @Test
    @Config(qualifiers = "h900dp") // tall enough for the four rows
    fun theNearestStoresComeFirstAndAStoreShowsItsHoursAndIsKeptAsFavourite() {
        select("GB")
        // Granted before the finder is built. Without the grant, the second test shows the finder
        // asking for permission.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The device stands in Manchester, near Piccadilly.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.4808
            longitude = -2.2426
            time = System.currentTimeMillis()
        })
        // The deep link goes through the splash, which may start more than one activity before the
        // finder.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://storefinder"))
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, link).setup().get()
        val started = mutableListOf<Intent>()
        waitFor {
            // Drains every queued start, since nextStartedActivity removes each one. The wait ends
            // once the finder's intent is among them.
            generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == FindStoreActivity::class.java.name }
        }
        // single also asserts that the finder was started exactly once.
        val finder = Robolectric.buildActivity(FindStoreActivity::class.java,
            started.single { it.component?.className == FindStoreActivity::class.java.name }).setup().get()
        val list = storeList(finder, R.id.find_store_list)
        // childCount counts laid-out rows, not adapter items, so this waits for the list to load
        // and lay out.
        waitFor { list.childCount == 4 }
        // Rows are ordered by distance from the simulated fix, with the two Manchester stores
        // first.
        assertEquals(listOf("Manchester Arndale", "Manchester Trafford", "Oxford Street", "Covent Garden"), names(list))
        // The first row shows its distance in the view with id find_store_item_rating.
        assertEquals("0.24 mile away", list.getChildAt(0).requireViewById<TextView>(R.id.find_store_item_rating).text.toString())

        list.getChildAt(0).requireViewById<android.view.View>(R.id.find_store_item_container).performClick()
        // Read right after the click, because the details screen is started within performClick.
        val opened = shadowOf(finder).nextStartedActivity
        assertEquals(StoreDetailsActivity::class.java.name, opened.component?.className)
        val details = Robolectric.buildActivity(StoreDetailsActivity::class.java, opened).setup().get()
        // Matched as exact strings, including the double space and the dash between the times.
        waitFor { "Monday  09:00 – 20:00" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).containsAll(listOf("49 High Street\nManchester M4 3AQ", "Sunday  11:00 – 17:00")))

        val favourite = details.requireViewById<Button>(R.id.store_details_favourite)
        favourite.performClick()
        // Once the store is saved, the button reads My store and is disabled.
        waitFor { favourite.text == "My store" && !favourite.isEnabled }
        // A new screen built from its own intent, so it can show Arndale only by reading the saved
        // favourite.
        val myStore = Robolectric.buildActivity(FavouriteStoreActivity::class.java, FavouriteStoreActivity.createIntent(app)).setup().get()
        waitFor { "Manchester Arndale" in texts(myStore.window.decorView) }
    }

    @Test
    fun locationRefusedFallsBackToThePostcodeSearch() {
        select("GB")
        val finder = Robolectric.buildActivity(FindStoreActivity::class.java, FindStoreActivity.createIntent(app, true)).setup().get()
        // The finder asked for permission as it was created, and this is that request.
        val request = shadowOf(finder).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Answers the request directly with both permissions denied, as a refusing user would.
        finder.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // The finder closes itself after starting the postcode search.
        waitFor { finder.isFinishing }
        val opened = shadowOf(finder).nextStartedActivity
        assertEquals(SearchByZipCodeActivity::class.java.name, opened.component?.className)

        val search = Robolectric.buildActivity(SearchByZipCodeActivity::class.java, opened).setup().get()
        search.requireViewById<EditText>(R.id.zip_code_input).setText("M1 1AE")
        search.requireViewById<Button>(R.id.zip_code_search).performClick()
        val list = storeList(search, R.id.zip_code_list)
        // Only the two stores for that postcode come back.
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Manchester Arndale", "Manchester Trafford"), names(list))
        // The server logs the path with the postcode's space as typed.
        assertTrue("GET /stores/1/zipcode/M1 1AE" in server.requests())
    }

    /**
     * The fragment's root view is itself the RecyclerView, hence the cast of requireView.
     */
    private fun storeList(activity: FragmentActivity, container: Int) =
        (activity.supportFragmentManager.findFragmentById(container) as StoreListFragment).requireView() as RecyclerView

    /**
     * Names are read in on-screen order from each laid-out row.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.find_store_item_name).text.toString() }
}
