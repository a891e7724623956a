/*
 * Drives the order history flow under Robolectric against a local BackendServer: it logs in, asks
 * the navigator for the history screen, checks the two order rows, opens the first order's details
 * and then that order's first item's product. Robolectric does not start activities, so each
 * screen is built from the Intent the previous one recorded. The private next helper fetches that
 * Intent and checks its target class. setUp starts the server and installs AndroidKeyStoreStandIn
 * before any Koin lookup, and tearDown stops Koin before the server.
 */
package app.orders

import account.usecases.LoginUseCase
import accountdomain.Credentials
import androidx.recyclerview.widget.RecyclerView
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.navigation5.AppNavigator
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order history, opened by the navigator's goToGiftCard for the logged-in Jane: her orders
 * newest first with status and total; an order opens its details with its items, and an item
 * opens its product.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server over
     * the default catalogue.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // Started before anything touches the app, so the app's first request finds it listening
        // on DEFAULT_PORT.
        server.start(BackendServer.DEFAULT_PORT)
        // Installed here so it is in place before the login call inside the test.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test can start a new one. Starting Koin while
        // a context is still running throws.
        stopKoin()
        server.stop()
    }

    @Test
    fun janesOrdersOpenTheirItemsWhichOpenTheirProducts() {
        // The pound totals asserted below assume GB is chosen.
        select("GB")
        // The shell is needed as the parameter the navigator is resolved with two lines down.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val login = GlobalContext.get().get<LoginUseCase>()
        // The login must succeed before navigating, because the rows asserted below belong to the
        // logged-in customer.
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        // goToGiftCard is the call that, as next() checks on the following line, records a start
        // of OrderHistoryActivity on the shell.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToGiftCard()
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java, next(shell, OrderHistoryActivity::class.java)).setup().get()
        val orders = history.requireViewById<RecyclerView>(R.id.order_history_list)
        // Exactly two rows are expected. The first one shown is the later order, so the list runs
        // newest first.
        waitFor { orders.childCount == 2 }
        assertEquals(listOf("Jane Doe", "20 Nov 2026", "Dispatched", "£97.00"), texts(orders.getChildAt(0)))
        assertEquals(listOf("Jane Doe", "2 Oct 2026", "Delivered", "£32.95"), texts(orders.getChildAt(1)))

        // Clicking the first row, the £97.00 order, records an Intent for OrderDetailsActivity on
        // the history activity.
        orders.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next(history, OrderDetailsActivity::class.java)).setup().get()
        val items = details.requireViewById<RecyclerView>(R.id.order_items_list)
        waitFor { items.childCount == 2 }
        assertEquals(listOf("Ribbed knit jumper", "Qty 2, £39.00"), texts(items.getChildAt(0)))
        // The whole content view must include the total shown in the clicked row, which ties the
        // details to that order.
        assertTrue(texts(details.requireViewById(android.R.id.content)).contains("£97.00"))

        items.getChildAt(0).performClick()
        // The item passes its product id to the product screen as the productId extra.
        assertEquals("P2001", next(details, ProductDetailActivity::class.java).getStringExtra("productId"))
    }

    /**
     * Returns the next Intent started from the given activity and asserts that its component is
     * the expected class. nextStartedActivity removes the Intent from the queue, so each start can
     * be fetched only once. If nothing was started, the null result fails the test with an
     * exception.
     */
    private fun next(from: android.app.Activity, screen: Class<*>) = shadowOf(from).nextStartedActivity.also {
        assertEquals(screen.name, it.component!!.className)
    }
}
