package app.mapper

import app.config.model.ConfigItem
import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem

/**
 * Maps the backend's setup items to the app's config items.
 */
interface ConfigMapper {
    fun map(networkConfigItems: List<NetworkConfigItem?>?): List<ConfigItem?>
}
