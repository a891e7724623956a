package com.obvador.app.client.presentation.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setBindingVariable
import org.koin.core.component.inject
import app.promotions.model.ProductTitleState
import app.promotions.viewmodel.PromotionsViewModelImpl
import app.ui.koin.KoinFrameLayout

class RbPromotionView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

    private val promotionViewModel by inject<PromotionsViewModelImpl>()
    /**
     * The property initialisers run before init, so both fields are ready when setUpBinding is
     * called. Keep init below them.
     */
    private val binding: ViewDataBinding = inflateBinding(R.layout.rb_promotion_view)

    init {
        setUpBinding()
    }

    private fun setUpBinding() {
        // 10 is the data binding variable id for the view model
        binding.setBindingVariable(10, promotionViewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }

    /**
     * The promotion reaches the layout through the view model bound in setUpBinding. Nothing is
     * written to child views directly.
     */
    fun setUp(promotion: ProductTitleState) {
        promotionViewModel.postPromotion(promotion)
    }
}
