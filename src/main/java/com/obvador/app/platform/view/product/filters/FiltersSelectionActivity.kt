package com.obvador.app.platform.view.product.filters

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import app.rewards.Refinement

/**
 * Screen to choose filters and sorting for a product list.
 */
class FiltersSelectionActivity : BaseActivity() {

    companion object {
        const val EXTRA_REFINEMENT = "refinement"
        const val EXTRA_SECOND_REFINEMENT = "secondRefinement"

        fun createIntent(context: Context, refinement: Refinement, secondRefinement: Refinement): Intent =
            Intent(context, FiltersSelectionActivity::class.java).apply {
                putExtra(EXTRA_REFINEMENT, refinement)
                putExtra(EXTRA_SECOND_REFINEMENT, secondRefinement)
            }
    }
}
