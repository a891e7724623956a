package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import banners.UiBanner

/**
 * View holder that renders the deep link banner
 */
abstract class DeepLinkBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the data to the view
     */
    abstract fun bind(uiBanner: UiBanner.DeepLinkBanner)
}
