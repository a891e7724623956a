package app.analytics

class ShareActivityNameParserImpl : ShareActivityNameParser {
    /**
     * mapOf keeps insertion order, so when two keys both occur in a component, the one listed
     * earlier wins.
     */
    private val knownApps = mapOf(
        "com.twitter" to "Twitter",
        "com.facebook" to "Facebook",
        "com.whatsapp" to "Whatsapp",
        "com.google.android.gm" to "Email",
        "com.google.android.apps.messaging" to "Message"
    )

    // Returns a readable app name for the first known package contained in the component, else the component itself.
    override fun toAppName(chosenComponent: String): String {
        return knownApps.keys.find { chosenComponent.contains(it) }?.let { knownApps[it] } ?: chosenComponent
    }
}
