package app.repository2

import app.core.mapper.ObjectMapper
import app.recentlyviewed.domain.RecentlyViewedIdsRepository as RecentlyViewedSource
import app.recentlyviewed.local.RecentlyViewedLocalDataSource as RecentlyViewedProductsLocalStorage
import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.RecentlyViewedRequestFactory
import app.recentlyviewed.model.LocalRecentlyViewedIds
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Completable
import io.reactivex.Observable

/** Implementation of [RecentlyViewedSource]. */
class RecentlyViewedRepository(
    private val recentlyViewedProductsLocalStorage: RecentlyViewedProductsLocalStorage,
    private val domainToLocalRecentlyViewedIdsMapper: RecentlyViewedRequestFactory,
    private val localToDomainRecentlyViewedIdsListMapper: ObjectMapper<List<RecentlyViewedIds>, List<LocalRecentlyViewedIds>>
) : RecentlyViewedSource {

    /**
     * Only the config's app identifier (what saving stores) chooses which stored ids are read; the
     * other config fields play no part here.
     */
    override fun getRecentlyViewedProducts(countryConfig: CountryConfig): Observable<List<RecentlyViewedIds>> {
        return recentlyViewedProductsLocalStorage
            .getRecentlyViewedIds(countryConfig.appIdentifier)
            .map { localToDomainRecentlyViewedIdsListMapper.map(it) }
    }

    /**
     * Unlike reads, which use only the app identifier, saving passes the whole country config to the
     * request factory, so both sides must agree on how the country is stored.
     */
    override fun saveRecentlyViewedIds(
        recentlyViewedIds: RecentlyViewedIds,
        countryConfig: CountryConfig
    ): Completable {
        return recentlyViewedProductsLocalStorage.saveRecentlyViewedIds(
            recentlyViewedIds =
                domainToLocalRecentlyViewedIdsMapper.createRecentlyViewedRequest(
                    recentlyViewedIds = recentlyViewedIds,
                    countryConfig = countryConfig
                )
        )
    }
}
