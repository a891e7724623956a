/*
 * Violation for reusing a fragment; its message includes the fragment's previous ID.
 */
package app.fragment

import androidx.fragment.app.Fragment

class ReuseViolation(fragment: Fragment, private val previousFragmentId: String) : FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
