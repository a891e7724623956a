/*
 * On each call, finds the review section by id inside the detail view, or returns null.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.view.product.review.ui.ReviewView as ReviewSectionView
import res.Ids

internal class ReviewSectionFinder(private val view: PoqProductDetailView) : () -> ReviewSectionView? {
    override fun invoke(): ReviewSectionView? = view.findViewById(Ids.reviewSection)
}
