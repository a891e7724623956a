/*
 * Answers a yes/no check by reading isForceUpdateRequired from getFilters on every call.
 */
package feature.flags

import api.FilterSource
import javax.inject.Inject

class ReviewsEnabledCheck @Inject constructor(
    private val featureConfigRepository: FilterSource
) {
    fun isEnabled(): Boolean =
        featureConfigRepository.getFilters().isForceUpdateRequired
}
