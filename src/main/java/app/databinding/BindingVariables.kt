package app.databinding

import app.application.BR

/**
 * The data-binding variable ids the app's row view holders bind by name.
 */
object BindingVariables {
    @JvmField
    val viewModel: Int = BR.viewModel

    @JvmField
    val systemMessageHandler: Int = BR.systemMessageHandler
}
