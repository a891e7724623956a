/*
 * Contract for what a store row layout binds to: observable text fields, a rating flag and value,
 * and the drawable and plurals resource ids used to show the rating. bind refreshes every
 * observable value from a Store.
 */
package storelist

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import app.models.Store

interface StoreItemViewModel2 {

    fun bind(store: Store)

    val name: ObservableField<String>

    val address: ObservableField<String>

    val city: ObservableField<String>

    val phone: ObservableField<String>

    val subtitle: ObservableField<String>

    val hasRating: ObservableBoolean

    val rating: ObservableDouble

    @get:DrawableRes
    val ratingRes: Int

    @get:PluralsRes
    val pluralRes: Int
}
