/*
 * Shows a carousel of product details in a bottom sheet dialog. newInstance stores the product ids
 * and the title in the arguments bundle, and onCreateView reads them back to set up the carousel.
 * The click and dismiss callbacks live only in plain fields, not in the bundle. They are therefore
 * null on a fresh instance until they are set again through the setters.
 */
package app.productlist.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.application.LayoutIds
import app.application.R
import app.product.card.ProductCard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import productdetail.ProductDetailId

open class ProductDetailCarouselBottomSheet : BottomSheetDialogFragment() {

  /**
   * Stays null until setClickFunction is called; until then, handleClick ignores carousel clicks.
   */
  private var clickFunction: ((ProductCard) -> Unit)? = null

  /**
   * Stays null until setDismissFunction is called; until then, onDismiss only runs the superclass
   * behaviour.
   */
  private var dismissFunction: (() -> Unit)? = null

  fun setClickFunction(clickFunction: (ProductCard) -> Unit) {
    this.clickFunction = clickFunction
  }

  fun setDismissFunction(dismissFunction: () -> Unit) {
    this.dismissFunction = dismissFunction
  }

  /**
   * Takes a ProductCard and a View so it can be passed by reference to setUpCarouselAction. Only
   * the card is forwarded to the callback.
   */
  private fun handleClick(card: ProductCard, view: View) {
    this.clickFunction?.invoke(card)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(LayoutIds.product_detail_carousel_bottom_sheet, container, false)
    val baseView = view.requireViewById<BaseProductDetailCarouselView>(R.id.product_detail_carousel)
    @Suppress("UNCHECKED_CAST")
    val productIds = arguments?.getSerializable(KEY_PRODUCT_IDS) as? Array<Pair<String, String?>>
    productIds?.let {
      // Each Pair becomes ProductDetailId(first, second); ids built by newInstance always have
      // null as second.
      baseView.setUp(it.map { ProductDetailId(it.first, it.second) })
    }
    // The title may be null when newInstance was given a null title.
    baseView.setTitle(arguments?.getString(KEY_TITLE))
    baseView.setUpCarouselAction(::handleClick)

    return view
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The superclass dismiss handling runs first, and the callback runs after it.
    super.onDismiss(dialog)

    dismissFunction?.invoke()
  }

  companion object {
    private const val KEY_PRODUCT_IDS = "keyProductIds"
    private const val KEY_TITLE = "keyTitle"

    /**
     * Example: ["a", "b"] is stored as [("a", null), ("b", null)] under KEY_PRODUCT_IDS. Kotlin's
     * Pair is Serializable, so the array can go into the bundle. onCreateView reads it back with
     * the same key.
     */
    fun newInstance(productIdsList: List<String>, title: String?): ProductDetailCarouselBottomSheet {
      val bundle = Bundle()
      val productIds = productIdsList.map { Pair(it, null) }.toTypedArray()
      bundle.putSerializable(KEY_PRODUCT_IDS, productIds)
      bundle.putString(KEY_TITLE, title)
      val detailCarousel = ProductDetailCarouselBottomSheet()
      detailCarousel.arguments = bundle
      return detailCarousel
    }
  }
}
