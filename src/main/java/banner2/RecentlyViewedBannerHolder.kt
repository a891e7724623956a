/*
 * Base view holder for the recently viewed row; subclasses load its content for a
 * UiBanner.RecentlyViewed.
 */
package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.UiBanner

abstract class RecentlyViewedBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiBanner: UiBanner.RecentlyViewed)
}
