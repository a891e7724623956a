/*
 * Adds a whole set of products to the cart in one request and exposes enabled, loading, added and
 * error state to the screen. addProductsToCart maps each product to a variant and builds a cart
 * request and a tracking item from it. It sends them together and handles the single result on the
 * main thread. updateEnabledState decides from the variant choices whether the add action is
 * allowed.
 */
package app.cart.set

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cart.AddItemsUseCase
import app.cart2.MultipleAddToCartRequest
import app.cart4.CartItemFactory
import app.cart4.OrderItemMapper
import app.core.mapper.ObjectMapper
import app.product.ProductMapper
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.SingleEventLiveData
import livedata2.setIfChanged
import ui.products.BelveTo

class ProductSetCartViewModel(
    private val multipleAddToCart: AddItemsUseCase,
    private val variantToCartTrackerDTOMapper: OrderItemMapper,
    private val variantToAddToCartRequestMapper: CartItemFactory,
    private val uiRbBelveToToProductDetailVariantMapper: ProductMapper,
    private val errorMapper: ObjectMapper<String, WishlistError>
) : BaseViewModel() {

    val enabled = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val cartAdded = SingleEventLiveData<Unit>()
    val errorMessage = SingleEventLiveData<String>()

    fun addProductsToCart(uiRbBelveTo: List<BelveTo>) {
        loading.value = true
        // Each product becomes one request with quantity 1, and its tracking item carries the
        // product's own id as featuredProductId.
        val multipleAddToCartRequests = uiRbBelveTo.map { product ->
            val productVariant = uiRbBelveToToProductDetailVariantMapper.mapProduct(product)
            return@map MultipleAddToCartRequest(
                addToCartRequest = variantToAddToCartRequestMapper.createCartItem(
                    1,
                    productVariant
                ),
                cartTrackerDTO = variantToCartTrackerDTOMapper.createOrderItem(
                    productVariant = productVariant,
                    featuredProductId = product.id
                )
            )
        }
        // The subscription is added to disposables, so it is disposed together with the view
        // model.
        multipleAddToCart
            .addItems(multipleAddToCartRequests)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cartResult -> handleCartResult(cartResult) }
            .addTo(disposables)

    }

    private fun handleCartResult(result: Result<Unit, WishlistError>) {
        when (result) {
            is Result.Success -> cartAdded.value = Unit
            is Result.Failure -> errorMessage.value = errorMapper.map(result.error)
        }
        // Loading is cleared after either outcome, so the indicator stops on both success and
        // failure.
        loading.value = false
    }

    fun updateEnabledState(uiRbBelveTo: List<BelveTo>) {
        // Only products with more than one variant need a choice, so single-variant products never
        // block the button.
        val productsWithVariants = uiRbBelveTo.filter { it.variants.size > 1 }
        if (productsWithVariants.isEmpty()) {
            enabled.setIfChanged(true)
        } else {
            // This uses any, not all: with two multi-variant products where only one has a
            // selected variant, the result is still true.
            enabled.setIfChanged(productsWithVariants.any { product -> product.variants.any { it.isSelected } })
        }
    }

    /**
     * Sets the state directly and skips the variant check.
     */
    fun setEnabled(value: Boolean) = enabled.setIfChanged(value)

    private companion object
}
