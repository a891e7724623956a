/*
 * Runs Rx network calls on the IO scheduler and delivers results on the main thread. Successes are
 * wrapped in a successful RepositoryResult, and any error goes to NetworkErrorHandler, whose
 * returned source replaces the failed stream. A Single emits its value once; a Completable emits a
 * success with a null payload after it completes.
 */
package app.repository

import app.network.error.NetworkErrorHandler
import app.models.RepositoryResult
import app.resources2.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import javax.inject.Inject

class NetworkRequestExecutor @Inject constructor(
        private val networkErrorHandler: NetworkErrorHandler
) : RepositoryNetwork {

    override fun <M, T : Single<M>> executeSingle(single: T): Observable<RepositoryResult<M>> {
        return single
                .toObservable()
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
                .map<RepositoryResult<M>>(this::wrapSuccess)
                .onErrorResumeNext(this::mapSingleError)
    }

    override fun executeCompletable(completable: Completable): Observable<RepositoryResult<Void?>> {
        return completable
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMainCompletable())
                .andThen(Observable.just(RepositoryResult.createSuccessfulModel<Void?>(null)))
                .onErrorResumeNext(this::mapCompletableError)
    }

    private fun <M> wrapSuccess(o: M): RepositoryResult<M> {
        return RepositoryResult.createSuccessfulModel(o)
    }

    private fun <M> mapSingleError(throwable: Throwable): ObservableSource<RepositoryResult<M>> {
        return networkErrorHandler.handleError(throwable)
    }

    private fun mapCompletableError(throwable: Throwable): ObservableSource<RepositoryResult<Void?>> {
        return networkErrorHandler.handleError(throwable)
    }
}
