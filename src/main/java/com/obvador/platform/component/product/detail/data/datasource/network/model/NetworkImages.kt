/*
 * A variant's default images as a list of strings; the list may be null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkImages(
    val default: List<String>?,
)
