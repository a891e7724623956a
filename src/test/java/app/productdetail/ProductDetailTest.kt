/*
 * Exercises the product detail screen against a local BackendServer for GB at three levels: the
 * activity and its views, ProductDetailCoordinatorViewModel, and GetProductDetailUseCase called
 * directly through load. Each UI test builds ProductDetailActivity from an Intent. That Intent is
 * either one the shell recorded from a carousel tap or one made with createIntent, which open
 * wraps. Tests that read the coordinator first wait until the NavHostFragment's only child is
 * ProductDetailFragment. They resolve the coordinator with the activity and the fragment's
 * context, then start loading by hand. Bag checks read CartItemsCountObserver's first value and
 * the server's request log.
 */
package app.productdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqMelnoZaTextBottomSheetFragment
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView
import androidx.recyclerview.widget.RecyclerView
import app.di.parameters.viewModelParameters
import app.models.Price
import app.result2.Result
import app.result2.WishlistError
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.cart.action.CartItemsCountObserver
import com.obvador.app.client.presentation.formselection.addtocart.ui.RbAddToCartButton
import com.obvador.app.client.presentation.product.goodtoknowlist.ui.RbCyraRoListFragment
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailFragment
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentArgs
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import formmodel.StockStatus
import stocktype.StockStatus.InStock
import stocktype.StockStatus.OutOfStock
import android.os.Looper
import java.time.Duration
import selection.CurrentSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import product.usecases.GetProductDetailUseCase
import productdetail.ProductDetailId
import productdetail.ProductReview
import viewmodel.getViewModel

/**
 * A product tapped in the Home tab's product carousel opens ProductDetailActivity on its
 * ProductDetailFragment for it; the product detail the app loads for it (GetProductDetailUseCase over ProductDetailApi) comes from
 * the stand-in backend, for the chosen country (GB).
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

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

    /**
     * Calls the use case with no screen involved and waits for its Result. A null listingId is
     * accepted, as the unknown-product test shows.
     */
    private fun load(id: String, listingId: String?) =
        await(GlobalContext.get().get<GetProductDetailUseCase>()(ProductDetailId(id, listingId)).toObservable())

    @Test
    fun aProductTappedInTheHomeCarouselOpensItsDetailWithBrandPricesStockPromotionsAndRating() {
        // The shell starts from nextScreen's Intent, and its carousel supplies the product tapped
        // below.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        var cards: RecyclerView? = null
        // Two carousel cards must be bound before indexing, because the second card is the one
        // tapped.
        waitFor {
            cards = find(shell.window.decorView, PoqProductCarouselView::class.java)?.let { find(it, RecyclerView::class.java) }
            (cards?.childCount ?: 0) == 2
        }
        // The click goes to the card's clickArea view rather than the card root.
        cards!!.getChildAt(1).findViewById<View>(app.R.id.clickArea)!!.performClick()
        // The start is only recorded, so the test builds the detail activity from this Intent
        // itself.
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)
        // The carousel passes its source name along with both ids.
        assertEquals(listOf("P2002", "L2002", "bannerProductCarousel"),
            listOf("productId", "listingId", "source").map { intent.getStringExtra(it) })

        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        // The host's only child must be the detail fragment before its arguments are read.
        waitFor { host.childFragmentManager.fragments.singleOrNull() is ProductDetailFragment }
        val fragment = host.childFragmentManager.fragments.single()
        // The product id also reached the fragment through its navigation arguments.
        assertEquals("P2002", ProductDetailFragmentArgs.fromBundle(fragment.requireArguments()).productId)

        // The screen's coordinator (ProductSetViewModelImpl over ProductDetailViewModel) loads it
        // into the state the detail view binds: name, brand, price and was-price, stock.
        val coordinator = getViewModel(detail, null, ProductDetailCoordinatorViewModel::class,
            viewModelParameters(fragment.requireContext(), null))
        // Started by hand with the same id and source, after which the product detail value is
        // awaited.
        coordinator.loadProductDetail(ProductDetailId("P2002", "L2002"), "bannerProductCarousel")
        waitFor { coordinator.productDetailViewModel.productDetail.value != null }
        val shown = coordinator.productDetailViewModel.productDetail.value!!
        assertEquals(listOf("Wide-leg trousers", "Obvador", stocktype.StockStatus.InStock),
            listOf(shown.name, shown.brand, shown.stockType))
        // A current price of 45 against an original of 55 makes the promotion a DiscountedPrice
        // rather than a SinglePrice.
        assertEquals(Price.DiscountInfo.DiscountedPrice(currentPrice = 45f, originalPrice = 55f), coordinator.productDetailViewModel.promotion.value)
        // The detail view (RbProductDetailView) shows them, with its promotion (RbPromotionListView).
        waitFor { texts(detail.window.decorView).containsAll(listOf("Wide-leg trousers", "£45.00", "Spend £100 and choose a free gift")) }

        // The cast fails the test if the use case returned a Failure.
        val product = (load(intent.getStringExtra("productId")!!, intent.getStringExtra("listingId")) as Result.Success).value
        // Shows the use case fetched from the server's details path over HTTP.
        assertTrue(server.requests().contains("GET /products/details"))
        assertEquals("Obvador", product.brand)
        assertEquals(ProductReview(4.0f, 3), product.review)
        assertEquals(listOf("Sale"), product.badges)
        assertEquals(listOf("20% off with code SPRING"), product.messages)
        // formList holds one list per form level: colours first, then sizes.
        assertEquals(listOf(listOf("Black"), listOf("10", "12")), product.formList.map { forms -> forms.map { it.value } })
        // The default variant is the one whose name and price are compared.
        val variant = product.variants.first { it.variantId == product.defaultVariantId }
        assertEquals("Wide-leg trousers", variant.name)
        assertEquals(Price.DiscountInfo.DiscountedPrice(currentPrice = 45f, originalPrice = 55f), variant.price)
        // One stock status per variant, in the order the variants come back.
        assertEquals(listOf(StockStatus.InStock, StockStatus.LowOnStock), product.variants.map { it.stock.status })
    }

    @Test
    fun choosingAColourChangesTheSizesShownWithTheirStockAndThePrice() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        waitFor { host.childFragmentManager.fragments.singleOrNull() is ProductDetailFragment }
        val coordinator = getViewModel(detail, null, ProductDetailCoordinatorViewModel::class,
            viewModelParameters(host.childFragmentManager.fragments.single().requireContext(), null))
        // Loading is started by hand, as in the carousel test.
        coordinator.loadProductDetail(ProductDetailId("P2001", "L2001"), "test")
        val forms = coordinator.formsViewModel
        // Pairs each size label with its stock type. The result is null until the secondary items
        // are first set.
        fun sizes() = forms.secondaryItems.value?.map { it.form.value to it.stockType }
        waitFor { sizes() != null }
        // Navy comes chosen: its sizes, L out of stock, at one price.
        assertEquals(listOf("S" to InStock, "M" to InStock, "L" to OutOfStock), sizes())
        // Navy has a single price, with no was-price.
        assertEquals(Price.DiscountInfo.SinglePrice(39f), coordinator.productDetailViewModel.promotion.value)
        // The colour picker's rows show the colours' names.
        waitFor { find(detail.window.decorView, PoqMelnoZaImageView::class.java)?.let { texts(it) }?.containsAll(listOf("Navy", "Red")) == true }

        // Selecting Red through the handler replaces the size list.
        coordinator.selectionHandler.selectForm(forms.primaryItems.value!!.single { it.form.value == "Red" }.form)
        // Red has two sizes, so a size count of 2 shows the list has switched away from Navy's
        // three.
        waitFor { sizes()?.size == 2 }
        assertEquals(listOf("S" to OutOfStock, "M" to InStock), sizes())
        coordinator.selectionHandler.selectForm(forms.secondaryItems.value!!.single { it.form.value == "M" }.form)
        // Choosing Red's M changes the price to pay to 42.
        waitFor { coordinator.productDetailViewModel.promotion.value?.priceToPay == 42f }
    }

    @Test
    fun withASizeChosenAddToBagPutsTheItemInTheBackendsBag() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        waitFor { host.childFragmentManager.fragments.singleOrNull() is ProductDetailFragment }
        val coordinator = getViewModel(detail, null, ProductDetailCoordinatorViewModel::class,
            viewModelParameters(host.childFragmentManager.fragments.single().requireContext(), null))
        // The size section shows Navy's sizes; a tap on M chooses it.
        var sizes: PoqFormSectionTextView? = null
        // All three sizes must be present before one is tapped. Child 0 is skipped when picking M.
        waitFor { sizes = find(detail.window.decorView, PoqFormSectionTextView::class.java); sizes?.let { texts(it) }?.containsAll(listOf("S", "M", "L")) == true }
        (1 until sizes!!.childCount).map { sizes!!.getChildAt(it) as TextView }.single { it.text == "M" }.performClick()
        // The coordinator must hold a Selected current selection before the button can act on it.
        waitFor { coordinator.productDetailResult.value?.currentSelection is CurrentSelection.Selected<*> }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding hands it to the button
        val button = find(detail.window.decorView, RbAddToCartButton::class.java)!!
        // The button is enabled once a size is selected.
        assertTrue(button.isEnabled)
        button.performClick()
        // The request is logged before the app has its answer: the count follows it.
        waitFor { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 1 }
        assertTrue(server.requests().contains("POST /cart/items"))
    }

    @Test
    fun addToBagWithoutASizeOpensTheSizeSheetWhoseSizeGoesToTheBackendsBag() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        // M being present means the sizes have loaded. None is tapped, so no size is chosen.
        waitFor { find(detail.window.decorView, PoqFormSectionTextView::class.java)?.let { texts(it) }?.contains("M") == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // With no size chosen, this tap opens the size sheet instead of adding.
        find(detail.window.decorView, RbAddToCartButton::class.java)!!.performClick()
        // SizePickerHandler opens the size sheet (PoqMelnoZaTextBottomSheetFragment) with Navy's sizes.
        var sheet: PoqMelnoZaTextBottomSheetFragment? = null
        waitFor { sheet = host.childFragmentManager.fragments.filterIsInstance<PoqMelnoZaTextBottomSheetFragment>().singleOrNull(); sheet?.view?.let { texts(it) }?.containsAll(listOf("Choose a size", "S", "M", "L")) == true }
        // The sheet's size rows start at child 0, unlike the section row on the detail.
        val rows = find(sheet!!.requireView(), RecyclerView::class.java)!!
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == "M" }.performClick()
        // The request is logged before the app has its answer: the count follows it.
        waitFor { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 1 }
        assertTrue(server.requests().contains("POST /cart/items"))
    }

    @Test
    fun aOneSizeProductsAddToBagGoesStraightToTheBackendsBag() {
        // P2009 is a one-size product, so no size has to be chosen.
        val detail = open("P2009", "L2009")
        var button: RbAddToCartButton? = null
        // The button must read Add to bag and be enabled with nothing tapped.
        waitFor { button = find(detail.window.decorView, RbAddToCartButton::class.java); button?.let { it.text == "Add to bag" && it.isEnabled } == true }
        button!!.performClick()
        waitFor { await(GlobalContext.get().get<CartItemsCountObserver>()().take(1)) == 1 }
        // No size sheet was opened on the way to the bag.
        assertTrue(detail.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is PoqMelnoZaTextBottomSheetFragment })
    }

    @Test
    fun goodToKnowShowsTheProductsFirstSection() {
        val detail = open("P2002", "L2002")
        // Fit and size, the first section, shows on the detail before any tap.
        waitFor { texts(detail.window.decorView).contains("Fit and size") }
        // A tap lists both sections, each row showing its title.
        detail.window.decorView.requireViewById<View>(app.R.id.good_to_know_root).performClick()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        // After the tap, RbCyraRoListFragment replaces the detail as the host's only child.
        waitFor { host.childFragmentManager.fragments.singleOrNull() is RbCyraRoListFragment }
        val list = host.childFragmentManager.fragments.single().requireView()
        waitFor { texts(list).containsAll(listOf("Fit and size", "Care")) }
    }

    @Test
    fun aProductListedWithoutDetailsShowsItsNameAndPrice() {
        val detail = open("P2007", "L2007")
        // The name, the pound price and the colour are expected on screen.
        waitFor { texts(detail.window.decorView).containsAll(listOf("Knitted cardigan", "£42.00", "Navy")) }
    }

    /**
     * Shared builder for tests that need only the screen, using the source test and the same last
     * two arguments as the other tests.
     */
    private fun open(productId: String, listingId: String) = Robolectric.buildActivity(ProductDetailActivity::class.java,
        ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), productId, listingId, "test", null, false)).setup().get()

    @Test
    fun anUnknownProductGetsTheBackendsError() {
        // The server's error message comes back as a WishlistError.Message inside a Failure rather
        // than as a thrown exception.
        assertEquals(Result.Failure(WishlistError.Message("No product P9999")), load("P9999", null))
    }

    /**
     * Depth-first search: it returns the view itself if it is of the type, otherwise the first
     * match among its children, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
