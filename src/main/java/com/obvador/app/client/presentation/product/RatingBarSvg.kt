/*
 * Replaces the rating bar's progress drawable with a rebuilt layer tree so that vector or other
 * non-bitmap stars can be tiled. prepareDrawable walks wrappers and layers recursively, rasterises
 * any leaf that is not a bitmap, and turns each bitmap into a rounded ShapeDrawable whose shader
 * repeats it horizontally. Only the progress and secondaryProgress layers are wrapped in
 * ClipDrawables, so they fill according to the rating. The first bitmap it meets is kept in
 * cachedBitmap, and onMeasure then uses it to fix the width at one tile per star.
 */
package com.obvador.app.client.presentation.product

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.appcompat.R

/**
 * Rating bar that turns its progress layers into tiled bitmap shapes, so non-bitmap star drawables can be used.
 */
class RatingBarSvg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) : androidx.appcompat.widget.AppCompatRatingBar(context, attrs, defStyleAttr) {
    
    /**
     * Written once, by the first BitmapDrawable leaf that prepareDrawable reaches, and never
     * replaced afterwards; while it stays null, onMeasure keeps the width that super computed.
     */
    private var cachedBitmap: Bitmap? = null
    
    init {
        // This runs during construction, so the rebuilt layers are in place before the first
        // measure or draw.
        progressDrawable = prepareDrawable(progressDrawable, false) as LayerDrawable
    }
    
    private fun toBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // The bitmap is 2 px wider than the drawable, which is drawn from x = 0, so the right edge
        // stays transparent; a 24 px star becomes a 26 px tile, which leaves a gap between
        // repeated stars.
        val bitmap: Bitmap = android.graphics.Bitmap.createBitmap(
            drawable.intrinsicWidth + 2,
            drawable.intrinsicHeight,
            android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return android.graphics.drawable.BitmapDrawable(resources, bitmap)
    }
    
    /**
     * Recursive; clip is decided at the LayerDrawable level and carried down unchanged through
     * wrappers and rasterisation to the bitmap leaf.
     */
    private fun prepareDrawable(drawable: Drawable, clip: Boolean): Drawable? {
        return when (drawable) {
            is WrappedDrawable -> {
                val wrapped: Drawable? = drawable.wrappedDrawable
                if (wrapped != null) {
                    // The wrapper object is kept and only its inner drawable is swapped, so
                    // anything holding the wrapper still sees the prepared content.
                    drawable.wrappedDrawable = prepareDrawable(wrapped, clip)
                }
                drawable
            }
            is LayerDrawable -> {
                val layerDrawable: LayerDrawable = drawable
                val numberOfLayers = layerDrawable.numberOfLayers
                val outArray = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    val id = layerDrawable.getId(i)
                    val layer = layerDrawable.getDrawable(i)
                    // Only the progress and secondaryProgress layers are clipped; every other
                    // layer, such as the background, is drawn as the full row of stars.
                    outArray[i] = prepareDrawable(
                        layer,
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val newLayerDrawable = LayerDrawable(outArray)
                for (i in 0 until numberOfLayers) {
                    // The ids are copied so the progress bar can still find its progress layers by
                    // id in the new LayerDrawable.
                    newLayerDrawable.setId(i, layerDrawable.getId(i))
                }
                newLayerDrawable
            }
            is BitmapDrawable -> {
                val drawableBmp: Bitmap = drawable.bitmap
                if (cachedBitmap == null) {
                    cachedBitmap = drawableBmp
                }
                val shapeDrawable: Drawable = android.graphics.drawable.ShapeDrawable(drawableShape)
                // REPEAT across the width draws one star per tile, and CLAMP down the height
                // stretches the edge pixels if the bounds are taller than the bitmap.
                val s = BitmapShader(drawableBmp, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                (shapeDrawable as android.graphics.drawable.ShapeDrawable).paint.setShader(s)
                
                // The color filter is copied so tinting that was applied to the original bitmap
                // drawable still applies to the shaded shape.
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                // The ClipDrawable uses gravity 3 with horizontal orientation, so the shown width
                // follows the level that the progress bar sets.
                if (clip) android.graphics.drawable.ClipDrawable(
                    shapeDrawable,
                    3,
                    android.graphics.drawable.ClipDrawable.HORIZONTAL
                ) else shapeDrawable
            }
            else -> {
                // The drawable is rasterised and then sent back through the BitmapDrawable branch
                // with the same clip flag.
                prepareDrawable(toBitmapDrawable(drawable), clip)
            }
        }
    }
    
    /**
     * Each read builds a new RoundRectShape; the eight values are x and y radii for the four
     * corners, and the null arguments mean there is no inner cut-out.
     */
    private val drawableShape: android.graphics.drawable.shapes.Shape
        get() {
            // corner radius
            val roundedCorners = 5.0f
            val r = floatArrayOf(
                roundedCorners,
                roundedCorners,
                roundedCorners,
                roundedCorners,
                roundedCorners,
                roundedCorners,
                roundedCorners,
                roundedCorners
            )
            return android.graphics.drawable.shapes.RoundRectShape(r, null, null)
        }
    
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width becomes tile width times numStars, resolved against the width spec (26 px × 5
        // stars = 130 px); the height that super measured is kept as it is.
        val cached = cachedBitmap
        if (cached != null) {
            setMeasuredDimension(
                View.resolveSizeAndState(
                    cached.width * numStars,
                    widthMeasureSpec,
                    0
                ), measuredHeight
            )
        }
    }
}
