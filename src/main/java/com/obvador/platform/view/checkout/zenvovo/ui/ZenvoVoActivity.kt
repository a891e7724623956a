/*
 * Binds the checkout layout to the root view model and then reacts to its events. Each checkout
 * result attaches the WebView to a ZenvoVo built from the session's checkout URL with the GET
 * method, leaving its other arguments null or empty. An error from the inner view model shows the
 * error screen. Success and login navigation both finish the screen. The page's bridge is removed
 * when the activity is destroyed.
 */
package com.obvador.platform.view.checkout.zenvovo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.application.BR
import app.databinding.WebViewBaseBinding
import app.image.BaseActivity
import app.sellara.ZenvoVoView
import app.zenvovo.ZenvoVoRootViewModel
import app.zenvovo.model.ZenvoVo
import categoryorigin.OriginMethod
import com.revolutionbeauty.revolutionbeauty.R
import di.contextParameters
import org.koin.android.ext.android.get
import viewmodel.getViewModel
import kotlin.reflect.KClass

/**
 * Web checkout screen: asks the backend for the bag's checkout session and loads its page in the
 * WebView, with the page's bridge ([ZenvoVoView]). The page's confirmation posts the order back
 * (the view models); its continue closes the screen.
 */
class ZenvoVoActivity : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    private val viewModel: ZenvoVoRootViewModel by lazy {
        // getViewModel takes a ViewModel class, so the class is cast in and the result is cast
        // back out.
        getViewModel(clazz = ZenvoVoRootViewModel::class as KClass<ViewModel>, parameters = contextParameters(this, null))
            as ZenvoVoRootViewModel
    }

    private val zenvoVoView: ZenvoVoView by lazy { get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WebViewBaseBinding = DataBindingUtil.setContentView(this, R.layout.rb_web_checkout_modular_view)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.getCheckoutResult().observe(this) { session ->
            val zenvoVo = ZenvoVo(session.checkoutUrl, OriginMethod.Get, null, null, ZenvoVo.Scripts(null, null), null)
            zenvoVoView.attachWebView(binding.webLayout, zenvoVo)
        }
        viewModel.getZenvoVoViewModel().getError().observe(this) { binding.errorScreen.visibility = View.VISIBLE }
        viewModel.getNavigateToSuccess().observe(this) { finish() }
        viewModel.getNavigateToLogin().observe(this) { finish() }
        // initialize runs only when the view model is not yet initialized, so an activity that
        // reuses an initialized view model does not start it again.
        if (!viewModel.isInitialized()) viewModel.initialize()
    }

    override fun onDestroy() {
        // Removes the bridge before the base class tears the activity down.
        zenvoVoView.removeBridge()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ZenvoVoActivity::class.java)
    }
}
