package app.recentlyviewed.domain

import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Stores and reads the ids of the products the user has viewed, per country.
 */
interface RecentlyViewedIdsRepository {

    fun getRecentlyViewedProducts(countryConfig: CountryConfig): Observable<List<RecentlyViewedIds>>

    fun saveRecentlyViewedIds(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig): Completable
}
