/*
 * Defines what a product page item exposes to its layout: data-binding fields for text and
 * visibility, the nested promotion, wishlist and pricing view models, two navigation event
 * streams, and the refreshProduct and selectProductColor actions. A product is loaded through
 * update, which is inherited from ItemViewModel<Product>.
 */
package app.productpage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.colorswatches.ColorSwatchesSelection
import app.list.ItemViewModel
import app.rewards.Product
import app.rewards.ProductColor
import input.TextInputStateView
import io.reactivex.Observable
import pricing.PricingViewState
import wishlist.ui.WishlistViewModelApi

interface ProductPageViewModelContract : ItemViewModel<Product> {
  fun getPromotionViewModel(): TextInputStateView
  fun getFavouriteViewModel(): WishlistViewModelApi
  fun getSwatchesVisible(): ObservableBoolean
  fun getFavouriteVisible(): ObservableBoolean
  fun getPriceVisible(): ObservableBoolean
  fun getPriceLiveData(): ObservableField<String?>
  val openPlpEvents: Observable<Product>
  val openPdpEvents: Observable<Product>
  fun getSubtitle(): ObservableField<String?>
  fun getDescription(): ObservableField<String?>
  fun getTitle(): ObservableField<String?>
  fun getPriceViewModel(): PricingViewState
  fun getStockVisible(): ObservableBoolean
  fun getColorSwatches(): ObservableField<ColorSwatchesSelection?>
  fun refreshProduct()
  fun selectProductColor(productColor: ProductColor)
}
