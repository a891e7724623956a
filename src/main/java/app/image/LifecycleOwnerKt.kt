package app.image

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The LifecycleOwner behind this context (see [getLifecycleOwner]): the current navigation
 * fragment, else the activity.
 */
fun Context.getLifecycleOwner2(): LifecycleOwner = getLifecycleOwner()
