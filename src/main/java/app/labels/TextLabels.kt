package app.labels

/**
 * Creates a [Qualifier] from the given name.
 */
fun fromText(name: String): Qualifier =
    Qualifier(name)

/**
 * Creates a [Qualifier] from the given name.
 */
@Suppress("unused")
fun fromName(name: String): Qualifier =
    Qualifier(name)
