package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * One style colour with its darker and lighter shades, each a hex string.
 */
data class LocalAppStyleColor(
    val base: String,
    val darker: String,
    val lighter: String
)
