package productlist2

/**
 * The product list's chosen sort option.
 */
interface SortManagerContract {
    var selectedSortOption: Int
}
