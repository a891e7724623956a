package com.obvador.app.platform.data.network.api.addressbook.models

/** An address book entry as the backend sends it; country is the name, countryId its code. */
data class NetworkAddress(
    val id: Int? = null,
    val externalAddressId: String? = null,
    val isDefaultBilling: Boolean? = null,
    val isDefaultShipping: Boolean? = null,
    val email: String? = null,
    val addressName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val countryId: String? = null,
    val postCode: String? = null
)
