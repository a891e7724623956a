package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock

/**
 * One variant of a product detail: its form values by form name, images, prices by country code
 * and stock.
 */
@Keep
data class NetworkVariant(
    val id: String?,
    val listingId: String?,
    val name: String?,
    val forms: Map<String, NetworkForm>?,
    val images: NetworkImages?,
    val meta: NetworkVariantMeta?,
    val prices: Map<String, NetworkPrice>?,
    val stock: NetworkStock?,
    val customData: Map<String, Any>?,
)

@Keep
data class NetworkVariantMeta(
    val videoURL: String?,
)
