package app.productdetail

import app.models.Price
import app.result2.Result
import app.result2.WishlistError
import app.start.Launch.await
import app.start.Launch.select
import backend.BackendServer
import formmodel.StockStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import product.usecases.GetProductDetailUseCase
import productdetail.ProductDetailId
import productdetail.ProductReview

/**
 * The product detail the app loads for a product (GetProductDetailUseCase over ProductDetailApi,
 * as bound by the app's Koin modules) from the stand-in backend, for the chosen country (GB).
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

    private fun load(id: String, listingId: String?) =
        await(GlobalContext.get().get<GetProductDetailUseCase>()(ProductDetailId(id, listingId)).toObservable())

    @Test
    fun aProductLoadsWithItsBrandPricesStockPromotionsAndRating() {
        val product = (load("P2002", "L2002") as Result.Success).value
        assertTrue(server.requests().contains("GET /products/details"))
        assertEquals("Obvador", product.brand)
        assertEquals(ProductReview(4.0f, 3), product.review)
        assertEquals(listOf("Sale"), product.badges)
        assertEquals(listOf("20% off with code SPRING"), product.messages)
        assertEquals(listOf(listOf("Black"), listOf("10", "12")), product.formList.map { forms -> forms.map { it.value } })
        val variant = product.variants.first { it.variantId == product.defaultVariantId }
        assertEquals("Wide-leg trousers", variant.name)
        assertEquals(Price.DiscountInfo.DiscountedPrice(currentPrice = 45f, originalPrice = 55f), variant.price)
        assertEquals(listOf(StockStatus.InStock, StockStatus.LowOnStock), product.variants.map { it.stock.status })
    }

    @Test
    fun anUnknownProductGetsTheBackendsError() {
        assertEquals(Result.Failure(WishlistError.Message("No product P9999")), load("P9999", null))
    }
}
