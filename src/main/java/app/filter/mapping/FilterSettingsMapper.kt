/*
 * Builds the app's FeatureConfig from the remote AppFeatureConfig. Three flags are copied as they
 * are, and the numeric filter type is turned into a PlpFilterType.
 */
package app.filter.mapping

import app.core.mapper.ObjectMapper
import app.models.FeatureConfig
import app.models.PlpFilterType
import com.obvador.app.platform.model.AppCloudSettings
import config.remote.AppFeatureConfig
import javax.inject.Inject

class FilterSettingsMapper @Inject constructor() :
  ObjectMapper<FeatureConfig, AppFeatureConfig> {

  /**
   * Only an exact match with FILTER_TYPE_DYNAMIC gives Alternate; null or any other number gives
   * Default.
   */
  private fun Float?.toFilterType(): PlpFilterType =
    when (this) {
      AppCloudSettings.FILTER_TYPE_DYNAMIC -> PlpFilterType.Alternate
      else -> PlpFilterType.Default
    }

  override fun map(origin: AppFeatureConfig): FeatureConfig =
    FeatureConfig.create(
      origin.isForceUpdateRequired,
      origin.isOnBoardingAvailable,
      origin.plpFilterType.toFilterType(),
      origin.isStoriesCarouselOnHomeEnabled
    )
}
