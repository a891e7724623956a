/*
 * Builds one store list item as a new StoreItemViewImpl. It hands that item the context, the
 * parent ViewGroup and the listener that handles store selection.
 */
package app.store

import android.content.Context
import android.view.ViewGroup
import storelist.StoreItemView
import storelist.StoreItemViewImpl
import storeselection.StoreSelectionListener
import javax.inject.Inject

class DefaultStoreSelectViewFactory @Inject constructor() : StoreSelectViewFactory {
    override fun createStoreSelectView(
        context: Context,
        parent: ViewGroup,
        storeSelectedListener: StoreSelectionListener
    ): StoreItemView {
        return StoreItemViewImpl(context, parent, storeSelectedListener)
    }
}
