package app.provider2

import input.TextInputState
import input.TextInputStateView
import javax.inject.Inject

/**
 * Each create call returns a new TextInputState, so instances are never shared between callers.
 */
class DefaultFactory @Inject constructor() : Factory {

    /**
     * -> creates a new TextInputState
     * @return the DefaultImplementation of TextInputStateView,
     */
    override fun create(): TextInputStateView = TextInputState()
}
