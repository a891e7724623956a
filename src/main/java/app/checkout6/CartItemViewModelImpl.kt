/*
 * Backs one cart row. bindCartItem copies a cart item's fields into LiveData and seeds the
 * quantity selector from it. updateQuantity later sends the selector's value back to the cart
 * store under the item's id. removeItem records a remove-from-cart tracking event and then removes
 * the item from the store. The country config is fetched on each call and is not cached.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import app.country3.CountryConfigSource
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import app.checkout6.QuantityController as QuantitySelectorViewModel
import cartlist.CartItem
import cart.state.CartStore
import app.cart.tracking.CartTracker
import cart.tracking.CartTrackingEvent

class CartItemViewModelImpl(
    override val quantitySelectorViewModel: QuantitySelectorViewModel,
    private val cartStore: CartStore,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val cartItemToProductCardMapper: ObjectMapper<ProductCard, CartItem.CartItem>,
    private val cartTracker: CartTracker,
) : CartItemViewModel {
    private val cartItems = MutableLiveData<CartItem.CartItem>()
    /**
     * This is the same LiveData instance as cartItems, so observers of either one see each bound
     * item.
     */
    val cartItem: MutableLiveData<CartItem.CartItem> = cartItems

    private val productName = MutableLiveData<String>()
    val name: MutableLiveData<String> = productName

    override val title: MutableLiveData<String> = MutableLiveData()
    override val priceText: MutableLiveData<String> = MutableLiveData()
    override val brand: MutableLiveData<String> = MutableLiveData()

    val subtitle: MutableLiveData<String> = MutableLiveData()
    val available: MutableLiveData<Boolean> = MutableLiveData()
    private val stockStatus = MutableLiveData<Boolean>()
    /**
     * inStock and stockStatus are the same object, and bindCartItem writes through stockStatus.
     */
    override val inStock: MutableLiveData<Boolean> = stockStatus

    override val quantity: MutableLiveData<Int> = MutableLiveData()
    override val pricePerUnit: MutableLiveData<Float> = MutableLiveData()
    override val totalPrice: MutableLiveData<Float> = MutableLiveData()
    override val currencySign: MutableLiveData<String> = MutableLiveData()
    override val product: MutableLiveData<ProductCard> = MutableLiveData()

    override fun removeItem(cartItem: CartItem.CartItem) {
        // The event is built and tracked before the store removal. With no country config, the
        // currency code is sent empty.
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
        cartStore.removeItem(cartItem.id)
    }

    override fun bindCartItem(cartItem: CartItem.CartItem) {
        // setValue must run on the main thread, unlike the postValue used by the voucher view
        // models.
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
        // This reads quantity after it was set above, so the selector starts at the bound item's
        // count; for example, an item with quantity 3 shows 3.
        quantitySelectorViewModel.quantity.setValue(quantity.value)
        currencySign.setValue(getCurrentCountryConfig()?.currencySign)
        stockStatus.setValue(cartItem.isInStock)
    }

    override fun updateQuantity(cartItem: CartItem.CartItem) {
        // The count comes from the selector, not from cartItem.quantity; if the selector holds no
        // value, the store is not called.
        quantitySelectorViewModel.quantity.value?.let {
            cartStore.updateQuantity(it, cartItem.id)
        }
    }
}
