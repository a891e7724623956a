/*
 * Handles a barcode that was typed or scanned on the scan screen. Each entry point records its own
 * tracking event; startScan then shows loading and, based on the injected flag, either searches
 * through BarcodeSearch or uses the older ProductScanApi with ScanResultMapper. Both paths end
 * either in a success event and navigation to a product detail screen, or in showScanError. Each
 * subscription goes to addDisposable.
 */
package app.scan.presenter

import api.ProductScanApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.analytics.tracking.BarcodeScanTracking
import barcode3.BarcodeSearch
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import app.presenter.BasePresenter
import app.result2.Result
import app.rewards.Product
import app.scan.tracking.ScanTracker
import javax.inject.Inject
import javax.inject.Named

class ScanProductPresenter @Inject constructor(
    private val productRepository: ProductScanApi,
    private val scanPresenterMapper: ScanResultMapper,
    private val navigator: AppNavigator,
    private val scanTracker: ScanTracker,
    private val scanCatalogueTracker: BarcodeScanTracking,
    private val getProductDetailIds: BarcodeSearch,
    @param:Named("useNewProductListAndNewCategories") private val useNewProductListAndNewCategories: Boolean,
) : BasePresenter<ScanView>(),
    ScanPresenterView {

    /**
     * The catalogue event uses "0" for both ids and an empty name because no product is known.
     * Loading is hidden by the calling path, not here.
     */
    private fun showScanError(description: String, ean: String, scanOrigin: String) {
        scanTracker.trackScanFailure(ean)
        scanCatalogueTracker.trackBarcodeScan(scanOrigin, ean, "unsuccessful", "0", "0", "")
        view.showError(description)
    }

    /**
     * The search runs on the io scheduler and its result is handled on the Android main thread.
     * Any result other than Success counts as a failed scan with an empty description. hideLoading
     * runs after either branch.
     */
    private fun fetchDetailsAndScan(productCode: String, scanType: String) {
        addDisposable(
            getProductDetailIds.findProductByBarcode(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result is Result.Success) {
                        view.onProductFound()
                        scanCatalogueTracker.trackBarcodeScan(
                            scanType,
                            productCode,
                            "successful",
                            result.value.id,
                            result.value.listingId,
                            result.value.name,
                        )
                        // Opens product detail by id and listingId with "scan" as the source; the
                        // other arguments are fixed null and false values.
                        navigator.goToNewProductDetail(
                            null,
                            result.value.id,
                            result.value.listingId,
                            "scan",
                            null,
                            false,
                        )
                    } else {
                        showScanError("", productCode, scanType)
                    }
                    view.hideLoading()
                },
        )
    }

    /**
     * Runs only for items that passed validateRepositoryResult. A successful lookup can still have
     * isProductFound false, which is shown as a failed scan.
     */
    private fun onScanSuccess(productCode: String, scanType: String, scanModel: ScanModel) {
        if (scanModel.isProductFound) {
            view.onProductFound()
            scanTracker.trackScanSuccess(scanModel.productId, scanModel.productTitle)
            // The same productId goes unchanged to scanTracker but as a string here, so 42 is sent
            // as "42".
            scanCatalogueTracker.trackBarcodeScan(
                scanType,
                productCode,
                "successful",
                scanModel.productId.toString(),
                scanModel.productExternalId,
                scanModel.productTitle,
            )
            navigator.goToProductDetailByExternalId(
                scanModel.productId,
                scanModel.productExternalId,
                scanModel.productExtras,
                "scan",
                null,
            )
        } else {
            showScanError("", productCode, scanType)
        }
    }

    /**
     * Used as the filter: a status other than SUCCESS shows the repository message and drops the
     * item, so the map and onScanSuccess never run for it.
     */
    private fun validateRepositoryResult(
        repositoryModel: RepositoryResult<*>,
        productCode: String,
        scanType: String,
    ): Boolean {
        return if (repositoryModel.status == RepositoryResult.SUCCESS) {
            true
        } else {
            showScanError(repositoryModel.message, productCode, scanType)
            false
        }
    }

    private fun startScan(productCode: String, scanType: String) {
        view.showLoading()
        // The flag is fixed at injection, so one presenter instance always takes the same path.
        if (useNewProductListAndNewCategories) {
            fetchDetailsAndScan(productCode, scanType)
        } else {
            // The cast requires a successful result to carry a Product in data. doFinally hides
            // loading whether the item was delivered, filtered out or failed.
            addDisposable(
                productRepository.scanProduct(productCode)
                    .filter { validateRepositoryResult(it, productCode, scanType) }
                    .map { scanPresenterMapper.map(it.data as Product) }
                    .doFinally { view.hideLoading() }
                    .subscribe { scanModel -> onScanSuccess(productCode, scanType, scanModel) },
            )
        }
    }

    /**
     * The scanType passed on, "manual" here and "scan" for the camera, becomes the origin value in
     * catalogue tracking.
     */
    override fun onManualScan(productCode: String) {
        scanTracker.trackManualScan(productCode)
        startScan(productCode, "manual")
    }

    override fun onCameraScan(productCode: String) {
        scanTracker.trackCameraScan(productCode)
        startScan(productCode, "scan")
    }
}
