/*
 * A product detail view that adds a click action to an optional pairs-with carousel. After the
 * base initialize runs, a tap on a carousel card asks the injected AppNavigator to open that
 * product's detail page. The pairs-with source string is passed along with the card's product and
 * listing ids.
 */
package com.obvador.app.client.presentation.product.detail.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.obvador.platform.view.product.detail.ui.PoqProductDetailView
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getFragmentActivity
import app.navigation5.AppNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import productdetail.ProductDetailId

/**
 * Product detail view that opens a product from the pairs-with carousel
 */
class RbProductDetailView(context: Context, attrs: AttributeSet?) : PoqProductDetailView(context, attrs) {
    /**
     * Resolved through Koin on first use, with the fragment activity found from the view's context
     * passed as a parameter.
     */
    private val navigator: AppNavigator by inject { parametersOf(context.getFragmentActivity()) }
    /**
     * Nullable because findViewById returns null when the layout has no pairs-with carousel; the
     * carousel action is then skipped.
     */
    private val productDetailCarouselView: BaseProductDetailCarouselView? by lazy {
        findViewById(
            R.id.pairs_with_carousel
        )
    }
    
    override fun initialize(productDetailIds: ProductDetailId, toolbar: Toolbar, source: String, title: String?) {
        super.initialize(productDetailIds, toolbar, source, title)
        // The carousel is looked up after super.initialize, and the action navigates from the
        // clicked card view's context.
        productDetailCarouselView?.setUpCarouselAction { productCard, view ->
            navigator.goToNewProductDetail(
                view.context,
                productCard.productId,
                productCard.listingId,
                resources.getString(R.string.pairs_with_source),
                null,
                false
            )
        }
    }
}
