package app.account.viewholder

import android.view.View

interface SpaceViewHolderFactory {
    /**
     * Wraps a row view inflated from the account space layout.
     */
    fun createViewHolder(view: View): SpaceViewHolder
}
