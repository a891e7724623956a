package recentlyviewedusecase

import app.recentlyviewed.domain.RecentlyViewedIds
import io.reactivex.Completable
import recentlyvieweddata.ProductIdsStore

/**
 * Saves the viewed ids in [productIdsStore], for the selected country.
 */
class ViewedIdsMapperImpl(
    private val productIdsStore: ProductIdsStore
) : ViewedIdsMapper {

    override fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable =
        productIdsStore.saveRecentlyViewedIds(recentlyViewedIds)
}
