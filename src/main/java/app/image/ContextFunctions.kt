package app.image

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Function form of [Context.getFragmentActivity]. */
fun getFragmentActivity(context: Context): FragmentActivity = context.getFragmentActivity()

/** Function form of [Context.getCurrentNavFragment]. */
fun getCurrentNavFragment(context: Context): Fragment? = context.getCurrentNavFragment()

/** Function form of [Context.getLifecycleOwner]. */
fun getLifecycleOwner(context: Context): LifecycleOwner = context.getLifecycleOwner()
