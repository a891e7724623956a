/*
 * Shows a vertical list of set products whose data comes from a view model and whose taps open
 * product detail screens. Inflating the layout, finding the list, wiring the adapter, observing
 * the products and registering for lifecycle events all happen during construction. The adapter
 * sends row taps to handleClick and variant changes to the view model. When the lifecycle is
 * destroyed, the adapter is detached.
 */
package com.obvador.app.client.presentation.product.productset.belveto.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.util.cartOrDefault
import service.locator.ServiceLocator
import app.image.getFragmentActivity
import app.image.getLifecycle
import app.image.inflateBinding
import app.navigation5.AppNavigator
import app.belveto.factory.BelveToAdapterFactory
import app.ui.koin.KoinFrameLayout
import ui.products.BelveToVariant
import com.obvador.app.client.presentation.product.productset.belveto.viewmodel.RbBelveToViewModel
import com.revolutionbeauty.revolutionbeauty.R
import livedata2.observeWithContext
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import viewmodel.getViewModel

class RbBelveToView(context: Context, attributeSet: AttributeSet) :
    KoinFrameLayout(context, attributeSet), DefaultLifecycleObserver {

    private val navigator: AppNavigator by inject {
        parametersOf(context.getFragmentActivity())
    }

    /**
     * Although this is lazy, the layout is inflated during construction, because the recyclerView
     * initializer below reads binding.root.
     */
    private val binding: ViewDataBinding by lazy { inflateBinding(R.layout.rb_products_in_set_view) }

    /**
     * This is null if the layout has no view with this id, and every use goes through ?. so a
     * missing list is skipped quietly.
     */
    private val recyclerView: RecyclerView? = binding.root.findViewById(R.id.products_in_set_list)

    /**
     * The activity-based lookup is tried first. If it throws any Exception, the same cart
     * parameters from cartOrDefault(null) are passed to the global Koin instance instead.
     */
    private val belveToViewModel: RbBelveToViewModel by lazy {
        try {
            context
                .getFragmentActivity()
                .getViewModel(
                    clazz = RbBelveToViewModel::class,
                    parameters = context.cartOrDefault(null)
                )
        } catch (e: Exception) {
            // fall back to the global Koin instance
            ServiceLocator.koin
                .get<RbBelveToViewModel>(
                    parameters = context.cartOrDefault(null)
                )
        }
    }

    /**
     * Row taps go to handleClick and variant changes go to handleSelectionNewVariant.
     */
    private val belveToAdapter by lazy {
        get<BelveToAdapterFactory>().create(::handleClick, ::handleSelectionNewVariant)
    }

    /**
     * This block must stay below the property declarations: moved above them, recyclerView would
     * still be null and setUpRecyclerView would do nothing.
     */
    init {
        context.getLifecycle().addObserver(this)

        setUpRecyclerView()
        observeBelveTo()
    }

    /**
     * The adapter is not touched here; it only changes when the products LiveData emits.
     */
    private fun handleSelectionNewVariant(variants: List<BelveToVariant>) {
        belveToViewModel.replaceVariant(variants)
    }

    private fun observeBelveTo() {
        // Each emission replaces the whole adapter list through submitList.
        belveToViewModel.belveToSelectionViewModel.products.observeWithContext(context) {
            belveToAdapter.submitList(it)
        }
    }

    private fun setUpRecyclerView() {
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = belveToAdapter
        }
    }

    /**
     * Detaching the adapter drops the list's reference to it and to the callbacks it holds into
     * this view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView?.adapter = null

        super.onDestroy(owner)
    }

    private fun handleClick(id: String, listingId: String) {
        navigator.goToNewProductDetail(
            context,
            id,
            listingId,
            "source_set_pdp",
            null
        )
    }

    private companion object
}
