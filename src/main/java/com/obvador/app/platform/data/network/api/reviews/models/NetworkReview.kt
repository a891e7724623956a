package com.obvador.app.platform.data.network.api.reviews.models

/** A product review as the backend sends it. */
data class NetworkReview(
    val id: Int? = null,
    val title: String? = null,
    val reviewText: String? = null,
    val rating: Int? = null,
    val username: String? = null,
    val reviewDate: String? = null
)
