/*
 * Shows the ingredients entry on a product page and opens the ingredients text on its own screen
 * when tapped. The layout is inflated and bound during construction. setUp later attaches the
 * click action, which passes the ingredients string and a localised title to the HTML content
 * destination.
 */
package com.obvador.app.client.presentation.product.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.markAsButtonForAccessibility
import app.ui.koin.KoinFrameLayout

/**
 * Ingredients custom view
 */
class RbIngredientsView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {
    /**
     * Inflated eagerly, while the view is constructed, and public.
     */
    val binding: ViewDataBinding = inflateBinding(this, R.layout.rb_ingredients_view)
    
    init {
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }
    
    private fun setClickListener(ingredients: String) {
        // requireViewById throws if the layout has no ingredients_container.
        val container: View = binding.root.requireViewById(R.id.ingredients_container)
        container.markAsButtonForAccessibility()
        
        container.setOnClickListener {
            // The NavController is found from the container when it is clicked, not when setUp is
            // called.
            val navController = container.findNavController()
            val title = container.resources.getString(R.string.pdp_ingredients)
            navController.navigate(ProductDetailFragmentDirections.actionToHtmlContentFragment(ingredients, title))
        }
    }
    
    /**
     * The container stays inert until this is called; calling it again replaces the listener with
     * one that carries the new text.
     */
    fun setUp(ingredients: String) {
        setClickListener(ingredients)
    }
}
