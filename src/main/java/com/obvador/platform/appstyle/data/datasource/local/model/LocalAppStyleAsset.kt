package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * The style's assets: each font family name with its font file (e.g. "Regular.ttf").
 */
data class LocalAppStyleAsset(
    val font: Map<String, String>
)
