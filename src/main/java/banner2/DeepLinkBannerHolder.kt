package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.UiBanner

/**
 * View holder that renders the deep link banner
 */
abstract class DeepLinkBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the data to the view
     */
    abstract fun bind(uiBanner: UiBanner.Image)
}
