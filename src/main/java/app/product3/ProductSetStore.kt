/*
 * A view model that exposes the latest ProductBelongsToSet through LiveData. Publishing assigns
 * the value directly, so it must run on the main thread.
 */
package app.product3

import androidx.lifecycle.MutableLiveData
import ui.products.ProductBelongsToSet
import app.base.BaseViewModel

class ProductSetStore : BaseViewModel() {
    internal val belongsToSetLiveData = MutableLiveData<ProductBelongsToSet>()

    fun publishBelongsToSet(productBelongsToSet: ProductBelongsToSet) {
        belongsToSetLiveData.value = productBelongsToSet
    }
}
