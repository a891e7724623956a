package recentlyvieweddata

import api.CountryConfigStore
import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.domain.RecentlyViewedIdsRepository
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * [ProductIdsStore] over the recently viewed repository, for the country selected when a call
 * runs. Without a selected country there are no ids and nothing is saved.
 */
class ProductIdsStoreImpl(
    private val recentlyViewedRepository: RecentlyViewedIdsRepository,
    private val countryConfigStore: CountryConfigStore
) : ProductIdsStore {

    override fun getRecentlyViewedIds(): Observable<List<RecentlyViewedIds>> =
        Observable.defer {
            val countryConfig = countryConfigStore.getSelectedCountry()
            if (countryConfig == null) {
                Observable.just(emptyList())
            } else {
                recentlyViewedRepository.getRecentlyViewedProducts(countryConfig)
            }
        }

    override fun saveRecentlyViewedIds(recentlyViewedIds: RecentlyViewedIds): Completable =
        Completable.defer {
            val countryConfig = countryConfigStore.getSelectedCountry()
            if (countryConfig == null) {
                Completable.complete()
            } else {
                recentlyViewedRepository.saveRecentlyViewedIds(recentlyViewedIds, countryConfig)
            }
        }
}
