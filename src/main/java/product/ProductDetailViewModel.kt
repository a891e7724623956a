package product

import androidx.lifecycle.LiveData
import app.models.Price
import ui.review.UiReview

/**
 * What a product card shows (the client's product card bindings: ProductCardBinding over
 * rb_product_card_view, ProductDetailBinding over rb_product_card_view_horizontal).
 */
interface ProductDetailViewModel {
    val name: LiveData<String>
    val brand: LiveData<String>
    val imageUrl: LiveData<String>
    val price: LiveData<Price>

    /** The vertical card: its rating, labels, badges and icons. */
    val review: LiveData<UiReview>
    val ratingVisible: LiveData<Boolean>
    val subtitleVisible: LiveData<Boolean>
    val label: LiveData<String>
    val labelsVisible: LiveData<Boolean>
    val size: LiveData<String>
    val sizeTextColor: LiveData<String>
    val badgeBackgroundColor: LiveData<String>
    val wishlistImageUrl: LiveData<String>
    val promoImageUrl: LiveData<String>
    val stockImageUrl: LiveData<String>

    /** The horizontal card: its subtitle, description and summary, and what they show. */
    val subtitle: LiveData<String>
    val description: LiveData<String>
    val summary: LiveData<String>
    val visible: LiveData<Boolean>
    val enabled: LiveData<Boolean>
}
