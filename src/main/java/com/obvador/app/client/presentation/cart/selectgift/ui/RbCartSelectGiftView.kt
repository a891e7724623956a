/*
 * Renders a list of selectable free gifts and an add-to-bag button, driven by a
 * CartBeldeRioContract view model. Init binds the layout, attaches the gifts adapter, wires the
 * button and subscribes to the view model's gift list, success and error streams. The adapter is
 * given viewModel::selectGift, so picking a row reports to the view model, and the button then
 * asks it to add the selected gifts. A success event navigates up and an error shows a short
 * snackbar.
 */
package com.obvador.app.client.presentation.cart.selectgift.ui

import adapter.GiftsListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner
import app.image.setBindingVariable
import bs.SnackBarPresenter
import app.cart.gift.CartBeldeRioContract
import app.cart.util.cartOrDefault
import livedata2.observeWithContext
import app.account.di.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class RbCartSelectGiftView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * The first read happens in setUpBinding during init. A missing fragment makes the !! throw
     * and leads to the fallback.
     */
    private val viewModel by lazy {
        try {
            getCurrentNavFragment(context)!!.getViewModel(
                qualifier = null,
                clazz = CartBeldeRioContract::class,
                parameters = context.cartOrDefault(null)
            )

        } catch (e: Exception) {
            // Falls back to the global container when no fragment hosts this view
            KoinJavaComponent.getKoin().get<CartBeldeRioContract>(null, context.cartOrDefault(null))
        }
    }
    private val giftsListView: RecyclerView by lazy { requireViewById<RecyclerView>(R.id.select_free_gift_gifts_list) }
    private val addToBagButton: Button by lazy { requireViewById<Button>(R.id.add_gift_to_cart_button) }
    /**
     * Koin builds the adapter with the context and a reference to selectGift. Injection is lazy,
     * so it resolves on first use in setUpGiftsList, which also resolves the view model if needed.
     */
    private val giftsListAdapter: GiftsListAdapter<*> by inject { parametersOf(context, viewModel::selectGift) }
    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * This is declared before init, so the layout is already attached when the lazy
     * requireViewById lookups run.
     */
    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rb_select_gift_view,
            this,
            true
        )

    /**
     * The fragment calls this after construction, so the observers registered in init are already
     * in place.
     */
    fun setUp(rbCartCustomDataPromotionalProduct: RbCartCustomDataPromotionalProduct) {
        viewModel.setPromotionalProduct(rbCartCustomDataPromotionalProduct)
    }

    init {
        setUpBinding()
        setUpGiftsList()
        setUpListeners()
        observeViewModel()
    }

    private fun setUpBinding() {
        binding.setBindingVariable(10, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setUpGiftsList() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        giftsListView.layoutManager = linearLayoutManager
        giftsListView.adapter = giftsListAdapter
    }

    private fun observeViewModel() {
        // Each emission replaces the adapter's items with the new list.
        viewModel.giftProducts.observeWithContext(context) {
            giftsListAdapter.setItems(it)
        }

        viewModel.successEvents.observeWithContext(context) {
            // The NavController is found from this view's ancestors, and navigating up leaves the
            // gift screen.
            findNavController().navigateUp()
        }

        viewModel.errorMessages.observeWithContext(context) {
            // The snackbar is anchored to this view and shows the message as emitted.
            customSnackBar.showShortSnackBar(this, it)
        }
    }

    private fun setUpListeners() {
        addToBagButton.setOnClickListener(::onAddToBagClick)
    }

    private fun onAddToBagClick(view: View) {
        viewModel.addSelectedGiftsToCart()
    }
}
