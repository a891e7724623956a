/*
 * Contract for adding a product variant, chosen by index, to the bag, with success and error
 * streams and a bindable loading flag.
 */
package bag

import androidx.databinding.ObservableBoolean
import app.result2.WishlistError
import app.rewards.Product
import io.reactivex.rxjava3.core.Observable

interface AddToBagWithSelectedSizeViewModel {

    fun addToBagWithSize(product: Product, index: Int, screenName:String)

    fun observeAddedToBagSuccess(): Observable<Unit>

    fun observeAddToBagError():Observable<WishlistError>

    fun isLoading(): ObservableBoolean
}
