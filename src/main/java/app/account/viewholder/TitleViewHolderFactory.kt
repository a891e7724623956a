package app.account.viewholder

import android.view.View

interface TitleViewHolderFactory {
    /**
     * Wraps a row view inflated from the account title layout.
     */
    fun createViewHolder(view: View): TitleViewHolder
}
