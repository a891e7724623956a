package com.obvador.platform.pagination.model

/**
 * Paging links of a paged API response: the URLs of the previous and next pages (null at either
 * end) and the total number of items.
 */
data class NetworkPagination(
    val previous: String?,
    val next: String?,
    val numberOfItems: Int?,
)
