/*
 * Shows a carousel of product details loaded by a view model, with an optional title and an error
 * screen that retries the load. The binding is inflated during construction, and the carousel,
 * title and error screen are looked up from it or from this view. setUp binds the view model,
 * wires error display and retry, and marks the view as a button for accessibility. It then starts
 * loading the given ids unless a load is already running. Click handling and the button are
 * forwarded to the carousel view.
 */
package com.obvador.platform.view.productdetailcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.di.koin.withContextParameters
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.markAsButtonForAccessibility
import app.image.setBindingVariable
import app.product.card.ProductCard
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.productdetailcarousel.BR
import com.obvador.platform.view.productdetailcarousel.R
import product.detail.presentation.ProductDetailViewState as ProductDetailCarouselViewModel
import livedata2.observeWithContext
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext
import product.carousel3.ProductCarouselButtonConfig
import productdetail.ProductDetailId

open class PoqProductDetailCarouselView(context: Context, attrs: AttributeSet?) :
        BaseProductDetailCarouselView(context, attrs) {
    /**
     * Inflated in the initializer so that the view lookups declared below, which run in order, can
     * find its views.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.view_product_detail_carousel)

    /**
     * Created on first access from the current navigation fragment. A null fragment throws here
     * and so also falls into the fallback.
     */
    protected val productDetailCarouselViewModel: ProductDetailCarouselViewModel by lazy {
        try {
            context.getCurrentNavFragment()!!.getViewModel(clazz = ProductDetailCarouselViewModel::class,
                parameters = withContextParameters(context, null)
            )
        } catch (e: Exception) {
            // Without a current fragment, resolve the view model from the root Koin scope
            GlobalContext.get().get<ProductDetailCarouselViewModel>(parameters = withContextParameters(context, null))
        }
    }

    /**
     * requireViewById throws if the id is missing from the layout, while the title lookup below
     * may yield null.
     */
    private val carouselRecyclerView: ProductCarouselView =
        binding.root.requireViewById(R.id.product_detail_carousel_recycler_view)
    private val titleView = binding.root.findViewById<TextView>(R.id.product_detail_carousel_title)
    private val errorScreen: ErrorScreen? by lazy {
        this.findViewById(R.id.product_detail_carousel_error_screen)
    }

    private fun bindViewModel() {
        binding.setBindingVariable(BR.viewModel, productDetailCarouselViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setUpErrorScreen(productDetailIds: List<ProductDetailId>) {
        // Retry reloads the same ids captured here and hides the screen until the next error shows
        // it again.
        errorScreen?.setButtonAction {
            productDetailCarouselViewModel.loadProductDetails(productDetailIds)
            errorScreen?.visibility = View.GONE
        }
        productDetailCarouselViewModel.errorLiveData.observeWithContext(context) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    override fun setUpCarouselAction(action: (ProductCard, View) -> Unit) {
        carouselRecyclerView.setOnProductClickListener(action)
    }

    override fun setTitle(title: String?) {
        if (title == null){
            titleView?.visibility =View.GONE
        }else {
            binding.setBindingVariable(BR.title, title)
            binding.executePendingBindings()
            titleView?.visibility =View.VISIBLE
        }
    }

    override fun setUp(productDetailIdsList: List<ProductDetailId>) {
        bindViewModel()
        setUpErrorScreen(productDetailIdsList)
        markAsButtonForAccessibility()
        // A call made during an in-flight load starts no second request.
        if (!productDetailCarouselViewModel.isLoading) {
            productDetailCarouselViewModel.loadProductDetails(productDetailIdsList)
        }
    }

    override fun setUpButton(buttonConfig: ProductCarouselButtonConfig) {
        carouselRecyclerView.setUpButton(buttonConfig)
    }
}
