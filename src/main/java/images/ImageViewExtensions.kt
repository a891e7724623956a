package images

import android.widget.ImageView
import app.ui.extensions.loadImage as loadWithLoader

/**
 * Loads [url] through the app's image loader; a zoomed (full-screen) image is shown whole and
 * without the fade-in.
 */
fun ImageView.loadImage(url: String?, isZoomed: Boolean, imageReadyAction: (() -> Unit)?) {
    if (isZoomed) scaleType = ImageView.ScaleType.FIT_CENTER
    loadWithLoader(url = url, animate = !isZoomed, imageReadyAction = imageReadyAction)
}
