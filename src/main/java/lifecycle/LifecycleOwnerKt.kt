package lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * The activity as the owner that observers bind their lifetime to.
 */
val ComponentActivity.lifecycleOwner: LifecycleOwner get() = this
