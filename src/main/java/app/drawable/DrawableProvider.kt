/*
 * Contract for objects that build two drawables from a given Context.
 */
package app.drawable

import android.content.Context
import android.graphics.drawable.Drawable

interface DrawableProvider {
    fun getFirstDrawable(context: Context): Drawable
    fun getSecondDrawable(context: Context): Drawable
}
