package connectivity

/**
 * One reading of the device's network connectivity.
 */
data class CartData(val isConnected: Boolean)
