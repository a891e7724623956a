/*
 * Sealed model of the rows a listing can hold, each keyed by an id: a custom row, a product card
 * row and a count row.
 */
package listing2

import app.models.Price
import app.product.model.Review
import app.product.model.VariantGroup
import app.wishlist7.AddToWishlistDTO
import selection.Form

sealed class ListItem(open val id: String) {

    /**
     * Carries an integer type and an untyped payload, which the consumer has to interpret itself.
     */
    data class CustomListItem(
        override val id: String,
        val itemType: Int,
        val customData: Any
    ) : ListItem(id)

    /**
     * Holds the product card data: forms is a list of form lists, and both the wishlist payload
     * and the custom data may be null.
     */
    data class ListingItem(
        override val id: String,
        val productId: String,
        val brand: String?,
        val name: String,
        val review: Review,
        val badges: List<String>,
        val messages: List<String>,
        val forms: List<List<Form>>,
        val variantGroup: VariantGroup,
        val hasMoreVariantGroups: Boolean,
        val pricing: Price,
        val addToWishlistDTO: AddToWishlistDTO?,
        val customData: Any?
    ) : ListItem(id)

    data class ItemCountListItem(
        override val id: String,
        val count: Int
    ) : ListItem(id)
}
