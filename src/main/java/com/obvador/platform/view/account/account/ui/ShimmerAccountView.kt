/*
 * Inflates the account placeholder layout into itself when created, and PoqAccountView shows or
 * hides it as loading changes.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import resources.R

/**
 * The account tab's placeholder while its content loads.
 */
open class ShimmerAccountView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_shimmer_account, this)
    }
}
