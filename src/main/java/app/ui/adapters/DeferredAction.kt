/*
 * One callable whose behaviour is chosen by the kind fixed at construction. invoke() switches on
 * kind and does one of four things: returns a value read from target, calls evaluateCondition()
 * for Boolean checks, calls readSheetOffset() for bottom sheet offsets, or calls runAction() for
 * side effects and returns Unit. The kind must match the runtime type of target, since every
 * branch casts target and a mismatch throws ClassCastException. The helpers switch on kind again,
 * so a kind routed to a helper must also get a branch there, or it lands in that helper's else
 * branch.
 */
package app.ui.adapters

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.exitFinished
import androidx.compose.foundation.gestures.AbstractDraggableNode
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ModifierLocalScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.k_2
import androidx.compose.foundation.isComposeRootInScrollableContainer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text2.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text2.input.internal.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.joinedKey
import androidx.compose.runtime.multiMap
import androidx.compose.runtime.put
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.a_2
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.e_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.LocalDensity
import collections.MapsKt
import keys.KeyInfoList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import layout.TextFieldLayoutState
import measure.TextFieldMeasureHolder
import nodes.FocusRequesterNode
import nodes.ScrollContainerNode
import saveable.SaveableStateEntry
import scroll.ScrollableStateOwner
import state.PairedBooleanState

class DeferredAction: Lambda<Any?>, Function0<Any?>
{
    // Selects which of the merged lambdas this instance runs.
    val kind: Int
    /**
     * Holds the object that each branch reads or mutates; it is untyped and cast per kind.
     */
    val target: Any?

    constructor(target: Any?, kind: Int): super(0)
    {
        this.kind = kind
        this.target = target
    }

    /**
     * invoke() reaches this for kinds 1–4, 6, 12–14, 19, 23, 25 and 26; kind 26, or any other
     * unlisted kind, is treated as a TextFieldMeasureHolder.
     */
    fun evaluateCondition(): Boolean
    {
        when (kind) {
            1 -> return (target as Transition<EnterExitState>).exitFinished
            2 -> {
                val node = target as ScrollContainerNode
                // True if the modifier local reports an enclosing scrollable container; only when
                // it does not does the || fall back to checking the compose root.
                return with(node) { ModifierLocalScrollableContainer.current }
                    || node.isComposeRootInScrollableContainer()
            }
            // Returns the Boolean from requestFocus, unlike kind 23, which ignores it.
            3 -> return (target as FocusRequesterNode).requestFocus()
            4 -> return (target as AbstractDraggableNode).startDragImmediately.invoke()
            6 -> {
                val holder = (target as ScrollableStateOwner).stateHolder
                // Counts as busy while any of three sources is active; a null overscroll effect
                // counts as not in progress.
                return holder.scrollableState.isScrollInProgress
                    || holder.interactionActive.value as Boolean
                    || (holder.overscrollEffect?.isInProgress ?: false)
            }
            12 -> {
                // Kinds 12 and 13 run the same steps on two text node types: they drop the
                // substitution, then invalidate semantics, measurement and draw, and always return
                // true.
                val node = target as TextAnnotatedStringNode
                node.clearSubstitution()
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            13 -> {
                val node = target as TextStringSimpleNode
                node.clearSubstitution()
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            14 -> return (target as OffsetProvider).provide().isSpecified
            19 -> {
                val state = target as TextFieldLayoutState
                // True only when both bounds and size are known; a null in either gives false.
                return state.boundsState.value != null && state.sizeState.value != null
            }
            23 -> {
                (target as FocusRequester).requestFocus()
                // Returns true whether or not focus was granted.
                return true
            }
            25 -> {
                val state = target as PairedBooleanState
                // Both flags must be true; a null or non-Boolean state value makes the cast throw.
                return state.enabledState.value as Boolean && state.activeState.value as Boolean
            }
            else -> {
                val holder = target as TextFieldMeasureHolder
                // Same rule as kind 19, applied to a TextFieldMeasureHolder.
                return holder.boundsState.value != null && holder.sizeState.value != null
            }
        }
    }

    /**
     * Kind 17 reads the material sheet state; every other kind, 21 in practice, reads the
     * material3 one.
     */
    fun readSheetOffset(): Float
    {
        when (kind) {
            17 -> return (target as BottomSheetScaffoldState).bottomSheetState.requireOffset()
            else -> return (target as androidx.compose.material3.BottomSheetScaffoldState).bottomSheetState.requireOffset()
        }
    }

    override fun invoke(): Any?
    {
        when (kind) {
            // Constructs a new contract object around the launcher on each call, so no instance is
            // shared between calls.
            0 -> return `ActivityResultCallerLauncher$resultContract$2$1`(target as ActivityResultCallerLauncher<*, *>)
            1 -> return evaluateCondition()
            2 -> return evaluateCondition()
            3 -> return evaluateCondition()
            4 -> return evaluateCondition()
            5 -> {
                runAction()
                return Unit
            }
            6 -> return evaluateCondition()
            7 -> {
                runAction()
                return Unit
            }
            // Returns target itself; the cast only checks that it is a LazyLayoutItemProvider.
            8 -> return target as LazyLayoutItemProvider
            // Pairs the registry with an empty map, giving a fresh entry on every call.
            9 -> return SaveableStateEntry(target as SaveableStateRegistry, MapsKt.emptyMap())
            10 -> return (target as TextFieldState).layoutResult
            11 -> return TextFieldScrollerPosition(target as Orientation)
            12 -> return evaluateCondition()
            13 -> return evaluateCondition()
            14 -> return evaluateCondition()
            15 -> return (target as androidx.compose.foundation.text2.input.TextFieldState).text
            16 -> {
                val impl = target as TextFieldMagnifierNodeImpl28
                return calculateSelectionMagnifierCenterAndroid(impl.s, impl.w, impl.x, impl.magnifierSize)
            }
            17 -> return readSheetOffset()
            18 -> {
                val map: Map<*, *>
                // This inner switch sees kind 18 and reads the material SwipeableState; kind 24
                // runs the same switch and takes the material3 branch.
                when (kind) {
                    18 -> map = (target as SwipeableState<*>).anchors
                    else -> map = (target as androidx.compose.material3.SwipeableState<*>).anchors
                }
                return map
            }
            19 -> return evaluateCondition()
            20 -> {
                runAction()
                return Unit
            }
            21 -> return readSheetOffset()
            22 -> return (target as LazyListState).firstVisibleItemIndex
            23 -> return evaluateCondition()
            24 -> {
                val map: Map<*, *>
                when (kind) {
                    18 -> map = (target as SwipeableState<*>).anchors
                    else -> map = (target as androidx.compose.material3.SwipeableState<*>).anchors
                }
                return map
            }
            25 -> return evaluateCondition()
            26 -> return evaluateCondition()
            27 -> {
                // Walks the KeyInfo list by index in list order and stores each info under its
                // joined key.
                val map = multiMap<Any, KeyInfo>()
                val keyInfoList = target as KeyInfoList
                val size = keyInfoList.keyInfos.size
                for (i in 0 until size) {
                    val info = keyInfoList.keyInfos[i] as KeyInfo
                    map.put(info.joinedKey, info)
                }
                return map
            }
            28 -> {
                val holder = target as a_2
                val saver = holder.a
                val value = holder.d
                // Saving needs a value, so a null value throws IllegalArgumentException with this
                // message instead of saving.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                // with() brings the saver's save into scope, so it is called with holder as the
                // receiver.
                return with(saver) { holder.save(value) }
            }
            else -> {
                // Reached by kinds above 28, which run runAction() and end up in its
                // SnapshotStateObserver branch.
                runAction()
                return Unit
            }
        }
    }

    /**
     * invoke() reaches this for kinds 5, 7 and 20, and for kinds above 28; every kind other than
     * 5, 7 and 20 is treated as a SnapshotStateObserver.
     */
    fun runAction()
    {
        when (kind) {
            5 -> {
                val node = target as ContentInViewNode
                val queue = node.x
                // Resume every pending request whose bounds are already fully visible.
                while (queue.a.isNotEmpty()) {
                    // Takes requests from the end of the list. A request with null bounds is
                    // resumed and removed as well. The loop stops at the first request whose
                    // bounds fail the check against node.C, leaving that request and all earlier
                    // ones pending.
                    val rect = (queue.a.last() as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                    if (rect != null && !node.c(node.C, rect)) {
                        break
                    }
                    (queue.a.removeAt(queue.a.size - 1) as ContentInViewNode.Request).continuation
                        .resumeWith(Result.success(Unit))
                }
                // Clears B only when b() returns bounds that pass the same check; a null result
                // leaves B set.
                if (node.B) {
                    val rect = node.b()
                    if (rect != null && node.c(node.C, rect)) {
                        node.B = false
                    }
                }
                // Recomputes the scroll delta after the queue changes and stores it in E.
                node.E.value = node.calculateScrollDelta()
            }
            // Reads LocalDensity through target and discards the result.
            7 -> {
                (target as k_2).currentValueOf(LocalDensity)
            }
            20 -> {
                val instance = target as AndroidRippleIndicationInstance
                // Flips the flag, so every run changes its value.
                instance.invalidateTick = !instance.invalidateTick
            }
            else -> {
                val observer = target as SnapshotStateObserver
                // Runs at least one pass and repeats for as long as drainChanges() returns true.
                do {
                    // Locks observer.f, the same collection iterated below. The flag c is set for
                    // the pass and reset in finally, so an exception cannot leave it set. A call
                    // that finds c already true skips notification and goes straight to
                    // drainChanges().
                    synchronized(observer.f) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                // Notify every scope invalidated since the last pass.
                                observer.f.forEach { scopeMap ->
                                    val invalidated = (scopeMap as e_2).g
                                    // Passes each invalidated element to the map's callback; the
                                    // set is then cleared so the next pass starts empty.
                                    invalidated.forEach { element -> scopeMap.a.invoke(element) }
                                    invalidated.clear()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.drainChanges())
            }
        }
    }
}
