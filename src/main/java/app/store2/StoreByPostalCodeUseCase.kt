package app.store2

import api.StoreApi2
import app.models.RepositoryResult
import app.models.Store
import javax.inject.Inject
import io.reactivex.Observable as l_2

class StoreByPostalCodeUseCase @Inject constructor(
    private val storeRepository: StoreApi2
) {
    /**
     * postalCode is passed as given, with no trimming or validation here.
     */
    fun execute(postalCode: String): l_2<RepositoryResult<List<Store>>> = storeRepository.getStoresByPostalCode(postalCode)
}
