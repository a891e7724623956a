/*
 * Exposes the current product title state as observable promotions.
 */
package app.promotions.viewmodel

import androidx.lifecycle.LiveData
import app.promotions.model.ProductTitleState

interface PromotionsViewModel {

    val promotions: LiveData<ProductTitleState>
}
