package app.observable

import io.reactivex.Observable

/**
 * A stream of values (SearchSource's query as it changes).
 */
abstract class ObservableResult<T> : Observable<T>()
