package picker

/**
 * Asks for the picker's items with the address of [defaultAddressId] first.
 */
class PickerOrderRequest(val defaultAddressId: Int)
