package app.bindingadapters

import android.widget.RatingBar

/**
 * Rating binding adapter: the bar shows the bound rating.
 */
object RatingBindingAdapters {

    @JvmStatic
    fun setRating(view: RatingBar, rating: Float) {
        if (view.rating != rating) {
            view.rating = rating
        }
    }
}
