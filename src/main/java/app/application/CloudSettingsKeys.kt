package app.application

/**
 * Cloud settings the legacy product list reads (string resources holding the defaults): the
 * positions of its sort options.
 */
object CloudSettingsKeys {
    @JvmField
    val PLP_FEATURED_SORTING_OPTION_POSITION: Int = R.string.plpFeaturedSortingOptionPosition

    @JvmField
    val PLP_NEWEST_SORTING_OPTION_POSITION: Int = R.string.plpNewestSortingOptionPosition

    @JvmField
    val PLP_PRICE_SORTING_OPTION_POSITION: Int = R.string.plpPriceSortingOptionPosition

    @JvmField
    val PLP_RATING_SORTING_OPTION_POSITION: Int = R.string.plpRatingSortingOptionPosition

    @JvmField
    val PLP_SELLER_SORTING_OPTION_POSITION: Int = R.string.plpSellerSortingOptionPosition
}
