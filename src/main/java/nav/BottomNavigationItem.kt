/*
 * Describes one bottom-navigation entry by resource ids, with an optional badge.
 */
package nav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomNavigationItem(@StringRes val title: Int, @DrawableRes val icon: Int, val badgeObservable: BadgeState? = null)
