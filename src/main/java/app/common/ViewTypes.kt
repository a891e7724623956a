package app.common

import app.application.BR

/**
 * The binding variables the legacy product list's cards set their view model under.
 */
object ViewTypes {
    @JvmField
    val productItemType: Int = BR.viewModel
}
