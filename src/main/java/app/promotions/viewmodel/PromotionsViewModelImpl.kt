/*
 * Publishes product title states to observers of promotions.
 */
package app.promotions.viewmodel

import androidx.lifecycle.MutableLiveData
import app.promotions.model.ProductTitleState

class PromotionsViewModelImpl : PromotionsViewModel {

    override val promotions = MutableLiveData<ProductTitleState>()

    /**
     * Callable off the main thread, because postValue delivers the value later on the main thread.
     */
    fun postPromotion(promotion: ProductTitleState) {
        promotions.postValue(promotion)
    }
}
