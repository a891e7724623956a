package app.account.viewholder

import android.view.View

interface LinkViewHolderFactory {
    /**
     * Wraps a row view inflated from the account link layout.
     */
    fun createViewHolder(view: View): LinkViewHolder
}
