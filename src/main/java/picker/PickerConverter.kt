package picker

/**
 * Turns the source's items into the names the picker shows, and a picked position into its options.
 */
class PickerConverter(private val source: PickerSource) {

    fun names(): List<String> = source.items.map { it.label }

    fun options(position: Int): PickerOptions = PickerOptions(source.items, position)
}
