package bindings

import app.application.BR

/**
 * The data-binding variable ids the view holders set on their bindings.
 */
object BindingVariables {
    const val viewModel: Int = BR.viewModel
    const val presenter: Int = BR.presenter
}
