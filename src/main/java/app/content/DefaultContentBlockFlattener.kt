/*
 * Implements the interface's depth-first flattening by passing one mutable output list through two
 * mutually recursive helpers: flattenAll walks a list in order and calls flattenInto for each
 * item, and flattenInto appends the category and may recurse into flattenAll for its children, so
 * each parent always comes before its expanded descendants.
 */
package app.content

import category3.PresentationCategory
import javax.inject.Inject

class DefaultContentBlockFlattener @Inject constructor(
) : ContentBlockFlattener {

    override fun flatten(input: List<PresentationCategory>): List<PresentationCategory> {
        val output: MutableList<PresentationCategory> = mutableListOf()
        flattenAll(
            categories = input,
            output = output,
        )

        return output
    }


    private fun flattenAll(
        categories: List<PresentationCategory>,
        output: MutableList<PresentationCategory>,
    ) {
        for (category in categories)
            flattenInto(
                category = category,
                output = output,
            )
    }


    /**
     * Example: A has selectedCount 1 and children [B, C], and B has selectedCount 0 with child D;
     * the output is A, B, C, because B is added but D is never visited.
     */
    private fun flattenInto(
        category: PresentationCategory,
        output: MutableList<PresentationCategory>,
    ) {
        output.add(element = category)

        // Children are only expanded when selectedCount is exactly 1; otherwise
        // the current category is the last item emitted for this branch.
        if (category.selectedCount == 1)
            flattenAll(
                categories = category.children,
                output = output,
            )
    }
}
