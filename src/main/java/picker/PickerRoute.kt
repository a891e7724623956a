package picker

/**
 * The address picker's way in: the id of the address it opens on and the request code of its pick.
 */
class PickerRoute(val addressId: Int, val requestCode: Int)
