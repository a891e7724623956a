package app.rewards

import java.io.Serializable

/**
 * One page of a product search (category, keyword or ids): its products, how many products the
 * search has in all, and the filter it offers.
 */
data class FilteredResult(
    val items: List<Product> = emptyList(),
    val totalCount: Int = 0,
    val filter: Filter = Filter.empty()
) : Serializable
