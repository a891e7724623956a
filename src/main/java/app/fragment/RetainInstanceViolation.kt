/*
 * Violation for setting retain instance on a fragment, grouped under the state violations.
 */
package app.fragment

import androidx.fragment.app.Fragment

class RetainInstanceViolation(fragment: Fragment) : FragmentStateViolation(fragment, "Attempting to set retain instance for fragment $fragment")
