/*
 * Holds the data-binding state of one product page item and keeps it in step with a Product.
 * update copies the model into the observable fields and forwards it to the wishlist and pricing
 * view models. selectProductColor edits the stored product in place, and refreshProduct turns it
 * into a navigation event; both do nothing until update has stored a product. Navigation goes out
 * through two PublishSubjects exposed read-only, so only subscribers present when an event is
 * emitted receive it.
 */
package app.productpage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.colorswatches.ColorSwatchesSelection
import app.rewards.Product
import app.rewards.ProductColor
import input.TextInputStateView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pricing.PricingViewState
import wishlist.ui.WishlistViewModelApi

class ProductPageViewModel(
  private val maxNumberOfColorSwatches: Int,
  private val promotionViewModel: TextInputStateView,
  private val favouriteViewModel: WishlistViewModelApi,
  private val priceViewModel: PricingViewState
) : ProductPageViewModelContract {
  override fun getTitle(): ObservableField<String?> = titleLiveData

  override fun getSubtitle(): ObservableField<String?> = subtitleLiveData

  override fun getPriceLiveData(): ObservableField<String?> = priceLiveData

  override fun getDescription(): ObservableField<String?> = descriptionLiveData

  override fun getPriceViewModel():PricingViewState = priceViewModel

  override fun getPromotionViewModel(): TextInputStateView = promotionViewModel

  override fun getFavouriteViewModel() = favouriteViewModel

  private val titleLiveData = ObservableField<String?>()
  private val subtitleLiveData = ObservableField<String?>()
  private val priceLiveData = ObservableField<String?>()
  private val productLiveData = ObservableField<Product?>()

  private val swatchesVisibleLiveData = ObservableBoolean()
  override fun getSwatchesVisible() = swatchesVisibleLiveData

  private val favouriteVisibleLiveData = ObservableBoolean()
  override fun getFavouriteVisible() = favouriteVisibleLiveData

  private val priceVisibleLiveData = ObservableBoolean()
  override fun getPriceVisible() = priceVisibleLiveData

  private val stockVisibleLiveData = ObservableBoolean()
  override fun getStockVisible() = stockVisibleLiveData

  private val descriptionLiveData = ObservableField<String?>()
  private val colorSwatchesLiveData = ObservableField<ColorSwatchesSelection?>()
  override fun getColorSwatches() = colorSwatchesLiveData

  /**
   * The subjects must be declared before the observables built from them: Kotlin initialises
   * properties in order, and calling hide() on a subject that is still null would throw.
   */
  private val openPlpSubject = PublishSubject.create<Product>()
  override val openPlpEvents: Observable<Product> = openPlpSubject.hide()

  private val openPdpSubject = PublishSubject.create<Product>()
  override val openPdpEvents: Observable<Product> = openPdpSubject.hide()

  /**
   * Writes every field from the model. It stores the product first so that refreshProduct and
   * selectProductColor can find it later.
   */
  override fun update(model: Product) {
    productLiveData.set(model)
    titleLiveData.set(model.title)
    subtitleLiveData.set(model.subtitle)
    priceLiveData.set(model.price)
    swatchesVisibleLiveData.set(model.colors.isNotEmpty())
    priceVisibleLiveData.set(model.colors.isNotEmpty())
    favouriteVisibleLiveData.set(model.isFavourite && model.colors.size > maxNumberOfColorSwatches)
    stockVisibleLiveData.set(model.inStock)
    descriptionLiveData.set(model.description)
    colorSwatchesLiveData.set(ColorSwatchesSelection(model.colors, model.selectedColorId))
    favouriteViewModel.setProduct(model)

    // Absent values become nulls. When hasDiscount is false the special price is null whatever
    // discountPrice holds, and a blank priceLabel or discountLabel gives a null range.
    model.priceInfo.run {
      priceViewModel.showPrices(
        price = fullPrice,
        specialPrice = if (hasDiscount) discountPrice else null,
        priceRange = if (priceLabel.isBlank()) null else priceLabel,
        specialPriceRange = if (discountLabel.isNotBlank()) discountLabel else null
      )
    }
  }

  fun getProductLiveData(): ObservableField<Product?> = productLiveData

  /**
   * Group products are emitted on openPlpEvents and all others on openPdpEvents; when no product
   * is stored, nothing is emitted.
   */
  override fun refreshProduct() {
    productLiveData.get()?.let { product ->
      if (product.isGroupProduct) {
        openPlpSubject.onNext(product)
      } else {
        openPdpSubject.onNext(product)
      }
    }
  }

  /**
   * Mutates the stored Product itself rather than replacing it, then pushes the new title, price
   * and swatch selection to their fields; subtitle and description are left as they are.
   */
  override fun selectProductColor(productColor: ProductColor) {
    productLiveData.get()?.let {
      it.selectedColorId = productColor.id
      it.imageUrl = productColor.imageUrl
      it.title = productColor.name
      titleLiveData.set(productColor.name)

      // An empty subtitle falls back to fallback: a subtitle of "" with fallback X gives price X,
      // and otherwise the subtitle itself becomes the price.
      val price = if (productColor.subtitle.isEmpty()) {
        productColor.fallback
      } else {
        productColor.subtitle
      }
      it.price = price
      priceLiveData.set(price)
      colorSwatchesLiveData.set(ColorSwatchesSelection(it.colors, productColor.id))
      // The field still holds the same instance, so set() would not notify observers; notifyChange
      // tells them the product's contents changed.
      productLiveData.notifyChange()
      favouriteViewModel.setProduct(it)
    }
  }
}
