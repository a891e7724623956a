package app.image

import android.content.res.Resources
import androidx.annotation.LayoutRes

/**
 * Function form of [Resources.resolveLayoutResource]: the real layout behind a layout alias.
 */
fun resolveLayoutResource(resources: Resources, @LayoutRes aliasId: Int): Int =
    resources.resolveLayoutResource(aliasId)
