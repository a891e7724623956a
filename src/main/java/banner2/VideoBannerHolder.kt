/*
 * Contract for a video banner row: bind shows a UiBanner.Video, and resume, pause and
 * setSoundEnabled control playback of the bound video.
 */
package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.UiBanner

abstract class VideoBannerHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiBanner: UiBanner.Video)
    abstract fun resume()
    abstract fun pause()
    abstract fun setSoundEnabled(enabled: Boolean)
}
