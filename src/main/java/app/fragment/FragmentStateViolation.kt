/*
 * Abstract base grouping violations about fragment state, such as setting retain instance.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentStateViolation(fragment: Fragment, message : String) : FragmentViolation(fragment, message)
