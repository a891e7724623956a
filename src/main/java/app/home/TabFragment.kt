/*
 * Base for tab fragments: the selection and showing hooks default to no-ops, and reselection must
 * be implemented.
 */
package app.home

import androidx.fragment.app.Fragment

abstract class TabFragment : Fragment() {

    open fun onTabSelected(position: Int) {
        // Empty block
    }

    open fun onTabShown() {
        // Empty block
    }

    abstract fun onTabReselected()
}
