package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock

/**
 * A variant of a wishlist product. forms is keyed by form name, prices by price key.
 */
data class NetworkWishlistVariant(
    val id: String?,
    val listingId: String?,
    val name: String?,
    val forms: Map<String, NetworkForm>?,
    val stock: NetworkStock?,
    val images: Images?,
    val prices: Map<String, NetworkPrice?>?,
    val customData: Map<String, Any>?,
) {
    data class Images(
        val default: List<String>?,
    )
}
