/*
 * Holds a store's display values in observable fields for data binding, and bind copies each value
 * from a Store so bound layouts refresh. A null rating sets hasRating to false and rating to -1.0,
 * so layouts should check hasRating before showing the rating. hours is not in
 * StoreItemViewModel2, so code can reach it only through this class.
 */
package storelist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import app.application.R
import app.models.Store
import javax.inject.Inject

class StoreItemViewModel @Inject constructor() : StoreItemViewModel2 {

    override val name = ObservableField("")

    override val address = ObservableField("")

    override val city = ObservableField("")

    override val phone = ObservableField("")

    val hours = ObservableField("")

    override val subtitle = ObservableField("")

    override val hasRating = ObservableBoolean(false)

    override val rating = ObservableDouble(-1.toDouble())

    override val pluralRes = R.plurals.rating_count

    override val ratingRes = R.drawable.ic_rating

    override fun bind(store: Store) {
        name.set(store.name)
        address.set(store.address)
        city.set(store.city)
        phone.set(store.phone)
        hours.set(store.hours)
        subtitle.set(store.subtitle)

        hasRating.set(store.rating != null)
        rating.set(store.rating ?: -1.0)
    }

    companion object
}
