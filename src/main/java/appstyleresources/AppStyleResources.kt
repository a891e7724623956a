package appstyleresources

/**
 * The app style's resources.
 */
object AppStyleResources {
    // The style file in the app's assets.
    const val APP_STYLE_JSON = "app_style.json"
}
