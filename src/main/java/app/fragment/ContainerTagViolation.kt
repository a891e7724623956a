/*
 * Violation for adding a fragment to a container via the <fragment> tag; a null container appears
 * as null.
 */
package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ContainerTagViolation(fragment: Fragment, private val parentContainer: ViewGroup?) : FragmentViolation(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer")
