package picker

/**
 * Orders the picker's items: the default address first, the rest by label.
 */
class PickerOrder(private val defaultAddressId: Int) {

    fun sort(items: List<AddressPickerItem>): List<AddressPickerItem> =
        items.sortedWith(compareBy({ it.addressId != defaultAddressId }, { it.label }))
}
