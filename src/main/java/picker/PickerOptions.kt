package picker

/**
 * The addresses the picker offers and the position picked among them.
 */
class PickerOptions(val items: List<AddressPickerItem>, val position: Int)
