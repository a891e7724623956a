package repository

import app.auth.Authentication
import app.cart.model.CartDomainModel
import app.cart5.CartCountDelegate
import app.cart6.CartRepository
import app.result2.Result
import app.result2.WishlistError
import initializer.ModuleInitializer
import io.reactivex.Single

/**
 * The client's cart repository: wraps the platform repository and keeps the local cart count in
 * step with every cart it loads.
 */
internal class CartRepositoryImpl(
    private val delegate: CartRepository,
    private val cartCountDelegate: CartCountDelegate
) : CartRepository by delegate, ModuleInitializer {

    override fun getCart(authentication: Authentication): Single<Result<CartDomainModel, WishlistError>> =
        delegate.getCart(authentication).doOnSuccess { cartCountDelegate.updateCartItemsCount(it) }

    /**
     * The count starts at zero until the first cart is loaded.
     */
    override fun initialize() {
        cartCountDelegate.setCartCount(0)
    }
}
