/*
 * Shows a vertical list of the sets a product belongs to, and opens a product detail screen when a
 * row is tapped. Nothing is displayed until a caller passes the list to setUp. setUp wires the
 * list, registers the view for lifecycle events and submits the items. The adapter is detached
 * again when the lifecycle is destroyed.
 */
package com.obvador.app.client.presentation.product.productset.productbelongstosets.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belongstoset.factory.ProductBelongsToSetAdapterFactory
import app.image.getFragmentActivity
import app.image.getLifecycle
import app.image.inflateBinding
import app.navigation5.AppNavigator
import app.ui.koin.KoinFrameLayout
import ui.products.ProductBelongsToSet as UiRbProductBelongsToSet
import com.revolutionbeauty.revolutionbeauty.R
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class RbProductBelongsToSetView(context: Context, attributeSet: AttributeSet) :
    KoinFrameLayout(context, attributeSet), DefaultLifecycleObserver {

    private val navigator: AppNavigator by inject {
        parametersOf(context.getFragmentActivity())
    }

    private val binding: ViewDataBinding by lazy { inflateBinding(R.layout.rb_product_belongs_to_set_view) }

    /**
     * This initializer forces the lazy binding, so the layout is inflated at construction. The
     * value is null if the id is missing, and then setUp shows nothing.
     */
    private val recyclerView: RecyclerView? = binding.root.findViewById(R.id.product_belongs_to_set_list)

    private val productBelongsToSetAdapter by lazy {
        get<ProductBelongsToSetAdapterFactory>().create(::handleClick)
    }

    /**
     * Each call sets a new layout manager, adds the lifecycle observer again and replaces the
     * adapter's list with the given one; an empty list clears it.
     */
    fun setUp(uiRbProductBelongsToSetList: List<UiRbProductBelongsToSet>) {
        setUpRecyclerView()

        context.getLifecycle().addObserver(this)

        productBelongsToSetAdapter.submitList(uiRbProductBelongsToSetList)
    }

    private fun setUpRecyclerView() {
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = productBelongsToSetAdapter
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter drops the list's reference to it and to its click callback.
        recyclerView?.adapter = null

        super.onDestroy(owner)
    }

    /**
     * The tapped item's own id and listingId are forwarded, tagged with the same source string
     * that the other set view uses.
     */
    private fun handleClick(item: UiRbProductBelongsToSet) {
        navigator.goToNewProductDetail(
            context,
            item.id,
            item.listingId,
            "source_set_pdp",
            null
        )
    }

    private companion object
}
