/*
 * Shows a cart banner whose content comes from a data-bound view model, with an info button that
 * opens the view model's page through the navigator. The init block binds the view model and then
 * wires the listeners, and this first use resolves the lazy view model and the info button. An
 * error event from the view model hides the info button, and setUp passes a new amount to the view
 * model.
 */
package com.obvador.app.client.presentation.cart.jallanix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner2
import app.image.setVariable
import livedata2.observeWithContext
import app.navigation5.AppNavigator
import app.navigation5.openPage
import app.jallanix.banner.JallaNixBannerViewModel
import app.account.di.getViewModel
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import app.cart.util.cartOrDefault
import app.ui.koin.KoinFrameLayout

class RbJallaNixBannerView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(
    context,
    attrs
) {
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ),
        R.layout.rb_jallanix_banner_view,
        this,
        true
    )

    private val jallaNixInfoButton by lazy<View>(
        JallaNixInfoButtonProvider(this)
    )

    private val viewModel by lazy<JallaNixBannerViewModel> {
        val context = context

        // Falls back to the root Koin scope when no hosting fragment can provide the view model
        try {
            // If there is no current nav fragment, !! throws and the catch below takes over; both
            // paths pass the same cartOrDefault parameters.
            getCurrentNavFragment(context)!!.getViewModel(
                qualifier = null,
                clazz = JallaNixBannerViewModel::class,
                parameters = context.cartOrDefault(null)
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<JallaNixBannerViewModel>(
                null,
                context.cartOrDefault(null)
            )
        }
    }

    private val navigator: AppNavigator by inject(
        parameters = JallaNixParamsProvider(this)
    )

    private fun setUpBinding() {
        setVariable(this.binding, 10, this.viewModel)
        this.binding.lifecycleOwner = getLifecycleOwner2(this.context)

        // Applies the bound values right away instead of waiting for the next frame.
        this.binding.executePendingBindings()
    }

    private fun setUpListeners() {
        this.jallaNixInfoButton.setOnClickListener {
            onInfoButtonClicked(
                it
            )
        }

        this.viewModel.getErrorEvent().observeWithContext(
            this.context
        ) {
            this@RbJallaNixBannerView.jallaNixInfoButton.visibility = View.GONE
        }
    }

    private fun onInfoButtonClicked(view: View) {
        // Does nothing while the page has no value yet.
        this.viewModel.getPage().value?.also { page ->
            this.navigator.openPage(
                page
            )
        }
    }

    /**
     * Runs after the binding property above is initialised, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        setUpBinding()

        setUpListeners()
    }

    fun setUp(amount: Float) {
        this.viewModel.updateAmount(amount)
    }
}
