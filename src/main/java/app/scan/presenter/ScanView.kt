package app.scan.presenter

/**
 * The scan screen as ScanProductPresenter drives it.
 */
interface ScanView {
    fun showLoading()
    fun hideLoading()
    fun onProductFound()

    /** An empty description stands for the screen's own not-found message. */
    fun showError(description: String)
}
