package app.product.model

/**
 * What a product list shows: the results of a search query, the products of categories, all
 * products, or a client's own kind of search.
 */
sealed class SearchType {

    data class Query(val query: String) : SearchType()

    /**
     * categories is sent as given, e.g. one id or several ids joined by commas.
     */
    data class Categories(val categories: String) : SearchType()

    object Empty : SearchType()

    data class Custom(val customData: Any?) : SearchType()
}
