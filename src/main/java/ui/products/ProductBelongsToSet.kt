/*
 * Plain value holding an id, a listing id, a name and an image URL, with a custom toString label.
 */
package ui.products

data class ProductBelongsToSet(
    val id: String,
    val listingId: String,
    val name: String,
    val imageUrl: String
) {
    override fun toString(): String {
        return "UiRbProductBelongsToSet(id=$id, listingId=$listingId, name=$name, imageUrl=$imageUrl)"
    }
}
