package recentlyviewed.usecases

import app.country3.CountryConfigSource
import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.domain.RecentlyViewedIdsRepository
import io.reactivex.Completable

/**
 * Saves through the repository, taken on first use; without a country nothing is saved.
 */
class SaveRecentlyViewedProductImpl(
    private val repository: Lazy<RecentlyViewedIdsRepository>,
    private val countryConfigSource: CountryConfigSource,
) : SaveRecentlyViewedProduct {

    override fun invoke(recentlyViewedIds: RecentlyViewedIds): Completable = Completable.defer {
        countryConfigSource.invoke()?.let { repository.value.saveRecentlyViewedIds(recentlyViewedIds, it) }
            ?: Completable.complete()
    }
}
