/*
 * Fallback custom banner holder: bind does nothing, so the row keeps its inflated layout
 * unchanged.
 */
package banner2

import android.view.View
import app.banner.ui.UiBanner

open class DefaultCustomBannerHolder(view: View) : CustomBannerHolder(view) {

    override fun bind(customBanner: UiBanner.Custom) {
    }
}
