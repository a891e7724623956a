/*
 * Classifies a failed cart call. Every throwable is first turned into a wishlist error. An HTTP
 * 424 whose error carries a message becomes out of stock with that message, and anything else
 * becomes a failure wrapping the error.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import retrofit2.HttpException
import app.result2.WishlistError
import app.cart.model.StockStatus

class ThrowableToCartErrorMapper(private val networkThrowableToPoqErrorMapper: ObjectMapper<WishlistError, Throwable>) :
    ObjectMapper<StockStatus, Throwable> {

    override fun map(origin: Throwable): StockStatus {
        // The conversion runs before the check so that both branches use its result.
        val wishlistError: WishlistError = networkThrowableToPoqErrorMapper.map(origin)

        // Both conditions must hold. For example, HTTP 424 with a non-message error, or HTTP 500
        // with a message, both give Failure.
        return if (origin is HttpException && origin.code() == OUT_OF_STOCK_HTTP_ERROR_CODE &&
            wishlistError is WishlistError.Message
        ) {
            StockStatus.OutOfStock(description = wishlistError.message)
        } else {
            StockStatus.Failure(error = wishlistError)
        }
    }

    private companion object {
        private const val OUT_OF_STOCK_HTTP_ERROR_CODE = 424
    }
}
