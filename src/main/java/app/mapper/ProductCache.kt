package app.mapper

/**
 * The product list's sort options in the form the product search takes them.
 */
interface ProductCache {
    fun toNetworkSort(sortOption: Int): String
}
