package app.platform

/**
 * The device platform the app runs on: its name and OS API level.
 */
interface Platform {

    val name: String

    val apiLevel: Int
}
