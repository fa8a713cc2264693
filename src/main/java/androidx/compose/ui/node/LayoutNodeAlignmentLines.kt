package androidx.compose.ui.node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.merge
import kotlin.math.roundToInt

/**
 * Utility class that handles caching and merging the [AlignmentLine]s of the children provided to
 * the [LayoutNode] associated with this [LayoutNodeAlignmentLines].
 */
internal class LayoutNodeAlignmentLines(
    private val layoutNode: LayoutNode
) {
    /**
     * Whether the alignment lines of this node were used during the parent's measure block.
     */
    internal var usedDuringParentMeasurement = false

    /**
     * Whether the alignment lines of this node were used during the parent's layout block.
     */
    internal var usedDuringParentLayout = false

    /**
     * Whether the alignment lines of this node were used during the previous layout block of the
     * parent.
     */
    internal var previousUsedDuringParentLayout = false

    /**
     * Whether the alignment lines of this node were used by the modifier chain during measurement.
     */
    internal var usedByModifierMeasurement = false

    /**
     * Whether the alignment lines of this node were used by the modifier chain during layout.
     */
    internal var usedByModifierLayout = false

    /**
     * Whether the alignment lines of this node are used by its parent or by its modifiers.
     */
    internal val queried: Boolean
        get() = usedDuringParentMeasurement || previousUsedDuringParentLayout ||
            usedByModifierMeasurement || usedByModifierLayout

    /**
     * Returns whether some node, this one or an ancestor, currently queries the alignment lines
     * of this node.
     */
    internal val required: Boolean
        get() {
            // Recalculates first, so an owner that has since stopped querying is not reported as
            // still requiring these lines.
            recalculateQueryOwner()
            return queryOwner != null
        }

    /**
     * The nearest node, this one or an ancestor, whose queried state makes these lines needed;
     * null when there is none.
     */
    private var queryOwner: LayoutNode? = null

    /**
     * Starts true so the first read recalculates. Only the end of recalculate clears it, and reset
     * sets it again.
     */
    internal var dirty = true

    /**
     * Updates the node that queries the alignment lines of this node: this node itself when
     * queried, otherwise the query owner of the parent if that one is still queried.
     */
    internal fun recalculateQueryOwner() {
        if (!queried) {
            // A node with no parent that is not queried keeps its current owner unchanged.
            val parent = layoutNode.parent ?: return
            val parentQueryOwner = parent.alignmentLines.queryOwner
            // The parent's owner is not used if it has stopped querying.
            if (parentQueryOwner == null || !parentQueryOwner.alignmentLines.queried) {
                val queryOwner = queryOwner
                // If this node's own owner is stale, the owner's parent recomputes and this node
                // adopts that result, which may be null.
                if (queryOwner != null && !queryOwner.alignmentLines.queried) {
                    queryOwner.parent?.alignmentLines?.recalculateQueryOwner()
                    this.queryOwner = queryOwner.parent?.alignmentLines?.queryOwner
                }
                return
            }
            queryOwner = parentQueryOwner
        } else {
            queryOwner = layoutNode
        }
    }

    /**
     * Line positions in this node's inner wrapper space. Contributions of the same line from
     * several sources are combined with merge.
     */
    private val alignmentLineMap = hashMapOf<AlignmentLine, Int>()

    val lastCalculation: Map<AlignmentLine, Int>
        get() = alignmentLineMap

    fun recalculate() {
        alignmentLineMap.clear()
        fun addAlignmentLinePosition(
            line: AlignmentLine,
            linePos: Int,
            sourceCoordinator: LayoutNodeWrapper
        ) {
            var coordinator = sourceCoordinator
            // Both axes take the same value because only one of them is read at the end, chosen by
            // the line's orientation.
            var position = Offset(linePos.toFloat(), linePos.toFloat())
            while (true) {
                position = coordinator.toParentPosition(position)
                // Walks outward through the wrapper chain. The chain must reach this node's inner
                // wrapper, otherwise the non-null assertion throws.
                coordinator = coordinator.wrappedBy!!
                if (coordinator == layoutNode.innerLayoutNodeWrapper) break
                // a wrapper that provides the same line restarts from its own position
                if (coordinator.providedAlignmentLines.contains(line)) {
                    val providedPosition = coordinator.get(line)
                    position = Offset(providedPosition.toFloat(), providedPosition.toFloat())
                }
            }
            // Horizontal lines are y positions and vertical lines are x positions, rounded half
            // up, so 10.5 becomes 11.
            val roundedPosition = if (line is HorizontalAlignmentLine) {
                position.y.roundToInt()
            } else {
                position.x.roundToInt()
            }
            // The first source stores its value directly. Later sources for the same line are
            // combined through the line's merge rule.
            alignmentLineMap[line] = if (alignmentLineMap.containsKey(line))
                line.merge(alignmentLineMap.getValue(line), roundedPosition) else roundedPosition
        }
        layoutNode._children.forEach { child ->
            if (child.isPlaced) {
                // If the child was marked as dirty, then its layout children must have changed,
                // thus some of its alignment lines could have changed. Make sure we make this
                // correct for parents by manually calling layoutChildren here first.
                if (child.alignmentLines.dirty) {
                    // Lays out the dirty child first so its map is current before it is read.
                    child.layoutChildren()
                }

                // Merge the alignment lines in a way that where we propagate the result of the
                // LayoutNodeWrapper as provided by the LayoutNode instead of just using
                // LayoutNode.get(line) directly, as this would include the alignment lines from
                // any LayoutNodeWrappers between the modifier measuring the alignment line and
                // the root LayoutNode this was called on, which need to be translated.
                child.alignmentLines.alignmentLineMap.forEach { (line, linePosition) ->
                    addAlignmentLinePosition(line, linePosition, child.innerLayoutNodeWrapper)
                }
                // for all the modifiers before InnerPlaceable
                var coordinator: LayoutNodeWrapper = child.innerLayoutNodeWrapper
                // Visits the child's modifier wrappers that sit between its inner wrapper and this
                // node's inner wrapper.
                while (true) {
                    coordinator = coordinator.wrappedBy!!
                    if (coordinator == layoutNode.innerLayoutNodeWrapper) break
                    coordinator.providedAlignmentLines.forEach { line ->
                        addAlignmentLinePosition(line, coordinator.get(line), coordinator)
                    }
                }
            }
        }
        val innerWrapper = layoutNode.innerLayoutNodeWrapper
        // Runs after the children, so lines reported by this node's own measure result replace the
        // merged child values instead of being merged with them.
        alignmentLineMap.putAll(innerWrapper.measureResult.alignmentLines)
        // Cleared only after a full pass. If an exception is thrown partway through, the node
        // stays dirty.
        dirty = false
    }

    /**
     * Clears the queried and required state in this [LayoutNodeAlignmentLines], as well as
     * setting its dirty state to true.
     */
    internal fun reset() {
        dirty = true
        usedDuringParentMeasurement = false
        previousUsedDuringParentLayout = false
        usedDuringParentLayout = false
        usedByModifierMeasurement = false
        usedByModifierLayout = false
        // Dropping the owner forces the next required check to rebuild it from the queried flags.
        queryOwner = null
    }
}
