package app.models

/**
 * A product as it is selected on the product screen, with its custom data.
 */
interface ProductSelection {
    val customData: Any?
}
