package com.obvador.app.platform.data.network.api.mightybot.models

/**
 * One setting of the app's remote setup, as the backend sends it.
 */
class NetworkConfigItem(
    val id: Int? = null,
    val key: String? = null,
    val value: String? = null,
    val countryId: Int? = null,
    val settingTypeId: Int? = null,
    val appId: Int? = null,
    val isDefault: Boolean? = null
)
