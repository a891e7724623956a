/*
 * Contract for loading an image url into an ImageView; every option is nullable, leaving the
 * meaning of null to the implementation, with an optional ready callback.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

interface ImageLoader {
  fun load(imageView: ImageView,
           url: String?,
           optionalPlaceholder : Drawable?,
           setPlaceholder: Boolean?,
           shimmerPlaceholder: Boolean?,
           animate: Boolean?,
           diskStrategy: DiskCacheStrategy?,
           circleCropTransform: Boolean?,
           imageReadyAction: (() -> Unit)?)
}
