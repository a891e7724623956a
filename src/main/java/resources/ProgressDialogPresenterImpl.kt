package resources

import bs.DialogPresenterImpl

/**
 * Hands every dialog to the activity's [DialogPresenterImpl].
 */
class ProgressDialogPresenterImpl(
    private val presenter: DialogPresenterImpl
) : ProgressDialogPresenter, bs.DialogPresenter by presenter
