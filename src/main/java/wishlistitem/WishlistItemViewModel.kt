/*
 * Data-binding contract for one wishlist row: observable text and counts filled from a Product, a
 * pricing view state, and handlers for the remove and add-to-bag clicks.
 */
package wishlistitem

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.list.ItemViewModel
import app.rewards.Product
import pricing.PricingViewState

interface WishlistItemViewModel : ItemViewModel<Product> {

    val brand: ObservableField<String>

    val badgeVisibility: ObservableInt

    val stockCount: ObservableInt

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val priceViewModel: PricingViewState

    fun onRemoveClicked()

    fun onAddToBagClicked()

}
