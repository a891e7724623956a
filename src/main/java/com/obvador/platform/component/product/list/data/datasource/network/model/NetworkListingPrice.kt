package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Current and previous price range of a listing.
 */
@Keep
data class NetworkListingPrice(
    val now: NetworkPriceRange?,
    val was: NetworkPriceRange?
)
