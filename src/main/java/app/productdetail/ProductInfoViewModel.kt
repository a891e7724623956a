/*
 * Read-only LiveData for a product info screen: up to three labels, image ids, attributes,
 * availability, promotions, description and a price with its text. It extends
 * ProductDetailViewState, so implementations also carry that interface's populate entry point.
 */
package app.productdetail

import androidx.lifecycle.LiveData
import app.models.Price
import productdetail.ProductDetailId
import app.promotions.model.ProductTitleState
import app.productdetail3.ProductDetailViewState
import ui.products.CyraRoInfo

interface ProductInfoViewModel : ProductDetailViewState {

    val primaryLabel: LiveData<String?>
    val secondaryLabel: LiveData<String?>
    val tertiaryLabel: LiveData<String?>

    val imageIds: LiveData<List<ProductDetailId>>
    val hasImages: LiveData<Boolean>

    val attributes2: LiveData<List<CyraRoInfo>>
    val firstAttribute: LiveData<CyraRoInfo?>
    val isAvailable: LiveData<Boolean>

    val promotions: LiveData<List<ProductTitleState>>

    val hasDescription: LiveData<Boolean>
    val description2: LiveData<String?>
    val ratingSummary: LiveData<Price>
    val ratingText: LiveData<String?>
}
