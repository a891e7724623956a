package com.obvador.app.platform.data.web.model

/** The order's amounts as the checkout page's script reports them (formatted prices). */
data class ZenvoVoOrderSummary(
    val total: String? = null,
    val delivery: String? = null,
    val discount: String? = null
)
