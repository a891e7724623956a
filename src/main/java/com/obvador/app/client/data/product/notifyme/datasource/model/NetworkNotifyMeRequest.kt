/*
 * Request body holding an email, a pid and an optional first name, which defaults to null.
 */
package com.obvador.app.client.data.product.notifyme.datasource.model

import androidx.annotation.Keep

@Keep
data class NetworkNotifyMeRequest(
    val email: String,
    val pid: String,
    val firstName: String? = null
)
