/*
 * Contract for reporting one barcode scan with its six string details.
 */
package app.analytics.tracking

interface BarcodeScanTracking {
  fun trackBarcodeScan(
    scanType: String,
    ean: String,
    result: String,
    productId: String,
    externalId: String,
    productName: String
  )
}
