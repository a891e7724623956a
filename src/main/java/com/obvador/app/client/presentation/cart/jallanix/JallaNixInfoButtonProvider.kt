/*
 * Looks up the info button inside the banner view by its id, throwing if that view is absent.
 */
package com.obvador.app.client.presentation.cart.jallanix

import android.view.View
import com.revolutionbeauty.revolutionbeauty.R

internal class JallaNixInfoButtonProvider(
    private val jallaNixBannerView: RbJallaNixBannerView
) : () -> View {
    override fun invoke(): View =
        this.jallaNixBannerView.requireViewById(R.id.jallanix_info_button)
}
