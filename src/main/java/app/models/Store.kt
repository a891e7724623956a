package app.models

import java.io.Serializable
import java.util.Calendar

/**
 * A physical store: its address and contact, position (and distance from the user, when the
 * backend computed one), opening hours, its rating and subtitle where the backend sends them, and
 * any client-specific data.
 */
data class Store(
    val id: Int,
    val name: String?,
    val address: String?,
    val address2: String?,
    val city: String?,
    val county: String?,
    val country: String?,
    val postCode: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val openingHours: OpeningHours?,
    val appId: Int?,
    val custom: Serializable?,
    val rating: Double? = null,
    val subtitle: String? = null
) : Serializable {

    /** Today's opening and closing times, e.g. "09:00 - 21:00"; null when the store gives none. */
    val hours: String?
        get() = openingHours?.forDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))

    companion object {
        /** The store's town and postcode on one line, e.g. "London W1D 1LA". */
        fun formatCity(store: Store): String = listOfNotNull(store.city, store.postCode).joinToString(" ")

        fun create(
            id: Int,
            name: String?,
            address: String?,
            address2: String?,
            city: String?,
            county: String?,
            country: String?,
            postCode: String?,
            phone: String?,
            latitude: Double?,
            longitude: Double?,
            distance: Double?,
            openingHours: OpeningHours?,
            appId: Int?,
            custom: Serializable?,
            rating: Double? = null,
            subtitle: String? = null
        ): Store = Store(
            id, name, address, address2, city, county, country, postCode, phone,
            latitude, longitude, distance, openingHours, appId, custom, rating, subtitle
        )
    }
}
