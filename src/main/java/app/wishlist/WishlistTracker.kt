package app.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.card.ProductCard

/**
 * View model of one product card item (the product_card layout's viewModel): holds the card the
 * item shows.
 */
interface WishlistTracker {

    /** The card shown; empty until [setProductCard] is called. */
    val productCard: LiveData<ProductCard>

    fun setProductCard(productCard: ProductCard)
}

class WishlistTrackerImpl : WishlistTracker {

    override val productCard = MutableLiveData<ProductCard>()

    override fun setProductCard(productCard: ProductCard) {
        this.productCard.value = productCard
    }
}
