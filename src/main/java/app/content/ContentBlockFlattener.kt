package app.content

import category3.PresentationCategory

/**
 * Output is in pre-order: a parent always comes before its expanded children.
 */
interface ContentBlockFlattener {
    /**
     * Flattens the given categories into a single list, depth first.
     *
     * Every category is added to the output. When its [PresentationCategory.selectedCount]
     * is exactly 1, its children follow it, flattened by the same rules; otherwise its
     * children are left out.
     */
    fun flatten(input: List<PresentationCategory>): List<PresentationCategory>
}
