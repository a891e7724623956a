package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * One line of the cart: the product variant, its quantity and its unit and line prices.
 */
data class NetworkCartItem(
    val id: String? = null,
    val productId: String? = null,
    val listingId: String? = null,
    val brand: String? = null,
    val color: String? = null,
    val isInStock: Boolean? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val quantity: Int? = null,
    val variantId: String? = null,
    val variantName: String? = null,
    val price: NetworkCartPrice? = null,
    val total: NetworkCartPrice? = null,
    val promotions: List<NetworkPromotion> = emptyList(),
    val customData: Map<String, Any>? = null
)
