package app.checkout6

import androidx.lifecycle.MutableLiveData as j0_2
import app.country3.CountryConfigSource
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import app.checkout6.QuantityController as QuantitySelectorViewModel
import cartlist.CartItem
import cart.state.CartStore
import app.cart.tracking.CartTracker
import cart.tracking.CartTrackingEvent

/**
 * Mirrors one bound cart item into observable fields and routes removals and quantity changes to
 * cartStore.
 */
class CartItemViewModelImpl(
    override val quantitySelectorViewModel: QuantitySelectorViewModel,
    private val cartStore: CartStore,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val cartItemToProductCardMapper: ObjectMapper<ProductCard, CartItem.CartItem>,
    private val cartTracker: CartTracker,
) : CartItemViewModel {
    private val cartItems = j0_2<CartItem.CartItem>()
    /**
     * cartItem, name and inStock expose the same objects as their private holders, not copies.
     */
    val cartItem: j0_2<CartItem.CartItem> = cartItems

    private val productName = j0_2<String>()
    val name: j0_2<String> = productName

    override val title: j0_2<String> = j0_2()
    override val priceText: j0_2<String> = j0_2()
    override val brand: j0_2<String> = j0_2()

    val subtitle: j0_2<String> = j0_2()
    val available: j0_2<Boolean> = j0_2()
    private val stockStatus = j0_2<Boolean>()
    override val inStock: j0_2<Boolean> = stockStatus

    override val quantity: j0_2<Int> = j0_2()
    override val pricePerUnit: j0_2<Float> = j0_2()
    override val totalPrice: j0_2<Float> = j0_2()
    override val currencySign: j0_2<String> = j0_2()
    override val product: j0_2<ProductCard> = j0_2()

    override fun removeItem(cartItem: CartItem.CartItem) {
        // Tracking runs before the removal request, using the passed item's fields rather than
        // store state.
        cartTracker.trackRemoveFromCart(
            cartItem.trackingSource,
            CartTrackingEvent(
                cartItem.productCode,
                cartItem.sku,
                cartItem.title,
                cartItem.unitPrice.priceToPay,
                getCurrentCountryConfig()?.currencyCode.orEmpty(),
            ),
        )
        // Only the id goes to the store; the other fields are used just for tracking.
        cartStore.removeItem(cartItem.id)
    }

    override fun bindCartItem(cartItem: CartItem.CartItem) {
        cartItems.setValue(cartItem)
        subtitle.setValue(cartItem.subtitle)
        productName.setValue(cartItem.name)
        title.setValue(cartItem.title)
        priceText.setValue(cartItem.priceText)
        brand.setValue(cartItem.brand)
        available.setValue(cartItem.isAvailable)
        quantity.setValue(cartItem.quantity)
        pricePerUnit.setValue(cartItem.unitPrice.priceToPay)
        totalPrice.setValue(cartItem.totalPrice.priceToPay)
        product.setValue(cartItemToProductCardMapper.map(cartItem))
        // Depends on quantity having been set above, so keep this line after that one.
        quantitySelectorViewModel.quantity.setValue(quantity.value)
        // Country config is looked up on every bind, so a changed country shows on the next bind.
        currencySign.setValue(getCurrentCountryConfig()?.currencySign)
        stockStatus.setValue(cartItem.isInStock)
    }

    override fun updateQuantity(cartItem: CartItem.CartItem) {
        // Sends the selector's quantity, not cartItem.quantity; if the selector holds none, no
        // update is requested.
        quantitySelectorViewModel.quantity.value?.let {
            cartStore.updateQuantity(it, cartItem.id)
        }
    }
}
