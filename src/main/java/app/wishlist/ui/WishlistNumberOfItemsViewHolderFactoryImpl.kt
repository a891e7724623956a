/*
 * Makes the footer holder, pulling its dialog presenter from Koin through KoinComponent.
 */
package app.wishlist.ui

import android.view.View
import app.image.getFragmentActivity
import app.wishlist.viewholder.NumberOfItemsHolder
import app.wishlist.viewholder.WishlistFooterHolder
import bs.DialogPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class WishlistNumberOfItemsViewHolderFactoryImpl : WishlistNumberOfItemsViewHolderFactory, KoinComponent {
    override fun createViewHolder(view: View): NumberOfItemsHolder {
        // The presenter is resolved on every call with the activity found from the view's context.
        // The view's context therefore has to lead to a fragment activity.
        val bottomSheetDialogPresenter: DialogPresenter = get { parametersOf(view.context.getFragmentActivity()) }
        return WishlistFooterHolder(view, bottomSheetDialogPresenter)
    }
}
