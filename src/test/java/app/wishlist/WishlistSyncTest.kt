/*
 * Checks that a guest's saved item and an account's saved item end up as one list after login. v3
 * is switched on for the whole class by a shared AppResources set before any test and replaced by
 * a default one after. The test seeds the account through raw HTTP calls to the local server
 * (call). It saves as a guest through the AddToWishlist use case from Koin and logs in through
 * LoginUseCase. It then polls the app's own item count and reads the backend's ids back.
 */
package app.wishlist

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.content.Context
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.resources2.AppResources
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import app.wishlist.models.WishlistItemIds
import app.wishlist5.AddToWishlist
import app.wishlist5.IsInWishlist
import app.wishlist5.ObserveWishlistItemCount
import backend.BackendServer
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Wishlist v3 on: at login, the app's start-up sync (SyncWishlistOnLogin) fetches the account's
 * wishlist ids, which the backend has merged with the guest's, and stores them.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistSyncTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test launch a fresh graph; the AppResources override stays
        // until the class finishes.
        stopKoin()
        server.stop()
    }

    @Test
    fun theGuestsListIsMergedIntoTheAccountsAtLogin() {
        select("GB")
        nextScreen()
        // Jane's account already holds the trousers (saved on another device).
        val token = call("POST", "account/login", """{"username":"jane@example.com","password":"Secret123"}""", null)
            .asJsonObject["accessToken"].asString
        // Seeds the account's server-side list with P2002/L2002 using the token from the login
        // call, so the account holds one item the device hasn't saved.
        call("POST", "wishlist/ids", """[{"productId":"P2002","listingId":"L2002"}]""", token)

        // The guest saves the jumper, then logs in.
        val koin = GlobalContext.get()
        // subscribeOn(io) runs the use case off the test thread, and await blocks until it emits.
        // A result other than Result.Success fails here, before login.
        assertTrue(await(koin.get<AddToWishlist>()(WishlistItemIds.ListingItemIds("P2001", "L2001", null)).subscribeOn(Schedulers.io()).toObservable()) is Result.Success)
        // This login goes through the app's own use case, so the app's login handling runs, not
        // just the server call.
        assertTrue(await(koin.get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)

        // Polls until the count is 2, the guest's item plus the account's. take(1) makes each poll
        // read the current count once instead of waiting for later emissions.
        waitFor { await(koin.get<ObserveWishlistItemCount>()().subscribeOn(Schedulers.io()).take(1)) == 2 }
        // The account's trousers, never saved on this device, are now reported as saved, so the
        // fetched ids were stored locally.
        assertTrue(await(koin.get<IsInWishlist>()(WishlistItemIds.ListingItemIds("P2002", "L2002", null)).subscribeOn(Schedulers.io()).take(1)))
        val ids = call("GET", "wishlist/ids", null, token).asJsonArray.map { it.asJsonObject["listingId"].asString }
        // The merged list holds the account's L2002 first and then the guest's L2001.
        assertEquals(listOf("L2002", "L2001"), ids)
    }

    /** A request to the stand-in as Jane's other device would send it (country GB). */
    private fun call(method: String, path: String, body: String?, token: String?) = with(
        URL("http://localhost:${BackendServer.DEFAULT_PORT}/$path").openConnection() as HttpURLConnection
    ) {
        requestMethod = method
        // Every request carries the GB country header, matching select("GB").
        setRequestProperty("Poq-Country-Code", "GB")
        setRequestProperty("Content-Type", "application/json")
        // The bearer header is set only when a token is given; the login call passes null.
        token?.let { setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            // doOutput has to be set before the output stream is opened; calls with a null body,
            // such as the GET, skip this and send no body.
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading responseCode sends the request. For status 400 and above inputStream throws, so
        // the error stream is read instead, and a null stream yields an empty string.
        val text = (if (responseCode < 400) inputStream else errorStream)?.bufferedReader()?.readText().orEmpty()
        // Fails with method, path, status and body on any error status.
        assertTrue("$method $path: $responseCode $text", responseCode < 400)
        // An empty body maps to JsonNull instead of a parse failure.
        if (text.isEmpty()) com.google.gson.JsonNull.INSTANCE else JsonParser.parseString(text)
    }

    companion object {
        /** Wishlist v3 on from the app's start, whose start-up task reads it. */
        @BeforeClass
        @JvmStatic
        fun wishlistV3On() {
            // Any getBoolean for useWishlistV3 answers true; every other id falls through to the
            // default lookup.
            AppResources.setSharedInstance(object : AppResources() {
                override fun getBoolean(context: Context, booleanId: Int): Boolean =
                    booleanId == R.bool.useWishlistV3 || super.getBoolean(context, booleanId)
            })
        }

        @AfterClass
        @JvmStatic
        fun wishlistV3Off() {
            // Restores a plain AppResources so later test classes in the same JVM read the default
            // values.
            AppResources.setSharedInstance(AppResources())
        }
    }
}
