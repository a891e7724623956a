package adapters

import android.widget.RatingBar

/**
 * Binding adapters of rating bars (the product cards' ratings).
 */
object RatingBindingAdapters {

    /** Sets the bar's rating unless it already shows it. */
    @JvmStatic
    fun setRating(view: RatingBar, rating: Float) {
        if (view.rating != rating) {
            view.rating = rating
        }
    }
}
