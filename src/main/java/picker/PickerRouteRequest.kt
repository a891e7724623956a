package picker

import checkout.address.Address

/**
 * Asks for the address picker opened on [address]; its pick comes back under [requestCode].
 */
class PickerRouteRequest(val address: Address, val requestCode: Int)
