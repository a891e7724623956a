/*
 * Builds card view holders by wrapping the given view in a new CardViewHolderImpl on every call.
 */
package app.ui.viewholder

import android.view.View
import app.ui.card.CardViewHolder
import app.ui.card.CardViewHolderImpl

/**
 * Default implementation of [ViewHolderFactory].
 */
class ViewHolderFactoryImpl : ViewHolderFactory {

    override fun createViewHolder(view: View): CardViewHolder {
        return CardViewHolderImpl(view)
    }
}
