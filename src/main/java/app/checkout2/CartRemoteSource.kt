/*
 * Declares the remote cart operations: reading and updating the cart, adding items, and adding or
 * removing vouchers, each returned as a Single of Result.
 */
package app.checkout2

import app.cart.model.StockStatus
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import io.reactivex.Single

interface CartRemoteSource {
    fun deleteVoucherFromCart(
        headersMap: Map<String, String>,
        networkDeleteVoucherRequest: NetworkDeleteVoucherRequest
    ): Single<Result<NetworkCart, WishlistError>>

    /**
     * Success carries only Unit, not a cart, so a caller that needs the updated cart has to read
     * it again, for example with getCartDetails.
     */
    fun addToCart(
        headersMap: Map<String, String>,
        networkAddToCartRequest: NetworkAddToCartRequest
    ): Single<Result<Unit, WishlistError>>

    /**
     * This is the only operation whose failure is typed as StockStatus rather than WishlistError,
     * so callers handle a different error shape here.
     */
    fun addVoucherToCart(
        headersMap: Map<String, String>,
        networkAddVoucherRequest: NetworkAddVoucherRequest
    ): Single<Result<NetworkCart, StockStatus>>

    fun getCartDetails(
        headersMap: Map<String, String>
    ): Single<Result<NetworkCart, WishlistError>>

    fun updateCart(
        headersMap: Map<String, String>,
        networkUpdateCart: NetworkUpdateCart
    ): Single<Result<NetworkCart, WishlistError>>
}
