/*
 * Links store clicks to subscribers: selectStore pushes into a PublishSubject that is exposed as
 * selectedStores. Subscribers get only selections made after they subscribe, and hide() stops them
 * from emitting into the subject.
 */
package storeselection

import app.models.Store
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SelectedStoreRelay @Inject constructor() : SelectedStoreSource, StoreSelectionListener {

    private val storeSubject = PublishSubject.create<Store>()

    override val selectedStores: Observable<Store> = storeSubject.hide()

    override fun selectStore(store: Store) {
        storeSubject.onNext(store)
    }
}
