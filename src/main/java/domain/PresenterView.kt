package domain

/**
 * What the form's presenter shows of its page: the title.
 */
class PresenterView(val title: CharSequence)
