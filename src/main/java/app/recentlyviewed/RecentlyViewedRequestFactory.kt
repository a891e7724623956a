package app.recentlyviewed

import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.model.LocalRecentlyViewedIds
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Class to create a recently viewed request
 */
interface RecentlyViewedRequestFactory {

    /**
     * Creates [LocalRecentlyViewedIds] object
     *
     * @param recentlyViewedIds Recently viewed ids
     * @param countryConfig Country config
     */
    fun createRecentlyViewedRequest(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig)
            : LocalRecentlyViewedIds
}
