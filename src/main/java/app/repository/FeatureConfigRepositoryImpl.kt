/*
 * Exposes the feature configuration by returning whatever the injected result provider holds,
 * without caching or transforming it.
 */
package app.repository

import api.FilterSource
import app.contract.ResultProvider
import app.models.FeatureConfig
import javax.inject.Inject

class FeatureConfigRepositoryImpl @Inject constructor(
    private val featureConfigStorage: ResultProvider
) : FilterSource {

    override fun getFilters(): FeatureConfig = featureConfigStorage.getResult()
}
