package recentlyviewed.usecases

import app.recentlyviewed.domain.RecentlyViewedIds
import io.reactivex.Completable

/**
 * Stores an opened product among the recently viewed ones of the current country.
 */
interface SaveRecentlyViewedProduct {
    operator fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable
}
