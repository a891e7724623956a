package app.account.viewholder

import android.view.View

interface WelcomeViewHolderFactory {
    /**
     * Wraps a row view inflated from the account welcome layout.
     */
    fun createViewHolder(view: View): WelcomeViewHolder
}
