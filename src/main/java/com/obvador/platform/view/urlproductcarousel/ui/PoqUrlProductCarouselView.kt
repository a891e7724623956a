/*
 * Displays product cards loaded from a UrlProductCarousel and sends card taps and the view-all
 * button to a share navigator. Construction inflates the layout and finds the carousel child,
 * while the navigator and screen model are injected lazily on first access. setUp binds the model,
 * observes its cards, sets the title and button, installs the click handler, then starts the load.
 */
package com.obvador.platform.view.urlproductcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import app.carousel.viewmodel.CarouselScreenModel
import app.image.fragmentActivity
import app.image.inflateBinding
import app.image.lifecycleOwner
import app.image.setVariable
import app.image.sharedElementsFor
import app.sharing.ProductShareNavigator
import livedata2.observeWithContext
import product.carousel.UrlProductCarousel
import app.product.card.ProductCard
import product.carousel3.ProductCarouselButtonConfig
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.urlproductcarousel.BR
import com.obvador.platform.view.urlproductcarousel.R
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PoqUrlProductCarouselView(context: Context, attrs: AttributeSet?) :
    BaseUrlProductCarouselView(context, attrs) {

    protected val binding: ViewDataBinding =
        inflateBinding(this, R.layout.view_url_product_carousel)

    /**
     * The double bang makes construction throw a NullPointerException if the inflated layout has
     * no product_carousel_recycler_view.
     */
    private val carouselView = binding.root
        .findViewById<ProductCarouselView>(R.id.product_carousel_recycler_view)!!

    /**
     * Resolved on first use, passing context.fragmentActivity as the injection parameter.
     */
    private val navigator: ProductShareNavigator by inject { parametersOf(context.fragmentActivity) }

    override fun setUp(urlProductCarousel: UrlProductCarousel) {
        bindViewModel()
        setupProductCarouselView(urlProductCarousel)
        carouselView.listener = { product, view -> handleClick(product, view) }

        // Loading starts last, after the card observer is registered, so cards produced by the
        // load reach carouselView.
        urlProductCarouselViewModel.loadCarousel(urlProductCarousel)
    }

    private fun bindViewModel() {
        setVariable(binding, BR.viewModel, urlProductCarouselViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwner
    }

    private fun setupProductCarouselView(
        urlProductCarousel: UrlProductCarousel
    ) {
        urlProductCarouselViewModel.productCards.observeWithContext(context) { productCardList ->
            carouselView.setUp(productCardList)
        }
        carouselView.setUpTitle(urlProductCarousel.title)
        carouselView.setUpButton(
            ProductCarouselButtonConfig(
                context.getString(R.string.product_url_carousel_view_all)
            ) {
                // customData is used only when it is a String; a null or non-String value falls
                // back to the carousel url.
                navigator.shareProduct(context, urlProductCarousel.customData as? String ?: urlProductCarousel.url)
            }
        )
    }

    /**
     * Although declared below setUp, this delegate is lazy, so its first access in bindViewModel
     * creates it with the view's context.
     */
    protected val urlProductCarouselViewModel: CarouselScreenModel by inject { parametersOf(context) }

    /**
     * Shares the tapped card, converting each pair from sharedElementsFor into an androidx Pair
     * for the shared-element array.
     */
    private fun handleClick(productCard: ProductCard, view: View) {
        navigator.shareProductWithElements(
            context,
            productCard.productId,
            productCard.listingId,
            productCard.imageUrl,
            view.context.sharedElementsFor(
                productCard.imageUrl,
                view,
                view.findViewById<View>(R.id.product_image)
            ).map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
        )
    }

}
