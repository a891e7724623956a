package com.obvador.platform.component.wishlistv3.data.datasource.network.model

/**
 * A variant's price in one currency: the current one and, when discounted, the former one.
 */
data class NetworkPrice(
    val now: Float?,
    val was: Float?,
)
