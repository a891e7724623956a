/*
 * Fetches the account view's recycler_view child per call, throwing if the layout has none.
 */
package com.obvador.platform.view.account.account.ui

import androidx.recyclerview.widget.RecyclerView
import resources.R

internal class AccountRecyclerViewLoader(
    private val view: PoqAccountView
) : () -> RecyclerView {
    override fun invoke(): RecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
}
