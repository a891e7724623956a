/*
 * Contract for attaching a store item view model to an inflated item view.
 */
package storelist

import android.view.View

internal interface StoreItemBinder {

    fun bind(view: View, viewModel: StoreItemViewModel2)
}
