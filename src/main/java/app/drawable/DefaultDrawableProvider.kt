/*
 * Implements DrawableProvider by returning the primary and secondary icons, each tinted with its
 * matching tint.
 */
package app.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import app.icons.IconDrawables
import app.icons.IconTints
import app.image.getTintedDrawable

class DefaultDrawableProvider : DrawableProvider {
    /**
     * Throws NullPointerException if getTintedDrawable yields null for this icon and tint.
     */
    override fun getFirstDrawable(context: Context): Drawable =
        context.getTintedDrawable(IconDrawables.primary, IconTints.primary)!!

    override fun getSecondDrawable(context: Context): Drawable =
        context.getTintedDrawable(IconDrawables.secondary, IconTints.secondary)!!
}
