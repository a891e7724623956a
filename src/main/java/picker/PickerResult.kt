package picker

/**
 * The picker's answer: the picked item, null when the position picks none.
 */
class PickerResult(val item: AddressPickerItem?)
