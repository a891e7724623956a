/*
 * Contract for producing a StoreItemView for a parent ViewGroup, wired to a
 * StoreSelectionListener.
 */
package app.store

import android.content.Context
import android.view.ViewGroup
import storelist.StoreItemView
import storeselection.StoreSelectionListener

interface StoreSelectViewFactory {
    fun createStoreSelectView(
        context: Context,
        parent: ViewGroup,
        storeSelectedListener: StoreSelectionListener
    ): StoreItemView
}
