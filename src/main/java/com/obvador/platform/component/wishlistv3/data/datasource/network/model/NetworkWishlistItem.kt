package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList

/**
 * A product of the wishlist as the wishlist endpoint sends it; variants is keyed by variant id.
 */
data class NetworkWishlistItem(
    val id: String?,
    val details: Details?,
    val meta: Meta?,
    val promotions: NetworkPromotion?,
    val forms: List<NetworkFormList>?,
    val variants: Map<String, NetworkWishlistVariant?>?,
    val customData: Map<String, Any>?,
) {
    data class Details(
        val brand: String?,
    )

    data class Meta(
        val defaultVariantId: String?,
    )
}
