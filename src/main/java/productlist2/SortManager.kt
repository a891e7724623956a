package productlist2

import javax.inject.Inject

/**
 * Holds the sort option the product list searches with (0, featured, until one is chosen).
 */
class SortManager @Inject constructor() : SortManagerContract {
    override var selectedSortOption: Int = 0
}
