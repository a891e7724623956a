/*
 * Declares the scan analytics events: a typed or camera-read code, then success or failure.
 */
package app.scan.tracking

/**
 * Analytics of the scan screen.
 */
interface ScanTracker {
    fun trackManualScan(productCode: String)
    fun trackCameraScan(productCode: String)
    fun trackScanSuccess(productId: Int, productTitle: String)
    fun trackScanFailure(ean: String)
}
