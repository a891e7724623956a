/*
 * Binds one product-set row: it resolves a ProductSetStore through Koin, attaches it to the row's
 * binding, and publishes each bound product to that store.
 */
@file:OptIn(KoinInternalApi::class)

package app.product.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.ProductBelongsToSetItemBinding
import app.image.getLifecycleOwner
import app.image.markAsButtonForAccessibility
import app.di.koin.KoinComponentHolder
import app.di.koin.ScopedKoinComponent
import ui.products.ProductBelongsToSet
import app.product3.ProductSetStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools

class ProductBelongsToSetViewHolder(
    private val binding: ProductBelongsToSetItemBinding
) : RecyclerView.ViewHolder(binding.root), KoinComponentHolder {

    /**
     * Resolved at most once per holder, using Koin's default lazy mode.
     */
    private val actions: ProductSetStore by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponentHolder = this
        // Resolve from the component's own scope when it has one, otherwise from the root scope
        (if (component is ScopedKoinComponent) component.scope else component.koin.scopeRegistry.rootScope)
            .get<ProductSetStore>(ProductSetStore::class, null, null)
    }

    init {
        // Touching actions here runs the lazy lookup during construction. executePendingBindings
        // then applies the variable at once.
        binding.setVariable(10, actions)
        binding.executePendingBindings()
        binding.lifecycleOwner = binding.root.context.getLifecycleOwner()
        binding.root.markAsButtonForAccessibility()
    }

    fun bindProduct(uiRbProductBelongsToSet: ProductBelongsToSet, action: (ProductBelongsToSet) -> Unit) {
        binding.clickArea.setOnClickListener {
            action.invoke(uiRbProductBelongsToSet)
        }
        // Each bind replaces the click listener and publishes the new product to the same store.
        actions.publishBelongsToSet(uiRbProductBelongsToSet)
    }
}
