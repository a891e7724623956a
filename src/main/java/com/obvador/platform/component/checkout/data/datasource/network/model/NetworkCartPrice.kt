package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * A cart price: the current amount and, when discounted, the amount it was before.
 */
data class NetworkCartPrice(
    val now: Float? = null,
    val was: Float? = null
)
