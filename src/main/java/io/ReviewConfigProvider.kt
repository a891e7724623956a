/*
 * Declares an injectable ReviewConfig that receives an ApiMarker and a CountryConfigStore.
 */
package io

import javax.inject.Inject
import api.ApiMarker
import api.CountryConfigStore

internal class ReviewConfigProvider @Inject constructor(
    private val reviewRepository: ApiMarker,
    private val countryConfigRepository: CountryConfigStore
) : ReviewConfig
