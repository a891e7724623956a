/*
 * Builds the add-to-cart tracking event from the product size picked by index, the quantity on the
 * cart request and the screen name.
 */
package app.cart7

import app.cart.model.AddToCartRequest
import app.rewards.Product
import app.tracking.AddToCartTrackingEvent

class DefaultAddToCartMapper : AddToCartMapper {

    override fun createAddToCartEvent(selectedProductSizeIndex: Int, screenName: String, addToCartRequest: AddToCartRequest, product: Product): AddToCartTrackingEvent {
        // The index goes to productSizeAt as given. The size id is turned into a string, and a
        // null SKU becomes an empty string.
        val productSize = product.productSizeAt(selectedProductSizeIndex)
        return AddToCartTrackingEvent(
                productSize.id.toString(),
                productSize.sku.orEmpty(),
                addToCartRequest.quantity,
                screenName,
                product)
    }
}
