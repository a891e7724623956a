@file:JvmName("DimensionsKt")

package app.resources2

import android.content.Context
import app.image.dpToPx as contextDpToPx

/** dp to pixels at the context's density (app.image's Context.dpToPx). */
fun dpToPx(dp: Float, context: Context): Int = context.contextDpToPx(dp)
