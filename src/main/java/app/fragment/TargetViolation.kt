/*
 * Abstract base for violations about a fragment's target, such as reading the target fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class TargetViolation(fragment: Fragment, message: String) : FragmentViolation(fragment, message)
