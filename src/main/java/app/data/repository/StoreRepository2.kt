/*
 * Reads stores for this app's id from the store API and maps network stores to domain Store
 * objects, using a nullable-list mapper for list results and an object mapper for a single store.
 */
package app.data.repository

import com.obvador.app.platform.data.network.api.store.apis.StoreApi
import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import com.obvador.app.platform.model.AppConfig
import javax.inject.Inject
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.models.Store
import io.reactivex.Single

class StoreRepository2 @Inject constructor(
    private val appConfig: AppConfig,
    private val storeApi: StoreApi,
    private val storeListNetworkMapper: NullableListMapper<Store, NetworkStore>,
    private val storeNetworkMapper: ObjectMapper<Store, NetworkStore>
) : StoreRepository {
    /**
     * @return A list of available stores.
     */
    override fun getStores(): Single<List<Store>> {
        return storeApi.getStores(appConfig.appId).map { storeListNetworkMapper.map(it) }
    }

    /**
     * @return [Store] with the specified [storeId].
     */
    override fun getStore(storeId: Int): Single<Store> {
        // Single-store details use the object mapper instead of the list mapper.
        return storeApi.getStoreDetails(appConfig.appId, storeId).map { storeNetworkMapper.map(it) }
    }

    /**
     * @return A list of stores having specified [postalCode]
     */
    override fun getStoresByPostalCode(postalCode: String): Single<List<Store>> {
        // The postal code is passed as the API's zip code argument, and the result goes through
        // the same list mapper as getStores.
        return storeApi.getStoresByZipCode(appConfig.appId, postalCode).map { storeListNetworkMapper.map(it) }
    }
}
