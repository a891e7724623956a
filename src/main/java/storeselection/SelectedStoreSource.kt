/*
 * Read side of store selection: an observable stream of chosen stores.
 */
package storeselection

import app.models.Store
import io.reactivex.Observable

interface SelectedStoreSource {

    val selectedStores: Observable<Store>
}
