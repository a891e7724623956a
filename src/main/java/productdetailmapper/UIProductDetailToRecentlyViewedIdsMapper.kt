package productdetailmapper

import app.core.mapper.ObjectMapper
import app.productdetail2.UiProductDetail
import app.recentlyviewed.domain.RecentlyViewedIds

/**
 * The ids of a shown product detail that recently viewed stores: its listing and product ids.
 */
class UIProductDetailToRecentlyViewedIdsMapper : ObjectMapper<RecentlyViewedIds, UiProductDetail> {

    override fun map(origin: UiProductDetail): RecentlyViewedIds =
        RecentlyViewedIds(listingId = origin.listingId, id = origin.id)
}
