package picker

import checkout.address.Address

/**
 * The addresses the picker lists, each labelled by its name, else by its first line.
 */
class PickerSource(addresses: List<Address>) {

    val items: List<AddressPickerItem> =
        addresses.map { AddressPickerItem(it.addressId, it.addressName ?: it.address1.orEmpty()) }
}
