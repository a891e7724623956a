/*
 * Rx helpers, three of which chain a side effect or a follow-up Single onto a Single of Result
 * with WishlistError, choosing the branch by Success or Failure. The others drop nulls from an
 * Observable, rewrite a RepositoryResult's data, and push a value into a BehaviorSubject only when
 * it changes. Each public extension hands its branching to a private helper.
 */
package app.rx

import app.models.RepositoryResult
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject

/**
 * If the completable errors, that error replaces the Result and the Single fails. On Success,
 * completableFunction is never called.
 */
fun <T> Single<Result<T, WishlistError>>.flatMapCompletable(
    completableFunction: () -> Completable
): Single<Result<T, WishlistError>> =
    flatMap<Result<T, WishlistError>> { result -> applyCompletable(completableFunction, result) }

/**
 * Runs [completableFunction] when [result] is a failure and emits [result] once it completes,
 * any other [result] is emitted as is.
 */
private fun <T> applyCompletable(
    completableFunction: () -> Completable,
    result: Result<T, WishlistError>
): SingleSource<Result<T, WishlistError>> = when (result) {
    is Result.Failure -> completableFunction().toSingleDefault(result)
    else -> Single.just(result)
}

/**
 * The completable receives the success value, and its error fails the Single. A Failure passes
 * through without calling completableFunction.
 */
fun <T> Single<Result<T, WishlistError>>.flatMapCompletableWithValue(
    completableFunction: (T) -> Completable
): Single<Result<T, WishlistError>> =
    flatMap<Result<T, WishlistError>> { result -> applyCompletableWithValue(completableFunction, result) }

/**
 * Applies a [completableFunction] provided [T] value of the result, just if result is [Result.Success]
 */
private fun <T> applyCompletableWithValue(
    completableFunction: (T) -> Completable,
    result: Result<T, WishlistError>
): SingleSource<Result<T, WishlistError>> = when (result) {
    is Result.Success -> completableFunction(result.value).toSingleDefault(result)
    else -> Single.just(result)
}

fun <T, R> Single<Result<T, WishlistError>>.flatMapSingle(
    singleFunction: (T) -> Single<Result<R, WishlistError>>
): Single<Result<R, WishlistError>> =
    flatMap<Result<R, WishlistError>> { result -> applySingle(singleFunction, result) }

/**
 * A Failure skips singleFunction and is emitted again as is. On Success, the returned Single
 * becomes the result, including any Failure it emits.
 */
private fun <T, R> applySingle(
    singleFunction: (T) -> Single<Result<R, WishlistError>>,
    result: Result<T, WishlistError>
): SingleSource<Result<R, WishlistError>> = when (result) {
    is Result.Success -> singleFunction(result.value)
    is Result.Failure -> Single.just(result)
}

fun <U, D> Observable<U>.mapNullableObservable(
    mapFunc: (U) -> D?
): Observable<D> =
    flatMap { value: U -> mapNullableOrEmpty(mapFunc, value) }

/**
 * For example, mapping 1, 2 and 3 with a function that returns null for 2 emits only the mapped 1
 * and 3.
 */
private fun <U, D> mapNullableOrEmpty(
    mapFunc: (U) -> D?,
    value: U
): ObservableSource<D> =
    mapFunc(value)?.let { Observable.just(it) } ?: Observable.empty()

fun <T, R> Single<RepositoryResult<T>>.mapResponseData(
    data: (RepositoryResult<T>) -> R
): Single<RepositoryResult<R>> =
    map { response: RepositoryResult<T> ->
        mapResponseDataValue(
            data,
            response
        )
    }

/**
 * data receives the whole response, not only its payload, and the success branch passes on only
 * data's output. A failure copies the old data and statusCode into a new result without calling
 * data.
 */
private fun <T, R> mapResponseDataValue(
    data: (RepositoryResult<T>) -> R,
    response: RepositoryResult<T>
): RepositoryResult<R> =
    when (response.isSuccess) {
        true -> RepositoryResult.success(data(response))
        else -> RepositoryResult(response.data, response.statusCode)
    }

/**
 * Emits [value] only when it is not null and differs from the current value.
 */
fun <T> BehaviorSubject<T>.setIfChanged(value: T?) {
    // Values are compared with equals. On a subject with no value yet, getValue() is null, so the
    // first non-null value always emits.
    if (value != getValue() && value != null) {
        onNext(value)
    }
}
