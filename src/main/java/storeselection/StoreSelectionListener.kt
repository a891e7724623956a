/*
 * Write side of store selection, called when a store row is clicked.
 */
package storeselection

import app.models.Store

interface StoreSelectionListener {

    fun selectStore(store: Store)
}
