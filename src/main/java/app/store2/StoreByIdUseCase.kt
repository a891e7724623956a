/*
 * Fetches one store by its id straight from StoreApi2.getStore, returning the repository's
 * Observable with nothing added.
 */
package app.store2

import api.StoreApi2
import app.models.RepositoryResult
import app.models.Store
import javax.inject.Inject
import io.reactivex.Observable

class StoreByIdUseCase @Inject constructor(
    private val storeRepository: StoreApi2
) {
    fun execute(storeId: Int): Observable<RepositoryResult<Store>> = storeRepository.getStore(storeId)
}
