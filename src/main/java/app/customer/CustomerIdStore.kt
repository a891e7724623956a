package app.customer

import app.contract.ScreenController

/**
 * Contract for storage class that stores customer id.
 */
interface CustomerIdStore : ScreenController {

    /**
     * Non-null by type, so an unset id must still be some string.
     */
    var customerId: String
}
