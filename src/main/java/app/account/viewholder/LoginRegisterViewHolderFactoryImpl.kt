/*
 * Builds a LoginRegisterViewHolder around the given row view, with no extra setup of its own.
 */
package app.account.viewholder

import android.view.View

class LoginRegisterViewHolderFactoryImpl : LoginRegisterViewHolderFactory {
    override fun createViewHolder(view: View): LoginRegisterViewHolder = LoginRegisterViewHolder(view)
}
