package app.navigation9

import android.view.View
import v3.e0_2
import v3.k0_2
import v3.n_2
import v3.t_2

/**
 * Navigates along [directions] with the navigation controller found for this view, but only
 * if its current destination has the id [destinationId].
 *
 * @param destinationId Id the current destination must have.
 * @param directions Directions to navigate along.
 * @param extras Optional extras passed along with the navigation.
 */
fun View.navigateFromView(
    destinationId: Int,
    directions: t_2,
    extras: e0_2.a_2? = null,
) {
    // If the destination check fails, the call is silently ignored, and no error reaches the
    // caller.
    k0_2.a(this).navigateIfCurrentDestination(destinationId, directions, extras)
}

/**
 * If the current destination of this navigation controller has the id [destinationId],
 * navigates along [directions].
 *
 * @param destinationId Id the current destination must have.
 * @param directions Directions to navigate along.
 * @param extras Optional extras passed along with the navigation.
 */
fun n_2.navigateIfCurrentDestination(
    destinationId: Int,
    directions: t_2,
    extras: e0_2.a_2? = null,
) {
    // This is a no-op when A() is null or its B() differs from destinationId.
    A()?.let { currentDestination ->
        if (currentDestination.B() == destinationId) {
            // Q is called only with non-null extras, and P otherwise.
            return if (extras != null) {
                Q(directions, extras)
            } else {
                P(directions)
            }
        }
    }
}
