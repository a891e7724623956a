/*
 * Maps a network store into a domain Store and copies most fields directly. Coordinates arrive as
 * text and are parsed to doubles. The fourteen daily open and close times are gathered into one
 * OpeningHours, and the custom value comes from the injected list mapper.
 */
package app.mapper

import app.models.OpeningHours
import app.models.Store
import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import java.io.Serializable
import javax.inject.Inject
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper

open class StoreNetworkMapper @Inject constructor(
    private val customMapper: ObjectListMapper<Serializable, NetworkStore>
) : ObjectMapper<Store, NetworkStore> {

    /**
     * Each weekday's open and close times are passed through as they are, with no parsing or
     * checking here.
     */
    private fun NetworkStore.toOpeningHours(): OpeningHours = OpeningHours.create(
        mondayOpeningHour = mondayOpenTime,
        mondayClosingHour = mondayCloseTime,
        tuesdayOpeningHour = tuesdayOpenTime,
        tuesdayClosingHour = tuesdayCloseTime,
        wednesdayOpeningHour = wednesdayOpenTime,
        wednesdayClosingHour = wednesdayCloseTime,
        thursdayOpeningHour = thursdayOpenTime,
        thursdayClosingHour = thursdayCloseTime,
        fridayOpeningHour = fridayOpenTime,
        fridayClosingHour = fridayCloseTime,
        saturdayOpeningHour = saturdayOpenTime,
        saturdayClosingHour = saturdayCloseTime,
        sundayOpeningHour = sundayOpenTime,
        sundayClosingHour = sundayCloseTime
    )

    /**
     * The store's id, name, address lines, distance, rating and subtitle pass through unchanged,
     * and only the coordinates and opening hours are transformed.
     */
    override fun map(origin: NetworkStore) = Store.create(
        id = origin.id,
        name = origin.name,
        address = origin.address,
        address2 = origin.address2,
        city = origin.city,
        county = origin.county,
        country = origin.country,
        postCode = origin.postCode,
        phone = origin.phone,
        latitude = origin.latitude?.toDoubleOrNull(),
        longitude = origin.longitude?.toDoubleOrNull(),
        distance = origin.distance,
        openingHours = origin.toOpeningHours(),
        appId = origin.appId,
        custom = customMapper.map(origin),
        rating = origin.rating,
        subtitle = origin.subtitle
    )
}
