package app.navigation7

import android.content.Context
import app.image.getFragmentActivity2
import com.revolutionbeauty.revolutionbeauty.R
import v3.b_2
import v3.n_2

/**
 * The context must lead to the activity that holds my_nav_host_fragment.
 */
fun Context.getNavController(): n_2 {
    val activity = getFragmentActivity2(this)
    return b_2.a(activity, R.id.my_nav_host_fragment)
}
