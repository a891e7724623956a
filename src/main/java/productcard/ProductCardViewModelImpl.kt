/*
 * Backs ProductCardViewModel with MutableLiveData fields and adds title, subtitle and extra, which
 * the interface does not expose.
 */
package productcard

import androidx.lifecycle.MutableLiveData
import app.models.Price
import app.product.card.ProductCard

class ProductCardViewModelImpl : ProductCardViewModel {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    override val imageUrl = MutableLiveData<String>()
    override val price = MutableLiveData<String>()
    override val brand = MutableLiveData<String>()
    override val name = MutableLiveData<String>()
    override val stock = MutableLiveData<Price>()
    override val available = MutableLiveData<Boolean>()
    override val hasDiscount = MutableLiveData<Boolean>()
    val extra = MutableLiveData<Any?>()

    /**
     * Each call overwrites every field from the given ProductCard using value assignment, so it
     * must run on the main thread. available is the negation of isOutOfStock.
     */
    override fun bind(product: ProductCard) {
        title.value = product.productId
        subtitle.value = product.listingId
        imageUrl.value = product.imageUrl
        price.value = product.badge
        brand.value = product.brand
        name.value = product.name
        stock.value = product.pricing
        available.value = !product.isOutOfStock
        hasDiscount.value = product.isOutOfStock
        extra.value = product.customData
    }
}
