package app.image

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The FragmentActivity behind this context (see [getFragmentActivity]).
 */
fun Context.getFragmentActivity2(): FragmentActivity = getFragmentActivity()

/**
 * Function form of [Context.getFragmentActivity2].
 */
@JvmName("fragmentActivityOf")
fun getFragmentActivity2(context: Context): FragmentActivity = context.getFragmentActivity()
