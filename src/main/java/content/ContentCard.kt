/*
 * Describes one content card as a tree: each card holds its text, links, action and page fields
 * and a list of child cards, and the whole tree is Serializable.
 */
package content

import java.io.Serializable

class ContentCard(
        val id: Int,
        val title: String,
        val body: String,
        val url: String,
        val thumbnailUrl: String,
        val actionType: String,
        val actionParameter: String,
        val actionTitle: String,
        val pageType: String,
        val pageParameter: String,
        val subPages: List<ContentCard>,
        private val custom: Serializable?
) : Serializable {

    /** The page's child cards: the same as [subPages]. */
    val children: List<ContentCard> get() = subPages

    companion object {
        private val SENTINEL = Any()
    }
}
