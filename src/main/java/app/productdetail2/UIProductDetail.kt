/*
 * Holds what a product detail screen shows as an immutable data class, so equality, hashCode and
 * copy cover all eighteen constructor properties.
 */
package app.productdetail2

import app.models.Price
import productdetail.ProductDescription as Description
import productdetail.Link
import productdetail.ProductReview as Review
import stocktype.StockStatus

/**
 * variantId, videoUrl, description, review and both custom data fields may be null; the lists may
 * not.
 */
data class UiProductDetail(
    val id: String,
    val clientId: String,
    val listingId: String,
    val variantId: String?,
    val webUrl: String,
    val name: String,
    val brand: String,
    val images: List<String>,
    val videoUrl: String?,
    val description: Description?,
    val review: Review?,
    val links: List<Link>,
    val badges: List<String>,
    val messages: List<String>,
    val pricing: Price,
    val stockType: StockStatus,
    val customData: Any?,
    val variantCustomData: Any?
)
