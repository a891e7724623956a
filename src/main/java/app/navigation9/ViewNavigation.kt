package app.navigation9

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator.Extras
import androidx.navigation.Navigation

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
    directions: NavDirections,
    extras: Extras? = null,
) {
    // If the destination check fails, the call is silently ignored, and no error reaches the
    // caller.
    Navigation.findNavController(this).navigateIfCurrentDestination(destinationId, directions, extras)
}

/**
 * If the current destination of this navigation controller has the id [destinationId],
 * navigates along [directions].
 *
 * @param destinationId Id the current destination must have.
 * @param directions Directions to navigate along.
 * @param extras Optional extras passed along with the navigation.
 */
fun NavController.navigateIfCurrentDestination(
    destinationId: Int,
    directions: NavDirections,
    extras: Extras? = null,
) {
    // This is a no-op when currentDestination is null or its id differs from destinationId.
    currentDestination?.let { currentDestination ->
        if (currentDestination.id == destinationId) {
            // Extras are passed only when given.
            return if (extras != null) {
                navigate(directions, extras)
            } else {
                navigate(directions)
            }
        }
    }
}
