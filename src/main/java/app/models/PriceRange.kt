/*
 * Float range whose min and max simply return minimum and maximum.
 */
package app.models

data class PriceRange(
    val minimum: Float,
    val maximum: Float
) {
    val min: Float get() = minimum

    val max: Float get() = maximum
}
