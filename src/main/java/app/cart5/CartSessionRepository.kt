/*
 * Forwards cart operations unchanged to a CartRepository and adds session awareness to the cart
 * count stream. getCartItemCount compares the incoming Authentication with the one cached on its
 * previous call. A country change resets the count to 0 and triggers a cart reload, a
 * guest-to-logged-in change triggers a reload, and a logged-in-to-guest change resets the count.
 * lastAuthentication is written only in getCartItemCount, so transitions are detected only between
 * successive calls to it, whatever the other methods receive.
 */
package app.cart5

import app.auth.Authentication
import app.cart.model.AddToCartRequest
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import app.cart6.CartRepository as CartSessionContract
import app.result2.Result
import app.result2.WishlistError as ResultError
import app.user.User
import io.reactivex.Observable
import io.reactivex.Single

internal class CartSessionRepository(
    private val cartRepositoryDelegate: CartRepository
) : CartSessionContract {

    /**
     * Cache last emitted Authentication along the session, for observing session state changes.
     */
    private var lastAuthentication: Authentication? = null

    /**
     * Whether the current load is right after login.
     */
    private fun isLoginTransition(authentication: Authentication): Boolean {
        // False when nothing is cached yet, because a null user is not a User.Guest.
        return lastAuthentication?.user is User.Guest && authentication.user is User.LoggedIn
    }

    /**
     * Whether current load is after logout.
     */
    private fun isLogoutTransition(authentication: Authentication): Boolean {
        // Same null rule as the login check: with no cached Authentication this is false.
        return lastAuthentication?.user is User.LoggedIn && authentication.user is User.Guest
    }

    /**
     * Whether country changed with current load.
     */
    private fun isCountryChanged(authentication: Authentication): Boolean {
        // With no cached Authentication this compares against null and is true for any non-null
        // code, which is why getCartItemCount checks isFirstLoad before calling it.
        return authentication.countryConfig.code != lastAuthentication?.countryConfig?.code
    }

    /**
     * Whether this is the initial load.
     */
    private fun isFirstLoad(): Boolean = lastAuthentication == null

    /**
     * Sets the count to the given value rather than subtracting from the current count; for
     * example, passing 2 when the count is 5 leaves it at 2.
     */
    override fun removeCartItem(count: Int) {
        cartRepositoryDelegate.setCartCount(count)
    }
    override fun getCart(authentication: Authentication): Single<Result<CartDomainModel, ResultError>> {
        return cartRepositoryDelegate.getCart(authentication)
    }

    override fun addVoucher(
        authentication: Authentication,
        addVoucherRequest: AddVoucherRequest
    ): Single<Result<CartDomainModel, StockStatus>> {
        return cartRepositoryDelegate.addVoucher(authentication, addVoucherRequest)
    }

    override fun updateCartItems(
        authentication: Authentication,
        updateCartItems: List<DeliveryOption>
    ): Single<Result<CartDomainModel, ResultError>> {
        return cartRepositoryDelegate.updateCartItems(authentication, updateCartItems)
    }

    override fun addToCart(
        authentication: Authentication,
        addToCartRequest: AddToCartRequest
    ): Single<Result<Unit, ResultError>> {
        return cartRepositoryDelegate.addToCart(authentication, addToCartRequest)
    }

    override fun deleteVoucher(
        authentication: Authentication,
        deleteVoucherRequest: DeleteVoucherRequest
    ): Single<Result<CartDomainModel, ResultError>> {
        return cartRepositoryDelegate.deleteVoucher(authentication, deleteVoucherRequest)
    }

    override fun getCartItemCount(authentication: Authentication): Observable<Int> {
        // On the first call no branch runs and the Authentication is only cached. The branches are
        // exclusive and the country check comes first, so a country change that coincides with a
        // login or logout resets the count and reloads once, without running the other branches.
        // Example: cached Guest in code A, now LoggedIn in code A, gives one reload and no reset.
        if (!isFirstLoad()) {
            if (isCountryChanged(authentication)) {
                // For country change, set count to 0.
                cartRepositoryDelegate.setCartCount(0)
                // Perform cart refresh for updated country's information.
                cartRepositoryDelegate.getCart(authentication).subscribe()
            } else if (isLoginTransition(authentication)) {
                // For login, perform cart refresh for user information.
                cartRepositoryDelegate.getCart(authentication).subscribe()
            } else if (isLogoutTransition(authentication)) {
                // Reset cart count for logged out.
                cartRepositoryDelegate.setCartCount(0)
            }
        }

        // Cache current authentication state.
        lastAuthentication = authentication

        // The cache is written before this return, so the next call compares against this
        // Authentication even if the reload started above is still running.
        return cartRepositoryDelegate.observeCartCount()
    }
}
