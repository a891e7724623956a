package app.cart6

import app.auth.Authentication
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository that will be in charge of retrieving
 * the cart data
 */
interface CartRepository {

    /**
     * Returns an observable of [CartDomainModel] related to the cart of the [authentication] requesting it
     *
     * @param authentication to get the user token
     */
    fun getCart(authentication: Authentication): Single<Result<CartDomainModel, WishlistError>>

    /**
     * Returns an observable of [CartDomainModel] related to the cart of the [authentication] adding a voucher
     *
     * @param authentication that requests this
     * @param addVoucherRequest with the voucher to be added
     */
    fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<Result<CartDomainModel, StockStatus>>

    /**
     * Returns an observable of [CartDomainModel] related to the cart of the [authentication] sending details for them
     *
     * @param authentication that sends [updateCartItems]
     * @param updateCartItems to be updated
     */
    fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<DeliveryOption>
    ): Single<Result<CartDomainModel, WishlistError>>

    /**
     * Returns an observable of the result of adding a product from [addToCartRequest] to the cart of the
     * [authentication].
     *
     * @param authentication that requests this
     * @param addToCartRequest contains the product information
     */
    fun addToCart(
        authentication: Authentication,
        addToCartRequest: AddToCartRequest
    ): Single<Result<Unit, WishlistError>>

    /**
     * Returns an observable of [CartDomainModel] related to the cart of the [authentication]
     * with the voucher removed
     *
     * @param authentication that requests this
     * @param deleteVoucherRequest with the voucher to be removed
     */
    fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<Result<CartDomainModel, WishlistError>>

    /**
     * Returns an observable of the item count of the cart of the [authentication]
     */
    fun getCartItemCount(authentication: Authentication): Observable<Int>

    /**
     * Removes the cart item with the given [cartItemId]
     */
    fun removeCartItem(cartItemId: Int)
}
