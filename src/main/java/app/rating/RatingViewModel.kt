package app.rating

import androidx.lifecycle.LiveData

/**
 * What the client's review row (rb_item_review_detail) shows.
 */
interface RatingViewModel {
    val title: LiveData<String>
    val subtitle: LiveData<String>
    val date: LiveData<String>
    val rating: LiveData<Float>
    val secondaryText: LiveData<String>
    val description: LiveData<String>
}
