/*
 * Comparator whose behaviour is picked by mode. Mode 0 reads lengths from a map held in a Ref
 * wrapper, so the map can be swapped between sorts; any other mode hands the payload's selector
 * functions to compareValuesBy, which tries them in order until one differs.
 */
package app.sort

import kotlin.comparisons.compareValuesBy
import java.io.Serializable
import kotlin.jvm.internal.Ref

class SelectorComparator(
    val payload: Serializable,
    val mode: Int,
) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int {
        when (mode) {
            // Byte array keys: shorter key first, equal lengths fall back to the mapped value's length.
            0 -> {
                val map = payload as Ref.ObjectRef<Map<ByteArray, ByteArray>>
                val leftKey = left as ByteArray
                val rightKey = right as ByteArray
                // Both keys must be present in the map, otherwise !! throws NullPointerException.
                val leftValue = map.element[leftKey]!!
                val rightValue = map.element[rightKey]!!
                // Key sizes 3 and 5 give -1 whatever the values; sizes 4 and 4 with value sizes 10
                // and 2 give 1.
                return when {
                    leftKey.size > rightKey.size -> 1
                    leftKey.size < rightKey.size -> -1
                    leftValue.size > rightValue.size -> 1
                    leftValue.size < rightValue.size -> -1
                    else -> 0
                }
            }
            else -> {
                val selectors = payload as Array<out Function1<Any?, Comparable<Any?>?>>
                return compareValuesBy(left, right, *selectors)
            }
        }
    }
}
