/*
 * Contract for turning a chosen share component into a label for sharing analytics.
 */
package app.analytics

interface ShareActivityNameParser {
    fun toAppName(chosenComponent: String): String
}
