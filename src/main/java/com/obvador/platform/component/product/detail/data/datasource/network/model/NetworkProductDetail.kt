/*
 * Network models of the product details response. Every property is nullable, so a key the server
 * leaves out decodes as null instead of failing.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList

/**
 * One product of the product details endpoint: its forms (colour, size, ...) and its variants by
 * variant id.
 */
@Keep
data class NetworkProductDetail(
    val id: String?,
    val meta: NetworkProductDetailMeta?,
    val details: NetworkProductDetailInfo?,
    val review: NetworkReview?,
    val promotion: NetworkProductPromotion?,
    val forms: List<NetworkFormList>?,
    val variants: Map<String, NetworkVariant>?,
    val customData: Map<String, Any>?,
)

/**
 * The product's ids, web URL and related links.
 */
@Keep
data class NetworkProductDetailMeta(
    val clientId: String?,
    val webUrl: String?,
    val defaultVariantId: String?,
    val links: List<NetworkLink>?,
)

/**
 * The product's brand and two forms of its description text.
 */
@Keep
data class NetworkProductDetailInfo(
    val brand: String?,
    val description: String?,
    val descriptionRaw: String?,
)

/**
 * Badge and message strings of the product's promotion.
 */
@Keep
data class NetworkProductPromotion(
    val badges: List<String>?,
    val messages: List<String>?,
)
