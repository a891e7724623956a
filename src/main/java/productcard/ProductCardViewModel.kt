/*
 * Read-only LiveData view of one product card for a layout to observe, filled by calling bind with
 * a ProductCard.
 */
package productcard

import androidx.lifecycle.LiveData
import app.models.Price
import app.product.card.ProductCard

interface ProductCardViewModel {

    val name: LiveData<String>
    val price: LiveData<String>
    val imageUrl: LiveData<String>
    val brand: LiveData<String>
    val stock: LiveData<Price>
    val available: LiveData<Boolean>
    val hasDiscount: LiveData<Boolean>

    fun bind(product: ProductCard)
}
