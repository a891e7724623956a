package app.recentlyviewed

import app.core.mapper.ObjectMapper
import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.model.LocalRecentlyViewedIds

/**
 * Implementation of a [ObjectMapper] that returns a [RecentlyViewedIds] object.
 */
class RecentlyViewedIdsMapper : ObjectMapper<RecentlyViewedIds, LocalRecentlyViewedIds> {

    override fun map(origin: LocalRecentlyViewedIds): RecentlyViewedIds {
        // Arguments are positional, listingId first and then id. applicationName is not carried
        // over.
        return RecentlyViewedIds(origin.listingId, origin.id)
    }
}
