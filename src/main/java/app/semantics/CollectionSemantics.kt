package app.semantics

import kotlin.math.abs
import l1.b_2
import l1.c_2
import l1.l_2
import l1.q_2
import l1.t_2
import q0.f_2
import q0.g_2

/**
 * Whether the node carries either of the two collection semantics properties.
 */
fun q_2.isCollectionNode(): Boolean =
    l_2.a(this.h(), t_2.a_5.a()) != null ||
        l_2.a(this.h(), t_2.a_5.q()) != null

/**
 * An explicit row and column count on the node wins; otherwise the count is derived from the
 * children marked as items.
 */
fun setCollectionInfo(node: q_2, info: w2.t_2) {
    l_2.a(node.h(), t_2.a_5.a())?.let { rowColumnCount ->
        info.c0(rowColumnCount.toCollectionInfo())
        // Returning here keeps the derived count from overwriting the explicit one.
        return
    }

    // Collect the children marked as items and derive a single row or column from their positions.
    val items = mutableListOf<q_2>()
    l_2.a(node.h(), t_2.a_5.q())?.let {
        node.o().filterTo(items) { innerNode ->
            innerNode.h().f(t_2.a_5.r())
        }
    }
    // With no marked children, info is left untouched.
    if (items.isNotEmpty()) {
        val isRowOrColumn = isRowOrColumn(items)
        // For 3 items in a row this passes (1, 3); for 3 in a column, (3, 1).
        info.c0(
            w2.t_2.b_2.a(
                if (isRowOrColumn) 1 else items.size,
                if (isRowOrColumn) items.size else 1,
                false,
                0
            )
        )
    }
}

/**
 * Explicit item info is set first, and a derived position below may replace it.
 */
fun setCollectionItemInfo(node: q_2, info: w2.t_2) {
    l_2.a(node.h(), t_2.a_5.b())?.let { rowColumnItem ->
        info.d0(rowColumnItem.toCollectionItemInfo(node))
    }

    // A node without a parent keeps only its explicit item info.
    val parentNode = node.m() ?: return

    // If the parent defines a collection, derive the item's position from its index among the parent's items.
    if (l_2.a(parentNode.h(), t_2.a_5.q()) != null) {
        // If the parent defines a range of infinite elements that will not be provided. Stop here.
        val rowColumnCount = l_2.a(parentNode.h(), t_2.a_5.a())
        if (rowColumnCount != null && rowColumnCount.isUnboundedRange) {
            return
        }

        // Only nodes marked as items get a derived position.
        if (!node.h().f(t_2.a_5.r())) {
            return
        }

        val items = mutableListOf<q_2>()
        parentNode.o().filterTo(items) { innerNode -> innerNode.h().f(t_2.a_5.r()) }

        if (items.isNotEmpty()) {
            val isRowOrColumn = isRowOrColumn(items)
            for (i in items.indices) {
                val currentItem = items[i]
                // The index counts marked siblings only, so the third marked child gets 2 even
                // when unmarked siblings sit between.
                if (currentItem.i() == node.i()) {
                    w2.t_2.c_2.a(
                        if (isRowOrColumn) 0 else i,
                        1,
                        if (isRowOrColumn) i else 0,
                        1,
                        false,
                        currentItem.h().p(t_2.a_5.r()) { false }
                    )?.let { itemInfo -> info.d0(itemInfo) }
                }
            }
        }
    }
}

/**
 * Whether either count of the collection info is negative, i.e. the collection has no known bound.
 */
private val b_2.isUnboundedRange: Boolean
    get() = b() < 0 || a() < 0

/**
 * Whether the items form a single row rather than a single column.
 *
 * Compares the summed horizontal and vertical distances between neighbouring items;
 * fewer than two items count as a row.
 */
private fun isRowOrColumn(list: List<q_2>): Boolean {
    if (list.size < 2) {
        return true
    }

    // Absolute offset between each pair of neighbouring items
    val diffs = list
        .zipWithNext { a, b ->
            val aV = a.f().d()
            val bV = b.f().d()
            g_2.a(
                abs(f_2.l(aV) - f_2.l(bV)),
                abs(f_2.m(aV) - f_2.m(bV))
            )
        }
        .map { f_2.d(it) }

    // Summed offset
    val angle = if (diffs.size == 1) {
        // A single gap is used as it is, with nothing to sum.
        diffs.first().t()
    } else {
        diffs.reduce { acc, next -> f_2.d(f_2.q(acc.t(), next.t())) }.t()
    }

    val width = f_2.e(angle)
    val height = f_2.f(angle)
    // Equal spans fail this test, so a tie counts as a column.
    return height < width
}

private fun b_2.toCollectionInfo(): w2.t_2.b_2 =
    w2.t_2.b_2.a(
        b(),
        a(),
        false,
        0
    )

private fun c_2.toCollectionItemInfo(itemNode: q_2): w2.t_2.c_2 =
    w2.t_2.c_2.a(
        c(),
        d(),
        a(),
        b(),
        false,
        itemNode.h().p(t_2.a_5.r()) { false }
    )
