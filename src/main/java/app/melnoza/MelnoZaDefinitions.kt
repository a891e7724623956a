package app.melnoza

/**
 * Koin qualifiers of the form pickers' list adapters and view holder binders.
 */
object MelnoZaDefinitions {
    const val imageKey = "MelnoZaImage"
    const val imageKeyB = "MelnoZaHexColour"
    const val listTextKey = "MelnoZaListText"
    const val gridKey = "MelnoZaGrid"
}
