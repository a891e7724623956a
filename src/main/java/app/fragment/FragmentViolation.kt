/*
 * Base runtime exception for fragment violations; it keeps the offending fragment for handlers.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentViolation(val fragment: Fragment, violationMessage : String) : RuntimeException(violationMessage)
