package recentlyviewedusecase

import app.recentlyviewed.domain.RecentlyViewedIds
import io.reactivex.Completable
import recentlyviewed.usecases.SaveRecentlyViewedProduct

/**
 * Records a product the user has viewed (the detail screen's SaveRecentlyViewedProduct).
 */
interface ViewedIdsMapper : SaveRecentlyViewedProduct {
    override operator fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable
}
