/*
 * Serializable configuration entry where every field has a default. create builds an entry from
 * nullable inputs and replaces each null with that field's default.
 */
package app.config.model

import java.io.Serializable

data class ConfigItem(
    val id: Int = 0,
    val key: String = "",
    val value: String = "",
    val countryId: Int = 0,
    val settingTypeId: Int = 0,
    val appId: Int = 0,
    val isDefault: Boolean = false
) : Serializable {
    companion object {
        /**
         * Equal to create called with all-null arguments, because data class equality compares
         * field values.
         */
        val DEFAULT = ConfigItem()

        // Missing values fall back to the defaults
        fun create(
            id: Int?,
            key: String?,
            value: String?,
            countryId: Int?,
            settingTypeId: Int?,
            appId: Int?,
            isDefault: Boolean?
        ): ConfigItem = ConfigItem(
            id ?: 0,
            key ?: "",
            value ?: "",
            countryId ?: 0,
            settingTypeId ?: 0,
            appId ?: 0,
            isDefault ?: false
        )
    }
}
