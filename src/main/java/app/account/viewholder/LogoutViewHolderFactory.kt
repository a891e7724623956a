package app.account.viewholder

import android.view.View

interface LogoutViewHolderFactory {
    /**
     * Wraps a row view inflated from the account logout layout.
     */
    fun createViewHolder(view: View): LogoutViewHolder
}
