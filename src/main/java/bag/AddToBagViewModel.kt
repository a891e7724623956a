/*
 * Contract for adding a product to the bag, which either hands off to the selected-size view model
 * or emits size-selector and not-available events.
 */
package bag

import app.rewards.Product
import base.ViewModelContract
import io.reactivex.rxjava3.core.Observable

interface AddToBagViewModel : ViewModelContract {

    val addToBagWithSelectedSizeViewModel: AddToBagWithSelectedSizeViewModel

    fun observeShowSizeSelector(): Observable<Product>

    fun observeProductNotAvailable(): Observable<Unit>

    fun addToBag(product: Product, screenName: String)
}
