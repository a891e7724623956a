package app.cart5

import app.auth.Authentication
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import app.result2.Result
import app.result2.WishlistError as ResultError
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Cart Repository.
 */
@Suppress("TooManyFunctions")
internal interface CartRepository {

    /**
     * Set cart count
     * @param count The count of items in the cart.
     */
    fun setCartCount(count: Int)

    /**
     * Get Cart details
     * @param authentication Authentication
     * @return Result Cart details
     */
    fun getCart(authentication: Authentication): Single<Result<CartDomainModel, ResultError>>

    /**
     * Add a voucher to the cart
     * @param authentication Authentication
     * @param addVoucherRequest Add voucher request
     * @return Result Cart details
     */
    fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<Result<CartDomainModel, StockStatus>>

    /**
     * Observe cart count
     * @return Observable containing the count of items in the cart.
     */
    fun observeCartCount(): Observable<Int>

    /**
     * Update cart items
     * @param authentication Authentication
     * @param updateCartItems Cart items to update
     * @return updated cart details
     */
    fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<DeliveryOption>
    ): Single<Result<CartDomainModel, ResultError>>

    /**
     * Add a product to the cart
     * @param authentication Authentication
     * @param addToCartRequest shopping cart product to add
     */
    fun addToCart(
        authentication: Authentication,
        addToCartRequest: AddToCartRequest
    ): Single<Result<Unit, ResultError>>

    /**
     * Delete a voucher from the cart
     * @param authentication Authentication
     * @param deleteVoucherRequest Delete voucher request
     * @return Result Cart details
     */
    fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<Result<CartDomainModel, ResultError>>
}
