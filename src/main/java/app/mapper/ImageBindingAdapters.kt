package app.mapper

import android.widget.ImageView

/**
 * Keeps the bound image url on the view as its tag.
 */
object ImageBindingAdapters {

    @JvmStatic
    fun setImageTag(view: ImageView, url: String?) {
        view.tag = url
    }
}
