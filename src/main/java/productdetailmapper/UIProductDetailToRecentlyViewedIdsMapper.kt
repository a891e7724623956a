package productdetailmapper

import app.core.mapper.ObjectMapper
import app.productdetail2.UiProductDetail
import app.recentlyviewed.domain.RecentlyViewedIds

/**
 * The ids a shown product is stored under among the recently viewed ones.
 */
class UIProductDetailToRecentlyViewedIdsMapper : ObjectMapper<RecentlyViewedIds, UiProductDetail> {
    override fun map(origin: UiProductDetail): RecentlyViewedIds = RecentlyViewedIds(origin.listingId, origin.id)
}
