/*
 * Fetches search predictions for a keyword and maps them into SearchItem lists, choosing between
 * two API endpoints based on an injected named flag.
 */
package app.data.repository

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.model.AppConfig
import javax.inject.Inject
import javax.inject.Named
import app.core.mapper.ListObjectMapper
import search.SearchItem
import io.reactivex.Single

class SearchRepository2 @Inject constructor(
    private val appConfig: AppConfig,
    private val searchApi: SearchApi,
    private val searchPredictionNetworkMapper: ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionCategory>>,
    private val searchPredictionV1NetworkMapper: ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionValue>>,
    @Named("usePredictiveSearchV2") private val usePredictiveSearchV2: Boolean
) : SearchRepository {

    /**
     * @return List of predictions for the specified search keyword.
     */
    override fun getPredictions(keyword: String): Single<List<SearchItem>> {
        // The flag is fixed at injection, so one instance always uses the same endpoint: true
        // calls getPredictions without the app id, and false calls getPredictionsV1 with it.
        return if (usePredictiveSearchV2) {
            searchApi.getPredictions(keyword).map { searchPredictionNetworkMapper.map(it.categories) }
        } else {
            // The V1 response's value list goes through the separate V1 mapper, because its
            // element type differs from the V2 categories.
            searchApi.getPredictionsV1(appConfig.appId, keyword).map { searchPredictionV1NetworkMapper.map(it.value) }
        }
    }
}
