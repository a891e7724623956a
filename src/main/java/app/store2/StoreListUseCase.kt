/*
 * Lists stores through StoreApi2.getStores with no parameters, returning that Observable without
 * any mapping.
 */
package app.store2

import api.StoreApi2
import app.models.RepositoryResult
import app.models.Store
import javax.inject.Inject
import io.reactivex.Observable

class StoreListUseCase @Inject constructor(
    private val storeRepository: StoreApi2
) {
    fun execute(): Observable<RepositoryResult<List<Store>>> = storeRepository.getStores()
}
