/*
 * Contract for one cart row: bindCartItem fills the exposed LiveData from a cart item, removeItem
 * and updateQuantity act on the cart for that item, and quantitySelectorViewModel holds the chosen
 * count.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import app.product.card.ProductCard
import app.checkout6.QuantityController as QuantitySelectorViewModel
import cartlist.CartItem

interface CartItemViewModel {
    fun bindCartItem(cartItem: CartItem.CartItem)
    fun removeItem(cartItem: CartItem.CartItem)
    fun updateQuantity(cartItem: CartItem.CartItem)

    val quantitySelectorViewModel: QuantitySelectorViewModel
    val quantity: LiveData<Int>
    val title: LiveData<String>
    val priceText: LiveData<String>
    val brand: LiveData<String>
    val currencySign: LiveData<String>
    val pricePerUnit: LiveData<Float>
    val totalPrice: LiveData<Float>
    val product: LiveData<ProductCard>
    val inStock: LiveData<Boolean>
}
