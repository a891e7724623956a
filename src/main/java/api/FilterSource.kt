/*
 * Supplies filter settings synchronously as a FeatureConfig.
 */
package api

import app.models.FeatureConfig

interface FilterSource {
    fun getFilters(): FeatureConfig
}
