/*
 * Drives the main screen's reset button from the applied state. When filters are applied, the
 * button is enabled with the plain refresh icon; otherwise it is disabled with the icon tinted in
 * the disabled color.
 */
package com.obvador.platform.view.product.filters.ui

import android.widget.ImageView
import app.image.getTintedDrawable
import filters.R

internal class FragmentResetButtonUpdater(
    private val resetButton: ImageView,
    private val fragment: PoqFiltersFragment
) : (Boolean) -> Unit {

    override fun invoke(areFiltersApplied: Boolean) {
        resetButton.isEnabled = areFiltersApplied

        // When the fragment has no context, both branches yield null and the button is left
        // without an image.
        resetButton.setImageDrawable(
            if (areFiltersApplied) fragment.context?.getDrawable(R.drawable.filters__ic__refresh)
            else fragment.context?.getTintedDrawable(
                R.drawable.filters__ic__refresh,
                R.color.filters__color__disabled
            )
        )
    }
}
