package app.provider2

import input.TextInputStateView

/**
 * Lets callers obtain a TextInputStateView without depending on its concrete class.
 */
interface Factory {

    /**
     * -> This method indicates how to build a TextInputStateView.
     * @return a TextInputStateView implementation
     */
    fun create(): TextInputStateView
}
