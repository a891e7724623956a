/*
 * Android character span that paints text with a shader from the given brush, once size is set.
 */
package app.textstyle

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import q0.l_2
import r0.a3_2

class ShaderCharacterStyle(private val shaderBrush: a3_2): CharacterStyle(), UpdateAppearance {

    var size: l_2? = null

    /**
     * Leaves the paint unchanged while paint or size is null, otherwise replaces its shader.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            size?.let{ l ->
                val l = l.l()
                paint.shader = shaderBrush.b(l)
            }
        }
    }
}
