/*
 * Serves store lists and single stores from the store API through RepositoryNetwork.executeSingle,
 * and keeps the chosen store id in a CounterHolder. Reading the saved id turns the Int.MIN_VALUE
 * sentinel into null. Selecting a store writes the id and emits a successful Unit result. Both
 * storage paths subscribe on IO and observe on main.
 */
package app.repository

import api.StoreApi2
import app.contract.CounterHolder
import app.data.repository.StoreRepository as StoreApiRepository
import app.models.RepositoryResult
import app.models.Store
import app.resources2.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject

class StoreRepository @Inject constructor(
    private val storeStorage: CounterHolder,
    private val repositoryNetwork: RepositoryNetwork,
    private val storeApiService: StoreApiRepository
) : StoreApi2 {

    override fun getStores(): Observable<RepositoryResult<List<Store>>> {
        val single = storeApiService.getStores()
        return repositoryNetwork.executeSingle(single)
    }

    override fun getStore(storeId: Int): Observable<RepositoryResult<Store>> {
        val single = storeApiService.getStore(storeId)
        return repositoryNetwork.executeSingle(single)
    }

    override fun getStoreCount(): Observable<RepositoryResult<Int?>> {
        // Unlike the network calls, storage errors here are not turned into RepositoryResult
        // errors; they reach subscribers as onError. For example, a saved 42 yields a result
        // holding 42.
        return storeStorage.getCounter()
            .map(::mapFavouriteStoreId)
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun getStoresByPostalCode(postalCode: String): Observable<RepositoryResult<List<Store>>> {
        val single = storeApiService.getStoresByPostalCode(postalCode)
        return repositoryNetwork.executeSingle(single)
    }

    override fun selectStore(storeId: Int): Observable<RepositoryResult<kotlin.Unit>> {
        // fromCallable defers setCounter until subscription, so the id is saved once per
        // subscriber. An exception from setCounter arrives as onError, not as a failed
        // RepositoryResult.
        return Observable
            .fromCallable { selectStoreInternal(storeId) }
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    private fun selectStoreInternal(storeId: Int): RepositoryResult<Unit> {
        storeStorage.setCounter(storeId)

        return RepositoryResult.createSuccessfulModel(Unit)
    }

    // Int.MIN_VALUE stands for "no favourite store saved"
    private fun mapFavouriteStoreId(storeId: Int): RepositoryResult<Int?> = when (storeId) {
        Int.MIN_VALUE -> RepositoryResult.createSuccessfulModel<Int?>(null)
        else -> RepositoryResult.createSuccessfulModel(storeId)
    }
}
