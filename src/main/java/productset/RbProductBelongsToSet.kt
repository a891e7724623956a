package productset

/**
 * Every field is non-null, unlike RbBelveTo, where the identifiers may be null.
 */
data class RbProductBelongsToSet(
        val id: String,
        val listingId: String,
        val name: String,
        val imageUrl: String
)
