package media

/**
 * A selectable item that carries its own heading, description and images (a product of a set).
 */
interface SelectableWithImages {
    val id: String
    val name: String
    val description: String?
    val images: List<String>
}
