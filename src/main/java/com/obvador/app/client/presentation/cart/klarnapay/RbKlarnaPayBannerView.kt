/*
 * Shows a Klarna pay banner whose layout is bound to a KlarnaPayViewModel, taken from the current
 * navigation fragment or, if that fails, from the global Koin container. Construction inflates the
 * layout, binds the view model and wires the info button. Callers then pass the cart amount
 * through setUp. Tapping the button opens the page held in pageResult, and every navigation event
 * from the view model hides the button.
 */
package com.obvador.app.client.presentation.cart.klarnapay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.setBindingVariable
import app.cart.util.cartOrDefault
import app.klarna.KlarnaPayViewModel
import livedata2.observeWithContext
import app.navigation5.AppNavigator
import app.navigation5.openPage
import app.account.di.getViewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.ui.koin.KoinFrameLayout

class RbKlarnaPayBannerView(
    context: Context, attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    private val klarnaPayInfoButton by lazy { requireViewById<ImageView>(R.id.klarnapay_info_button) }
    /**
     * This is first read inside setUpBinding during init, so the view model is resolved at
     * construction time. A missing fragment makes the !! throw, and that exception leads to the
     * fallback.
     */
    private val viewModel by lazy {
        try {
            getCurrentNavFragment(context)!!.getViewModel(
                qualifier = null,
                clazz = KlarnaPayViewModel::class,
                parameters = context.cartOrDefault(null)
            )
        } catch (e: Exception) {
            // Falls back to the global container when no fragment hosts this view
            KoinJavaComponent.getKoin().get<KlarnaPayViewModel>(null, context.cartOrDefault(null))
        }
    }
    private val navigator: AppNavigator by inject { parametersOf(context.getFragmentActivity()) }

    /**
     * This is declared before the init block, so the layout is inflated and attached before init
     * runs, and the lazy requireViewById lookup can find the info button.
     */
    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rb_klarna_banner_view,
            this,
            true
        )

    init {
        setUpBinding()
        bindListeners()
    }

    /**
     * The amount is passed on unchecked, and any range rules are left to the view model.
     */
    fun setUp(amount: Float) {
        viewModel.setAmount(amount)
    }

    private fun setUpBinding() {
        binding.setBindingVariable(10, viewModel)
        // A lifecycle owner lets the binding observe LiveData in the layout. Without one, those
        // expressions would not refresh.
        binding.lifecycleOwner = context.getLifecycleOwner()
        binding.executePendingBindings()
    }


    private fun bindListeners() {
        klarnaPayInfoButton.setOnClickListener(::onInfoClick)
        viewModel.navigationEvent.observeWithContext(context) {
            klarnaPayInfoButton.visibility = View.GONE
        }
    }

    /**
     * If pageResult has no value yet, the tap does nothing.
     */
    private fun onInfoClick(view: View) {
        viewModel.pageResult.value?.let {
            navigator.openPage(it)
        }
    }


}
