/*
 * Binds the recently viewed row by telling its RecentlyViewedView to load with a forced refresh.
 * The banner's data is not read, and a row without that view is skipped.
 */
package banner2

import android.view.View
import app.application.R
import app.banner.ui.UiBanner
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedView

open class RecentlyViewedBannerHolderImpl(private val view: View) : RecentlyViewedBannerHolder(view) {

    override fun bind(uiBanner: UiBanner.RecentlyViewed) {
        view.findViewById<RecentlyViewedView?>(R.id.recentlyViewedView)?.load(forceRefresh = true)
    }
}
