package com.obvador.platform.component.banner.data.datasource.network.model

/**
 * A home banner as the banners endpoint returns it. Every field may be missing; the mappers in
 * app.banner2 pick the banner kind from contentType and actionType and fill in defaults.
 */
data class NetworkBanner(
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val url: String? = null,
    val contentType: String? = null,
    val actionType: String? = null,
    val actionParameter: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val sortIndex: Int? = null,
    val publishedDate: String? = null,
    val isFeatured: Boolean? = null,
    val showOnFirstLaunchOnly: Boolean? = null,
    val categoryType: String? = null,
    val paddingLeft: Int? = null,
    val paddingRight: Int? = null,
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null,
)
