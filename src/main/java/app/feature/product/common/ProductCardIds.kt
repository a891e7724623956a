package app.feature.product.common

/**
 * View ids of the sort type options, one per built-in sort type.
 */
object ProductCardIds {
    @JvmField
    val relevanceIdentifier: Int = R.id.sort_type_relevance

    @JvmField
    val featuredIdentifier: Int = R.id.sort_type_featured

    @JvmField
    val mostRecentIdentifier: Int = R.id.sort_type_most_recent

    @JvmField
    val priceHighToLowIdentifier: Int = R.id.sort_type_price_high_to_low

    @JvmField
    val priceLowToHighIdentifier: Int = R.id.sort_type_price_low_to_high

    @JvmField
    val ratingIdentifier: Int = R.id.sort_type_rating
}
