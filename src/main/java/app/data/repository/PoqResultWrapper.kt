/*
 * Turns Rx sources into Singles of Result so that errors arrive as values. A success value becomes
 * Success, a Completable's completion becomes Success(Unit), and any error goes through
 * poqErrorMapper into Failure. Because the error is replaced by a value, subscribers get onSuccess
 * in both cases. A failure inside the mapper itself still ends the Single with an error.
 */
package app.data.repository

import app.core.mapper.ObjectMapper
import app.result2.Result as PoqResult
import io.reactivex.Completable
import io.reactivex.Single

internal class PoqResultWrapper<E>(private val poqErrorMapper: ObjectMapper<E, Throwable>) : ResultWrapper<E> {

    override fun <T> wrapSingle(origin: Single<T>): Single<PoqResult<T, E>> {
        return origin
            .map<PoqResult<T, E>> { toSuccessResult(it) }
            .onErrorResumeNext { mapErrorToResult(it) }
    }

    override fun wrapCompletable(origin: Completable): Single<PoqResult<Unit, E>> {
        return origin
            .andThen(Single.just<PoqResult<Unit, E>>(PoqResult.Success(Unit)))
            .onErrorResumeNext { mapCompletableErrorToResult(it) }
    }

    private fun <T> toSuccessResult(it: T): PoqResult<T, E> {
        return PoqResult.Success(it)
    }

    private fun <T> mapErrorToResult(it: Throwable): Single<PoqResult<T, E>> {
        @Suppress("EXPERIMENTAL_API_USAGE")
        return Single.just(PoqResult.Failure(poqErrorMapper.map(it)))
    }

    private fun mapCompletableErrorToResult(it: Throwable): Single<PoqResult<Unit, E>> {
        @Suppress("EXPERIMENTAL_API_USAGE")
        return Single.just(PoqResult.Failure(poqErrorMapper.map(it)))
    }
}
