/*
 * An input event for rotary scrolling that holds vertical and horizontal pixel deltas and an
 * uptime timestamp, with value equality on all three fields.
 */
package app.input

import app.input.event.InputEvent

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long
) : InputEvent {

    // Floats are compared with equals, so NaN equals NaN and 0.0 differs from -0.0, matching hashCode
    override fun equals(other: Any?): Boolean {
        if (other !is RotaryScrollEvent) return false
        return other.verticalScrollPixels.equals(verticalScrollPixels) &&
            other.horizontalScrollPixels.equals(horizontalScrollPixels) &&
            other.uptimeMillis == uptimeMillis
    }

    /**
     * Combines the three field hashes with the multiplier 31 over the same fields that equals
     * compares, so events that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    /**
     * Prints all three fields, for example
     * RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=100).
     */
    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
    }
}
