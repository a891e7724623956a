package app.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds this subscription to [disposables], which dispose of it with the rest.
 */
fun Disposable.disposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}
