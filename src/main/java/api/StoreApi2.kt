/*
 * Looks up stores (all of them, one by id, or by postal code), counts them and selects one. The
 * count stream may carry null, and selection carries no payload.
 */
package api

import app.models.RepositoryResult
import app.models.Store
import io.reactivex.Observable

interface StoreApi2 {
    fun getStores(): Observable<RepositoryResult<List<Store>>>
    fun getStore(storeId: Int): Observable<RepositoryResult<Store>>
    fun getStoreCount(): Observable<RepositoryResult<Int?>>
    fun getStoresByPostalCode(postalCode: String): Observable<RepositoryResult<List<Store>>>
    fun selectStore(storeId: Int): Observable<RepositoryResult<Unit>>
}
