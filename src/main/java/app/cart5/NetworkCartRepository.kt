/*
 * Calls the cart remote API with authentication headers built from the Authentication, mapping
 * domain requests to network models and network results back to domain models. After each Single
 * succeeds, the cart count is kept in step through the CartCountDelegate. Calls that return a cart
 * hand the mapped result to updateCartItemsCount. addToCart returns no cart, so it increases the
 * count by the requested quantity. Setting and observing the count are passed directly to the same
 * delegate, so every count change goes through it.
 */
package app.cart5

import app.auth.Authentication
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import app.checkout2.CartRemoteSource
import app.core.mapper.ObjectMapper
import authheaders.AuthenticationHeadersFactory
import app.result2.Result
import app.result2.WishlistError as ResultError
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import io.reactivex.Observable
import io.reactivex.Single

internal class NetworkCartRepository(
    private val cartApiService: CartRemoteSource,
    private val domainToNetworkUpdateCartMapper: ObjectMapper<NetworkUpdateCart, List<DeliveryOption>>,
    private val networkToDomainCartPoqResultMapper: ObjectMapper<Result<CartDomainModel, ResultError>, Result<NetworkCart, ResultError>>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val cartCountDelegate: CartCountDelegate,
    private val domainToNetworkAddToCartRequestMapper: ObjectMapper<NetworkAddToCartRequest, AddToCartRequest>,
    private val domainToNetworkAddVoucherRequestMapper: ObjectMapper<NetworkAddVoucherRequest, AddVoucherRequest>,
    private val domainToNetworkDeleteVoucherRequestMapper: ObjectMapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest>,
    private val networkToDomainAddVoucherResultMapper: ObjectMapper<Result<CartDomainModel, StockStatus>, Result<NetworkCart, StockStatus>>,
) : CartRepository {

    override fun setCartCount(count: Int) {
        cartCountDelegate.setCartCount(count)
    }

    /**
     * doOnSuccess receives every mapped result, failure Results included, because a failed request
     * still completes the Single with a Result value; the delegate decides which results change
     * the count.
     */
    override fun getCart(authentication: Authentication): Single<Result<CartDomainModel, ResultError>> {
        val headers = buildCartDetailHeaders(authentication)

        return cartApiService.getCartDetails(headers)
            .map { result -> networkToDomainCartPoqResultMapper.map(result) }
            .doOnSuccess { result -> cartCountDelegate.updateCartItemsCount(result) }
    }

    override fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<Result<CartDomainModel, StockStatus>> {
        val headers = buildCartDetailHeaders(authentication)

        // The voucher result uses StockStatus as its error type, so it has its own mapper,
        // separate from the shared cart mapper.
        return cartApiService.addVoucherToCart(headers, domainToNetworkAddVoucherRequestMapper.map(addVoucherRequest))
            .map { result -> networkToDomainAddVoucherResultMapper.map(result) }
            .doOnSuccess { result -> cartCountDelegate.updateCartItemsCount(result) }
    }

    /**
     * The delegate is the one the write paths update, so observers see the counts set after each
     * successful call.
     */
    override fun observeCartCount(): Observable<Int> {
        return cartCountDelegate.observeCartCount()
    }

    override fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<DeliveryOption>
    ): Single<Result<CartDomainModel, ResultError>> {

        val headers = buildCartDetailHeaders(authentication)
        // The list of delivery options is turned into a single NetworkUpdateCart request; the
        // returned cart then replaces the count.
        return cartApiService.updateCart(headers, domainToNetworkUpdateCartMapper.map(updateCartItems))
            .map { networkCartPoqResult ->
                networkToDomainCartPoqResultMapper.map(networkCartPoqResult)
            }
            .doOnSuccess { result -> cartCountDelegate.updateCartItemsCount(result) }
    }

    override fun addToCart(
        authentication: Authentication,
        addToCartRequest: AddToCartRequest
    ): Single<Result<Unit, ResultError>> {

        val headers = buildCartHeaders(authentication)
        // The response has no cart body, so the count is raised by the requested quantity instead
        // of being recomputed. For example, count 3 and quantity 2 give 5.
        return cartApiService.addToCart(headers, domainToNetworkAddToCartRequestMapper.map(addToCartRequest))
            .doOnSuccess { result -> updateCountOnAdd(addToCartRequest, result) }
    }

    override fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<Result<CartDomainModel, ResultError>> {

        val headers = buildCartDetailHeaders(authentication)

        return cartApiService.deleteVoucherFromCart(headers, domainToNetworkDeleteVoucherRequestMapper.map(deleteVoucherRequest))
            .map { result -> networkToDomainCartPoqResultMapper.map(result) }
            .doOnSuccess { result -> cartCountDelegate.updateCartItemsCount(result) }
    }

    /**
     * Only a Success result raises the count; a failure Result leaves it unchanged.
     */
    private fun updateCountOnAdd(addToCartRequest: AddToCartRequest, result: Result<Unit, ResultError>) {
        if (result is Result.Success) {
            cartCountDelegate.addCount(addToCartRequest.quantity)
        }
    }

    /**
     * Used only by addToCart; it currently passes the same four values as buildCartDetailHeaders.
     */
    private fun buildCartHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.create(
            countryId = authentication.countryConfig.id.toString(),
            countryCode = authentication.countryConfig.code,
            userId = authentication.user.id,
            user = authentication.user
        )

    /**
     * Used by getCart, addVoucher, updateCartItems and deleteVoucher; the country id is converted
     * to a string before it goes into the headers.
     */
    private fun buildCartDetailHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.create(
            countryId = authentication.countryConfig.id.toString(),
            countryCode = authentication.countryConfig.code,
            userId = authentication.user.id,
            user = authentication.user
        )
}
