package app.account.viewholder

import android.view.View

interface BannerViewHolderFactory {
    /**
     * Wraps a row view inflated from the account banner layout.
     */
    fun createViewHolder(view: View): BannerViewHolder
}
