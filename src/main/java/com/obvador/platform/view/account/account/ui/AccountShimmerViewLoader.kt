/*
 * Finds the account view's shimmer_account_view child per call, throwing when it is missing.
 */
package com.obvador.platform.view.account.account.ui

import resources.R

internal class AccountShimmerViewLoader(
    private val view: PoqAccountView
) : () -> ShimmerAccountView {
    override fun invoke(): ShimmerAccountView = view.findViewById<ShimmerAccountView>(R.id.shimmer_account_view)!!
}
