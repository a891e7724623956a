package app.product.model

/**
 * Sort orders as the product list endpoint knows them; SortQueryMapper writes them as the "sort"
 * query parameter.
 */
object Sort {

    sealed class SortType {

        object SortIndex : SortType()

        object ReleaseDate : SortType()

        object Price : SortType()

        object PriceDesc : SortType()

        object Rating : SortType()

        object Other : SortType()

        data class Custom(val customData: Any?) : SortType()
    }
}
