package app.mapper

/**
 * Sort options by position: featured, newest, price low to high, price high to low, rating; any
 * other falls back to featured.
 */
class ProductCacheImpl : ProductCache {

    override fun toNetworkSort(sortOption: Int): String =
        NETWORK_SORTS.getOrElse(sortOption) { NETWORK_SORTS[0] }

    private companion object {
        val NETWORK_SORTS = listOf("Recommended", "latestdrop", "price-low-to-high", "price-high-to-low", "rating")
    }
}
