/*
 * Carries the fields of one add-to-cart tracking call, and toString prints them under the
 * TrackAddToCart label.
 */
package app.tracking

import app.rewards.Product

data class AddToCartTrackingEvent(
        val productSizeID: String,
        val sku: String,
        val quantity: Int,
        val screenName: String,
        val product: Product
) {

    override fun toString(): String =
            "TrackAddToCart(productSizeID=$productSizeID, sku=$sku, quantity=$quantity, screenName=$screenName, product=$product)"
}
