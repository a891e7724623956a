/*
 * Finds the NavController of the navigation host fragment in the activity that
 * getFragmentActivity2 resolves from this Context.
 */
package app.navigation7

import android.content.Context
import app.image.getFragmentActivity2
import com.revolutionbeauty.revolutionbeauty.R
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Context.getNavController(): NavController {
    val activity = getFragmentActivity2(this)
    return Navigation.findNavController(activity, R.id.my_nav_host_fragment)
}
