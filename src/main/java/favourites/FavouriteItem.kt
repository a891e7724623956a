package favourites

/**
 * Value type pairing product and listing ids with a title and a price that may be null.
 */
data class FavouriteItem(
    val productId: String,
    val listingId: String,
    val title: String,
    val priceToPay: Float?,
)
