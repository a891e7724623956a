package app.scan.presenter

/**
 * Where the scan screen hands a code: typed in, or read by the camera.
 */
interface ScanPresenterView {
    fun attachView(view: ScanView)
    fun detachView()
    fun onManualScan(productCode: String)
    fun onCameraScan(productCode: String)
}
