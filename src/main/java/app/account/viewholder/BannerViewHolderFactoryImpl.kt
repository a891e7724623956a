/*
 * Builds a BannerViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class BannerViewHolderFactoryImpl : BannerViewHolderFactory {
    override fun createViewHolder(view: View): BannerViewHolder = BannerViewHolder(view)
}
