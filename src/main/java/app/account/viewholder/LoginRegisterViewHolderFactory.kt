package app.account.viewholder

import android.view.View

interface LoginRegisterViewHolderFactory {
    /**
     * Wraps a row view inflated from the account loginregister layout.
     */
    fun createViewHolder(view: View): LoginRegisterViewHolder
}
