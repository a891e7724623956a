/*
 * Holds an AppsFlyer event name and its parameter values, empty by default.
 */
package analytics

data class AppsFlyerEvent(
    val name: String,
    val values: Map<String, Any> = emptyMap(),
) {
    override fun toString(): String = "AppsflyerEvent(name=$name, values=$values)"
}
