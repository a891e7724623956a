package nav

import kotlinx.coroutines.flow.Flow as f_2

/**
 * A badge shows either a count or a dot, and each wraps its own f_2.
 */
sealed class BadgeState {
    data class CountState(val count: f_2<Int>) : BadgeState()
    data class DotState(val isVisible: f_2<Boolean>) : BadgeState()
}
