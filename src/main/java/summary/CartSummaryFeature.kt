package summary

/**
 * The bag's summary section of the client.
 */
interface CartSummaryFeature
