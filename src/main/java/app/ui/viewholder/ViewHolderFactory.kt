package app.ui.viewholder

import android.view.View
import app.ui.card.CardViewHolder

/**
 * A view holder factory interface to create [CardViewHolder] instances.
 *
 * Refer to [ViewHolderFactoryImpl]
 */
interface ViewHolderFactory {

    /**
     * A method to create view holder.
     *
     * @param view a basic view
     */
    fun createViewHolder(view: View): CardViewHolder
}
