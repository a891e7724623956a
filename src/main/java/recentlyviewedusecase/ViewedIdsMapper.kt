package recentlyviewedusecase

import app.recentlyviewed.domain.RecentlyViewedIds
import io.reactivex.Completable

/**
 * Records a product the user has viewed.
 */
interface ViewedIdsMapper {
    operator fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable
}
