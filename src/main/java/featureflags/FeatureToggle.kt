/*
 * Extends FeatureBase with one check for whether it is on.
 */
package featureflags

import featurebase.FeatureBase

interface FeatureToggle : FeatureBase {
    fun isEnabled(): Boolean
}
