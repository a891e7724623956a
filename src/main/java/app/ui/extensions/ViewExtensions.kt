/*
 * View helpers that set a background from a colour string, look up a drawable by name, load images
 * through an ImageLoader taken from Koin's global context, and toggle visibility.
 */
package app.ui.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.context.GlobalContext
import java.util.Locale

fun View.setBackgroundColorName(color: String?) {
    // A null colour leaves the background unchanged. Color.parseColor throws
    // IllegalArgumentException for strings it cannot parse.
    color?.let { setBackgroundColor(Color.parseColor(it)) }
}

fun setImageResourceByName(view: ImageView, resourceName: String) {
    // The name is lowercased with the default locale before lookup. getIdentifier returns 0 when
    // no drawable has that name.
    view.setImageResource(view.context.resources.getIdentifier(resourceName.lowercase(Locale.getDefault()), "drawable", view.context.packageName))
}

/**
 * Every option is passed unchanged to ImageLoader.load. Koin must already be started, or
 * GlobalContext.get() throws.
 */
fun ImageView.loadImage(
        url: String?,
        optionalPlaceholder: Drawable? = null,
        setPlaceholder: Boolean? = null,
        shimmerPlaceholder: Boolean? = null,
        animate: Boolean? = null,
        diskStrategy: DiskCacheStrategy? = DiskCacheStrategy.AUTOMATIC,
        circleCropTransform: Boolean? = null,
        imageReadyAction: (() -> Unit)? = null
) {
    // Resolves the image loader from the root dependency scope
    GlobalContext.get().get<ImageLoader>(ImageLoader::class, null, null).load(
            imageView = this,
            url = url,
            optionalPlaceholder = optionalPlaceholder,
            setPlaceholder = setPlaceholder,
            shimmerPlaceholder = shimmerPlaceholder,
            animate = animate,
            diskStrategy = diskStrategy,
            circleCropTransform = circleCropTransform,
            imageReadyAction = imageReadyAction
    )
}

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Unlike setVisible, hiding uses INVISIBLE, so the view keeps its layout space.
 */
fun View.setInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
