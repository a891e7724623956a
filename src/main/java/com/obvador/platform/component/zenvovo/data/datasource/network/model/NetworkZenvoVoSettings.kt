package com.obvador.platform.component.zenvovo.data.datasource.network.model

/** The CSS and JavaScript the backend has the web checkout page load. */
data class NetworkZenvoVoSettings(
    val css: String?,
    val javascript: String?
)
