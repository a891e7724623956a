package com.obvador.app.platform.data.network.api.product.lookbook.models

/** A product of a lookbook image, by its id. */
data class NetworkLookbookProduct(val id: String? = null)
