package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList

/**
 * One listing of a product list page, as the product list endpoint sends it.
 */
@Keep
data class NetworkListing(
    val id: String?,
    val productId: String?,
    val brand: String?,
    val name: String?,
    val reviews: NetworkReview?,
    val promotions: NetworkPromotion?,
    val forms: List<NetworkFormList>?,
    val variantGroups: List<NetworkVariantGroup>?,
    val priceRange: NetworkListingPrice?,
    val customData: Map<String, Any>?
)
