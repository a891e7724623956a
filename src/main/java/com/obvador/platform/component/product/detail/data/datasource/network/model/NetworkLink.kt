/*
 * A link in a product's meta: title, url and content, each optional.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkLink(
    val title: String?,
    val url: String?,
    val content: String?,
)
