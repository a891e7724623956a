package image

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images into the activity's views, tied to the activity's lifecycle.
 */
class ImageLoader(private val activity: Activity) {
    fun load(imageView: ImageView, url: String?) {
        Glide.with(activity).load(url).into(imageView)
    }
}
