/*
 * Turns a nullable list of network config items into domain ConfigItems. Each non-null entry's
 * seven fields are passed in order to ConfigItem.create.
 */
package app.mapper

import app.config.model.ConfigItem
import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem
import javax.inject.Inject

class ConfigItemMapper @Inject constructor() : ConfigMapper {
    /**
     * A null list gives an empty list, and null entries are skipped, so the result holds no nulls.
     */
    override fun map(networkConfigItems: List<NetworkConfigItem?>?): List<ConfigItem?> {
        return mutableListOf<ConfigItem>().apply {
            networkConfigItems?.forEach { networkConfigItem ->

                networkConfigItem?.let { configItem ->
                    add(mapConfigItem(configItem))
                }
            }
        }
    }

    /**
     * Arguments are positional, so their order must match ConfigItem.create.
     */
    fun mapConfigItem(networkConfigItem: NetworkConfigItem): ConfigItem {
        return ConfigItem.create(
            networkConfigItem.id,
            networkConfigItem.key,
            networkConfigItem.value,
            networkConfigItem.countryId,
            networkConfigItem.settingTypeId,
            networkConfigItem.appId,
            networkConfigItem.isDefault
        )
    }
}
