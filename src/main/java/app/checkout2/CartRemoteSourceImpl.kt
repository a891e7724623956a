/*
 * Implements the remote cart operations by forwarding each call to CartApi and wrapping the API's
 * reactive result with a ResultWrapper, so outcomes reach callers as Result values. Two wrappers
 * are held: one producing WishlistError failures and one producing StockStatus failures, which
 * only addVoucherToCart uses. Every method subscribes on the IO scheduler, so the request leaves
 * the caller's thread whichever thread subscribes.
 */
package app.checkout2

import app.data.repository.ResultWrapper
import app.cart.model.StockStatus
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * poqResultMapper serves four of the five operations; the voucher-add wrapper is kept separate
 * because its failure type differs.
 */
internal class CartRemoteSourceImpl(
    private val cartApi: CartApi,
    private val poqResultMapper: ResultWrapper<WishlistError>,
    private val networkResultToPoqResultAddVoucherToCartMapper: ResultWrapper<StockStatus>
) : CartRemoteSource {

    /**
     * Only the request's id reaches the API, so no other field of NetworkDeleteVoucherRequest is
     * sent. The return type is inferred from wrapSingle and has to stay compatible with the
     * interface's Single<Result<NetworkCart, WishlistError>>.
     */
    override fun deleteVoucherFromCart(
        headersMap: Map<String, String>,
        networkDeleteVoucherRequest: NetworkDeleteVoucherRequest
    ) = poqResultMapper.wrapSingle(
        cartApi.deleteVoucherFromCart(
            headersMap,
            networkDeleteVoucherRequest.id
        )
    ).subscribeOn(Schedulers.io())

    /**
     * Uses wrapCompletable rather than wrapSingle, which matches the Unit success value in the
     * interface. The return type is inferred, so changing this wrapper call changes the override's
     * signature.
     */
    override fun addToCart(
        headersMap: Map<String, String>,
        networkAddToCartRequest: NetworkAddToCartRequest
    ) = poqResultMapper.wrapCompletable(
        cartApi.addToCart(
            headersMap,
            networkAddToCartRequest,
        )
    ).subscribeOn(Schedulers.io())

    /**
     * Wrapped with the StockStatus wrapper, so a failure here carries a StockStatus instead of a
     * WishlistError.
     */
    override fun addVoucherToCart(
        headersMap: Map<String, String>,
        networkAddVoucherRequest: NetworkAddVoucherRequest
    ): Single<Result<NetworkCart, StockStatus>> =
        networkResultToPoqResultAddVoucherToCartMapper.wrapSingle(
            cartApi.addVoucherToCart(
                headersMap,
                networkAddVoucherRequest
            )
        ).subscribeOn(Schedulers.io())

    override fun getCartDetails(
        headersMap: Map<String, String>
    ): Single<Result<NetworkCart, WishlistError>> =
        poqResultMapper.wrapSingle(
            cartApi.getCartDetails(
                headersMap
            )
        ).subscribeOn(Schedulers.io())

    override fun updateCart(
        headersMap: Map<String, String>,
        networkUpdateCart: NetworkUpdateCart
    ): Single<Result<NetworkCart, WishlistError>> =
        poqResultMapper.wrapSingle(
            cartApi.updateCart(
                headersMap,
                networkUpdateCart
            )
        ).subscribeOn(Schedulers.io())
}
