package nav

import kotlinx.coroutines.flow.Flow

/**
 * A badge shows either a count or a dot, and each wraps its own Flow.
 */
sealed class BadgeState {
    data class CountState(val count: Flow<Int>) : BadgeState()
    data class DotState(val isVisible: Flow<Boolean>) : BadgeState()
}
