package picker

/**
 * One address as the picker lists it: its id and the line shown for it.
 */
class AddressPickerItem(val addressId: Int, val label: String)
