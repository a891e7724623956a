/*
 * Measures and places children one after another along the main axis of a row or column. Measuring
 * runs two passes that share the placeables array and running totals: children without weight are
 * measured against the main-axis space still left, then weighted children split what remains
 * toward a target size in proportion to weight. When any child aligns by a line, the largest
 * extents before and after that line are collected. Placement then lets the arrangement lambda set
 * main-axis positions, while each child's own or the default cross alignment sets its cross
 * offset.
 */
package ui.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Null when the child has no parent data or sets no cross alignment; placement then falls back to
 * the policy default.
 */
private fun getCrossAxisAlignment(parentData: RowColumnParentData?): CrossAxisAlignment? =
    parentData?.crossAxisAlignment

// Gets the RowColumnParentData object from the parentData of the given measurable.
private fun getRowColumnParentData(measurable: IntrinsicMeasurable): RowColumnParentData? =
    measurable.parentData as? RowColumnParentData

/**
 * A measure policy that places children one after another along the main axis of [orientation].
 */
fun rowColumnMeasurePolicy(
    orientation: Orientation,
    arrangement: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit,
    arrangementSpacing: Dp,
    crossAxisSize: CrossAxisSize,
    crossAxisAlignment: CrossAxisAlignment,
): MeasurePolicy = object : MeasurePolicy {

    // Works in main and cross axis terms, converting to width and height only when measuring
    // children and sizing the layout.
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val composerState = OrientationIndependentConstraints(constraints, orientation)

        val arrangementSpacingPx = arrangementSpacing.roundToPx()

        var totalWeight = 0f
        // Sum of unweighted children's sizes plus the gap after each, never past a bounded
        // main-axis maximum.
        var fixedSpace = 0
        var crossAxisSpace = 0
        var weightChildrenCount = 0
        var anyAlignBy = false
        var spaceAfterLastNoWeight = 0

        // Both passes fill this; afterwards every slot holds a placeable, which the later non-null
        // assertions rely on.
        val placeables: Array<Placeable?> =
            arrayOfNulls(measurables.size)

        val rowColumnParentData: Array<RowColumnParentData?> =
            Array(measurables.size) { getRowColumnParentData(measurables[it]) }

        // First measure children with zero weight.
        measurables.forEachIndexed { index, child ->
            val parentData = rowColumnParentData[index]
            val weight = getWeight(parentData)
            // A positive weight defers the child to the second pass; zero or missing weight
            // measures it now.
            if (weight > 0f) {
                totalWeight += weight
                ++weightChildrenCount
                return@forEachIndexed
            }

            val mainAxisMax = composerState.mainAxisMax
            // Infinity is kept so an unbounded parent stays unbounded rather than becoming a large
            // finite limit.
            val remainingMainAxisSpace =
                if (mainAxisMax == Constraints.Infinity) {
                    Constraints.Infinity
                } else {
                    mainAxisMax - fixedSpace
                }

            // Main and cross minimums are dropped so the child may be smaller than the parent
            // asks.
            val placeable = child.measure(
                composerState.copy(
                    mainAxisMin = 0,
                    mainAxisMax = remainingMainAxisSpace,
                    crossAxisMin = 0
                ).toBoxConstraints(orientation)
            )
            // Spacing after this child, capped by the main axis space that is left
            spaceAfterLastNoWeight = min(
                arrangementSpacingPx,
                mainAxisMax - fixedSpace - getMainAxisSize(placeable, orientation)
            )
            // For max 100, fixedSpace 90, a child of 8 and spacing 4, the gap is min(4, 2) = 2 and
            // fixedSpace becomes 100.
            fixedSpace += getMainAxisSize(placeable, orientation) + spaceAfterLastNoWeight
            crossAxisSpace = max(crossAxisSpace, getCrossAxisSize(placeable, orientation))

            anyAlignBy = anyAlignBy || isRelative(parentData)

            placeables[index] = placeable
        }

        var weightedSpace = 0

        if (weightChildrenCount == 0) {
            // No spacing after the last child
            fixedSpace -= spaceAfterLastNoWeight
        } else {
            // With a bounded maximum, weighted children stretch to fill it; otherwise they only
            // make up the minimum, which may leave them zero size.
            val targetSpace =
                if (totalWeight > 0f && composerState.mainAxisMax != Constraints.Infinity)
                    composerState.mainAxisMax // Use all space
                else
                    composerState.mainAxisMin // Use at least minimum space
            // Gaps between weighted children only, since each unweighted child already added its
            // following gap to fixedSpace.
            val arrangementSpacingTotal = arrangementSpacingPx * (weightChildrenCount - 1)
            val remainingToTarget = targetSpace - fixedSpace - arrangementSpacingTotal

            val weightUnitSpace = if (totalWeight > 0f) remainingToTarget / totalWeight else 0f
            // Pixels lost or gained by rounding each share; with 100 px left and three weights of
            // 1, each 33.33 rounds to 33, total 99, remainder 1. Unweighted children add 0.
            var remainder = let {
                val totalSize = rowColumnParentData.fold(0) { size, parentData ->
                    size + (getWeight(parentData) * weightUnitSpace).roundToInt()
                }
                remainingToTarget - totalSize
            }

            var weightedChildrenSpace = 0

            measurables.forEachIndexed { index, child ->
                if (placeables[index] == null) {
                    val parentData = rowColumnParentData[index]
                    val weight = getWeight(parentData)
                    check(weight > 0f) { "All weights <= 0 should have placeables" }
                    // Hand out the rounding remainder one pixel per weighted child.
                    val remainderUnit = remainder.sign
                    // The sign is 1, −1 or 0, so the first weighted children each take or give one
                    // pixel until remainder is used up; in the example the first gets 34, the
                    // others 33.
                    remainder -= remainderUnit
                    // Clamped at zero so negative remaining space never yields a negative size.
                    val childMainAxisSize = max(
                        0,
                        (weight * weightUnitSpace).roundToInt() + remainderUnit
                    )

                    // With fill (true when there is no parent data) the child must take exactly
                    // its share; without it, anything from 0 up to the share.
                    val minChildMainAxisSize = when {
                        getFill(parentData) && childMainAxisSize != Constraints.Infinity -> {
                            childMainAxisSize
                        }
                        else -> 0
                    }

                    val maxChildCrossAxisSize = composerState.crossAxisMax
                    val placeable = child.measure(
                        OrientationIndependentConstraints(
                            minChildMainAxisSize,
                            childMainAxisSize,
                            0,
                            maxChildCrossAxisSize
                        ).toBoxConstraints(orientation)
                    )

                    weightedChildrenSpace += getMainAxisSize(placeable, orientation)
                    crossAxisSpace = max(crossAxisSpace, getCrossAxisSize(placeable, orientation))
                    anyAlignBy = anyAlignBy || isRelative(parentData)
                    placeables[index] = placeable
                }
            }
            // Capped to the space left after unweighted children, so the total never passes a
            // bounded main-axis maximum.
            weightedSpace = (weightedChildrenSpace + arrangementSpacingTotal)
                .coerceAtMost(composerState.mainAxisMax - fixedSpace)
        }

        var beforeCrossAxisAlignmentLine = 0
        var afterCrossAxisAlignmentLine = 0
        // Runs only when some child aligns by a line; both extents stay 0 otherwise.
        if (anyAlignBy) {
            placeables.forEachIndexed { index, placeable ->
                placeable!!
                val childCrossAlignment = getCrossAxisAlignment(rowColumnParentData[index])
                // A null position skips the child; an Unspecified line counts as 0 before and 0
                // after the line.
                val alignmentLinePosition = childCrossAlignment?.calculateAlignmentLinePosition(placeable)
                if (alignmentLinePosition != null) {
                    beforeCrossAxisAlignmentLine = max(
                        beforeCrossAxisAlignmentLine,
                        alignmentLinePosition.takeIf { it != AlignmentLine.Unspecified } ?: 0
                    )
                    // A 40 px child with its line at 30 and a 20 px child with its line at 5 give
                    // 30 before and max(10, 15) = 15 after, a 45 px span.
                    val childAfterAlignmentLinePosition =
                        getCrossAxisSize(placeable, orientation) -
                                (alignmentLinePosition.takeIf { it != AlignmentLine.Unspecified }
                                    ?: getCrossAxisSize(placeable, orientation))
                    afterCrossAxisAlignmentLine =
                        max(afterCrossAxisAlignmentLine, childAfterAlignmentLinePosition)
                }
            }
        }

        val mainAxisLayoutSize = max(fixedSpace + weightedSpace, composerState.mainAxisMin)

        // Expand takes the whole bounded cross maximum; otherwise the largest of child size,
        // minimum and alignment-line span wins.
        val crossAxisLayoutSize =
            if (composerState.crossAxisMax != Constraints.Infinity && crossAxisSize == CrossAxisSize.Expand)
                composerState.crossAxisMax
            else max(
                crossAxisSpace,
                max(
                    composerState.crossAxisMin,
                    beforeCrossAxisAlignmentLine + afterCrossAxisAlignmentLine
                )
            )

        val layoutWidth =
            if (orientation == Orientation.Horizontal) mainAxisLayoutSize else crossAxisLayoutSize
        val layoutHeight =
            if (orientation == Orientation.Horizontal) crossAxisLayoutSize else mainAxisLayoutSize

        // Output array that the arrangement lambda fills with each child's main-axis offset before
        // placement reads it.
        val mainAxisPositions = IntArray(measurables.size) { 0 }

        return layout(layoutWidth, layoutHeight) {
            // Arguments are the total main size, each child's main size, layout direction, density
            // and the output positions.
            arrangement.invoke(
                mainAxisLayoutSize,
                IntArray(measurables.size) { index -> getMainAxisSize(placeables[index]!!, orientation) },
                this@measure.layoutDirection,
                this@measure,
                mainAxisPositions
            )

            placeables.forEachIndexed { index, placeable ->
                placeable!!

                val childCrossAlignment =
                    getCrossAxisAlignment(rowColumnParentData[index]) ?: crossAxisAlignment
                val arrangementSize =
                    crossAxisLayoutSize - getCrossAxisSize(placeable, orientation)

                // A row's cross axis is vertical, so it aligns with Ltr; a column passes the real
                // direction. The shared before-line extent lets relative alignments line children
                // up.
                val arrangementOffsets = childCrossAlignment.align(
                    arrangementSize,
                    if (orientation == Orientation.Horizontal) LayoutDirection.Ltr
                    else this@measure.layoutDirection,
                    placeable,
                    beforeCrossAxisAlignmentLine
                )

                // The main offset becomes x for a row and y for a column.
                when (orientation) {
                    Orientation.Horizontal -> {
                        placeable.place(
                            mainAxisPositions[index],
                            arrangementOffsets
                        )
                    }
                    else -> {
                        placeable.place(
                            arrangementOffsets,
                            mainAxisPositions[index]
                        )
                    }
                }
            }
        }
    }
}

private fun getFill(parentData: RowColumnParentData?): Boolean =
    parentData?.fill ?: true

/**
 * Missing parent data means weight 0, so the child is measured in the first pass.
 */
private fun getWeight(parentData: RowColumnParentData?): Float =
    parentData?.weight ?: .0f

private fun isRelative(parentData: RowColumnParentData?): Boolean =
    getCrossAxisAlignment(parentData)?.isRelative() ?: false

private fun getMainAxisSize(placeable: Placeable, orientation: Orientation) =
    if (orientation == Orientation.Horizontal) placeable.width else placeable.height
private fun getCrossAxisSize(placeable: Placeable, orientation: Orientation) =
    if (orientation == Orientation.Horizontal) placeable.height else placeable.width
