/*
 * Base view holder for custom banners; subclasses decide how a UiBanner.Custom is drawn into the
 * row.
 */
package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.UiBanner

abstract class CustomBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(customBanner: UiBanner.Custom)
}
