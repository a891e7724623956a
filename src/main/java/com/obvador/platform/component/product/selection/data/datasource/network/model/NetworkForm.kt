package com.obvador.platform.component.product.selection.data.datasource.network.model

import androidx.annotation.Keep

/**
 * One variation of a product form, e.g. a colour or a size.
 */
@Keep
data class NetworkForm(
    val id: String?,
    val value: String?,
    val swatch: String?,
    val customData: Map<String, Any>?
)
