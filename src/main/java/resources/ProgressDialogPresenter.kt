package resources

import bs.DialogPresenter

/**
 * Shows the activity's dialogs while a long task runs.
 */
interface ProgressDialogPresenter : DialogPresenter
