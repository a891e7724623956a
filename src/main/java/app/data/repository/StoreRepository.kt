/*
 * Declares loading all stores, one store by id, or the stores matching a postal code.
 */
package app.data.repository

import app.models.Store
import io.reactivex.Single

interface StoreRepository {
    fun getStores(): Single<List<Store>>
    fun getStore(storeId: Int): Single<Store>
    fun getStoresByPostalCode(postalCode: String): Single<List<Store>>
}
