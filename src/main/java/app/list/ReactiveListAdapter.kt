/*
 * Feeds the list from observable streams: each emitted list replaces the rows via setItems, and
 * release detaches holders and then disposes every subscription.
 */
package app.list

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class ReactiveListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : FactoryListAdapter<T>(viewHolderFactory) {

    private val disposables = CompositeDisposable()

    open fun bindItems(adapterSource: Observable<List<T>>) {
        disposables.add(adapterSource.subscribe { setItems(it) })
    }

    override fun release() {
        super.release()
        disposables.dispose()
    }
}
