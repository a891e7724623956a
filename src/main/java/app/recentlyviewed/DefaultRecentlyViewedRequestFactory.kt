/*
 * Builds the locally stored recently viewed record from domain ids and the current country config.
 */
package app.recentlyviewed

import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.model.LocalRecentlyViewedIds
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Default implementation of the [RecentlyViewedRequestFactory]
 */
class DefaultRecentlyViewedRequestFactory : RecentlyViewedRequestFactory {

    override fun createRecentlyViewedRequest(
        recentlyViewedIds: RecentlyViewedIds,
        countryConfig: CountryConfig
    ): LocalRecentlyViewedIds {
        // The appIdentifier comes only from countryConfig. RecentlyViewedIdsMapper turns this
        // record back into RecentlyViewedIds from listingId and id alone, so the identifier does
        // not survive that round trip.
        return LocalRecentlyViewedIds(
            id = recentlyViewedIds.id,
            listingId = recentlyViewedIds.listingId,
            appIdentifier = countryConfig.appIdentifier
        )
    }
}
