/*
 * Builds a WelcomeViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class WelcomeViewHolderFactoryImpl : WelcomeViewHolderFactory {
    override fun createViewHolder(view: View): WelcomeViewHolder = WelcomeViewHolder(view)
}
