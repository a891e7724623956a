/*
 * Contract with a single method that returns a FeatureConfig to its callers.
 */
package app.contract

import app.models.FeatureConfig

interface ResultProvider {
    fun getResult(): FeatureConfig
}
