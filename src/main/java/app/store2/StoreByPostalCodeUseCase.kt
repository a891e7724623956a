/*
 * Looks stores up by postal code through StoreApi2.getStoresByPostalCode. The code string and the
 * resulting Observable both pass through unchanged.
 */
package app.store2

import api.StoreApi2
import app.models.RepositoryResult
import app.models.Store
import javax.inject.Inject
import io.reactivex.Observable

class StoreByPostalCodeUseCase @Inject constructor(
    private val storeRepository: StoreApi2
) {
    fun execute(postalCode: String): Observable<RepositoryResult<List<Store>>> = storeRepository.getStoresByPostalCode(postalCode)
}
