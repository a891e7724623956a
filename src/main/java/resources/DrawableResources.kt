/*
 * Loads drawables through AppCompatResources, so vector drawables resolve on older platform
 * versions; @JvmStatic lets bindings call it as a static method.
 */
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Drawables the bindings read by id.
 */
object DrawableResources {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
