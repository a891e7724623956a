/*
 * Inflates the list layout for a RbCyraRoListView. The view reads it lazily in its init block, so
 * inflation happens during construction.
 */
package com.obvador.app.client.presentation.product.goodtoknowlist.ui

import androidx.databinding.ViewDataBinding
import app.image.inflateBinding
import com.revolutionbeauty.revolutionbeauty.R

internal class ViewBindingProvider(private val view: RbCyraRoListView) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return view.inflateBinding(R.layout.rb_good_to_know_list_view)
    }
}
