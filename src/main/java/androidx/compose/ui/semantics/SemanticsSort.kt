/*
 * Walks the layout node tree: it gathers the nearest layer of semantics wrappers in sorted order,
 * finds a node by predicate, and picks the wrapper used for a node's bounds.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeWrapper
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap

/**
 * A detached node returns the list unchanged; detached children are skipped.
 */
internal fun LayoutNode.findOneLayerOfSemanticsWrappersSortedByBounds(
    list: MutableList<SemanticsWrapper> = mutableListOf()
): MutableList<SemanticsWrapper> {
    if (!isAttached) {
        return list
    }
    val holders = ArrayList<NodeLocationHolder>()
    children.fastForEach {
        if (it.isAttached) {
            holders.add(NodeLocationHolder(this, it))
        }
    }
    // comparisonStrategy is shared by all holders and stays set after this call; each attempt
    // sorts a fresh copy of holders.
    val sortedHolders = try {
        NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Stripe
        holders.toMutableList().apply { sort() }
    } catch (iae: IllegalArgumentException) {
        // Stripe ordering may break the comparator contract; fall back to location ordering.
        NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Location
        holders.toMutableList().apply { sort() }
    }
    val sortedChildren = sortedHolders.fastMap { it.node }
    sortedChildren.fastForEach {
        val outerSemantics = it.outerSemantics
        if (outerSemantics != null) {
            list.add(outerSemantics)
        } else {
            // A child without outer semantics adds the wrappers of its own subtree in its sorted
            // place.
            it.findOneLayerOfSemanticsWrappersSortedByBounds(list)
        }
    }
    return list
}

/**
 * Checks a node before its children, returning the first match in depth-first order, or null.
 */
fun LayoutNode.findNodeByPredicateTraversal(
    predicate: (LayoutNode) -> Boolean
): LayoutNode? {
    if (predicate(this)) {
        return this
    } else {
        children.fastForEach {
            val returned = it.findNodeByPredicateTraversal(predicate)
            if (returned != null) {
                return returned
            }
        }
        return null
    }
}

internal fun LayoutNode.findWrapperToGetBounds(): LayoutNodeWrapper {
    return outerMergingSemantics
        ?: outerSemantics
        ?: innerLayoutNodeWrapper
}
