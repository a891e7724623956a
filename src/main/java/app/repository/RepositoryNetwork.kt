/*
 * Declares the shared executor that turns a single or a completable into an observable of
 * repository results.
 */
package app.repository

import app.models.RepositoryResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RepositoryNetwork {
    fun <M, T : Single<M>> executeSingle(single: T): Observable<RepositoryResult<M>>

    fun executeCompletable(completable: Completable): Observable<RepositoryResult<Void?>>
}
