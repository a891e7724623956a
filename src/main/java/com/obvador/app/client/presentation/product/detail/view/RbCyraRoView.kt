/*
 * A product-page section that binds CyraRoViewModel into its layout and underlines the section
 * title. After selectSection hands the chosen section and the full list to the view model, the
 * view observes the view model's section list. Each list it receives makes the root view
 * clickable, and a click opens the list screen with those sections.
 */
package com.obvador.app.client.presentation.product.detail.view

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setVariable
import livedata2.observeWithContext
import ui.products.CyraRoInfo
import app.navigation7.getNavController as navController
import org.koin.core.component.inject
import app.ui.koin.KoinFrameLayout
import app.productdetail.CyraRoViewModel

/**
 * Good to know section custom view
 */
class RbCyraRoView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {
    /**
     * Inflated lazily, but first accessed in init, so inflation happens during construction.
     */
    private val binding: ViewDataBinding by lazy { inflateBinding(this, R.layout.rb_good_to_know_pdp_view) }
    private val cyraRoViewModel: CyraRoViewModel by inject()
    /**
     * requireViewById throws if the layout lacks this id, so layout changes must keep it.
     */
    private val cyraRoTitle: TextView by lazy { binding.root.requireViewById(R.id.good_to_know_title_text_view) }
    private val cyraRoRoot: View by lazy { binding.root.requireViewById(R.id.good_to_know_root) }
    
    init {
        with(binding) {
            // 10 is the binding variable id the view model is bound to
            setVariable(this, 10, cyraRoViewModel)
            executePendingBindings()
            // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
            lifecycleOwner = this@RbCyraRoView.context.getLifecycleOwner()
        }
    }
    
    fun selectSection(
        selectedCyraRoSection: CyraRoInfo,
        cyraRoSections: List<CyraRoInfo>
    ) {
        with(cyraRoViewModel) {
            // setModel runs before the observer is attached, so the first value observed comes
            // from this selection.
            setModel(selectedCyraRoSection, cyraRoSections)
            underlineTitle()
            observeSections()
        }
    }
    
    private fun underlineTitle() {
        cyraRoTitle.paintFlags = cyraRoTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    
    private fun observeSections() {
        cyraRoViewModel.sections.observeWithContext(context) { cyraRoSections ->
            cyraRoRoot.setOnClickListener {
                // Navigation only happens while the product detail screen is the current
                // destination, so a click from anywhere else does nothing.
                if (context.navController().currentDestination?.id == R.id.productDetailFragment) {
                    val bundle = Bundle()
                    // The list is copied into an ArrayList because Bundle.putParcelableArrayList
                    // requires one; CyraRoInfo must therefore be Parcelable.
                    bundle.putParcelableArrayList("cyraRoListKey", ArrayList(cyraRoSections))
                    context.navController().navigate(
                        R.id.action_productDetailFragment_to_rbCyraRoListFragment,
                        bundle
                    )
                }
            }
        }
    }
    
}
