/*
 * Violation for reading a fragment's target fragment; its message names the fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

class GetTargetFragmentViolation(fragment: Fragment) : TargetViolation(fragment, "Attempting to get target fragment from fragment $fragment")
