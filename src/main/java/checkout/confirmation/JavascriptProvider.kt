package checkout.confirmation

/**
 * The checkout's tracking scripts: [urlScript] reads the order's cost summary, [titleScript] its
 * number.
 */
interface JavascriptProvider {
    val urlScript: String
    val titleScript: String
}
