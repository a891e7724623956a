/*
 * Supplies the feature configuration on demand: each getResult call reads the stored app feature
 * config via the ViewState's getAlignment and converts it with the injected mapper.
 */
package app.config

import app.contract.ResultProvider
import app.contract.ViewState
import app.core.mapper.ObjectMapper
import app.models.FeatureConfig
import config.remote.AppFeatureConfig
import javax.inject.Inject

class CloudFeatureConfigSource @Inject constructor(
    private val cloudConfigStorage: ViewState,
    private val featureConfigStorageMapper: ObjectMapper<FeatureConfig, AppFeatureConfig>
) : ResultProvider {

    override fun getResult(): FeatureConfig {
        val config = cloudConfigStorage.getAlignment()
        return featureConfigStorageMapper.map(config)
    }
}
