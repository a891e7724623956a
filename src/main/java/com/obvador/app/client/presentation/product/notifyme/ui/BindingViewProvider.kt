/*
 * Inflates the notify me layout for a NotifyMeView. The view's init block reads it lazily, so
 * inflation happens during construction.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import androidx.databinding.ViewDataBinding
import app.image.inflateBinding
import com.revolutionbeauty.revolutionbeauty.R

internal class BindingViewProvider(private val view: NotifyMeView) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return view.inflateBinding(R.layout.rb_notify_me_view)
    }
}
