package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * The app style file as stored in the app's assets: its data holds the elements and components.
 */
data class LocalAppStyle(
    val data: LocalAppStyleData
)
