/*
 * Contract for a store list row that owns its view and fills it from a Store.
 */
package storelist

import android.view.View
import app.models.Store

interface StoreItemView {

    fun bind(store: Store)

    val view: View
}
