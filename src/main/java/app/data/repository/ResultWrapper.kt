package app.data.repository

import app.result2.Result as PoqResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * E is the error type put into PoqResult.Failure; wrapped streams report errors as values, not
 * through onError.
 */
internal interface ResultWrapper<E> {

    /**
     * Wraps [origin] in order to return a [Single] with [PoqResult]
     * @param origin source Single
     * @return a [Single] with [PoqResult] containing the [origin] value or error.
     */
    fun <T> wrapSingle(origin: Single<T>): Single<PoqResult<T, E>>

    /**
     * Wraps [origin] in order to return a [Single] with [PoqResult]
     * @param origin source [Completable]
     * @return a [Single] with [PoqResult] containing the [origin] value or error.
     */
    fun wrapCompletable(origin: Completable): Single<PoqResult<Unit, E>>
}
