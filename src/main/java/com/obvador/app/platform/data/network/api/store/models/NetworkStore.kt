package com.obvador.app.platform.data.network.api.store.models

/**
 * One store as the backend sends it: coordinates as strings, the distance from the request's
 * position (when it gave one), each day's opening and closing time, and the store's rating and
 * subtitle when the backend has them.
 */
class NetworkStore(
    val id: Int = 0,
    val name: String? = null,
    val address: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val county: String? = null,
    val country: String? = null,
    val postCode: String? = null,
    val phone: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val distance: Double? = null,
    val appId: Int? = null,
    val mondayOpenTime: String? = null,
    val mondayCloseTime: String? = null,
    val tuesdayOpenTime: String? = null,
    val tuesdayCloseTime: String? = null,
    val wednesdayOpenTime: String? = null,
    val wednesdayCloseTime: String? = null,
    val thursdayOpenTime: String? = null,
    val thursdayCloseTime: String? = null,
    val fridayOpenTime: String? = null,
    val fridayCloseTime: String? = null,
    val saturdayOpenTime: String? = null,
    val saturdayCloseTime: String? = null,
    val sundayOpenTime: String? = null,
    val sundayCloseTime: String? = null,
    val rating: Double? = null,
    val subtitle: String? = null
)
