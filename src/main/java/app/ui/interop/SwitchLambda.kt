/*
 * Packs seventeen unrelated two-argument callbacks into one class, selected by an integer kind.
 * They cover view layout direction, composable dialog, popup and monitor content, button labels,
 * DataStore coordinator creation, IOException rethrow, pair building, identity, equality and
 * serializer lookup. invoke dispatches on kind and casts its untyped arguments to the types that
 * branch needs. Composable branches hand both arguments to runComposable as the composer and
 * change flags, then call content or label, which switch on kind again.
 */
package app.ui.interop

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.requireViewFactoryHolder
import androidx.datastore.core.okio.createSingleProcessCoordinator
import pairs.PairLambda
import types.TypeListLambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import okio.Path

// Shared two-argument lambda; [kind] selects which behaviour runs.
class SwitchLambda(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Holds one instance per kind, 0 through 16; that number is what invoke, label, content and
     * serializerOf switch on.
     */
    companion object {
        val layoutDirectionSetter = SwitchLambda(0)
        val dialogContent = SwitchLambda(1)
        val popupContent = SwitchLambda(2)
        val coordinatorFactory = SwitchLambda(3)
        val ioExceptionHandler = SwitchLambda(4)
        val pairFirstLambda = SwitchLambda(5)
        val pairSecondLambda = SwitchLambda(6)
        val pairThirdLambda = SwitchLambda(7)
        val tupleLambda = SwitchLambda(8)
        val identityLambda = SwitchLambda(9)
        val equalityLambda = SwitchLambda(10)
        val serializerLambda = SwitchLambda(11)
        val nullableSerializerLambda = SwitchLambda(12)
        val workManagerContent = SwitchLambda(13)
        val cancelLabel = SwitchLambda(14)
        val pruneLabel = SwitchLambda(15)
        val cancelAllLabel = SwitchLambda(16)
    }

    @Composable
    fun label(): String = when (kind) {
        14 -> "Cancel"
        15 -> "Prune"
        else -> "Cancel All"
    }

    fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> = first to second

    fun serializerOf(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? {
        // The !! turns a null result into a NullPointerException before any serializer is built.
        val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
        return if (kind == 11) {
            clazz.parametrizedSerializerOrNull(serializers, TypeListLambda(types, 1))
        } else {
            // Kind 12 wraps the found serializer with nullable; a null lookup stays null through
            // ?. instead of throwing.
            clazz.parametrizedSerializerOrNull(serializers, TypeListLambda(types, 2))?.nullable
        }
    }

    @Composable
    fun content() {
        when (kind) {
            // Dialog and popup content draw nothing.
            1, 2 -> Unit
            else -> Text("WorkManager Monitor")
        }
    }

    // Runs a composable body with the composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun <R> runComposable(body: @Composable () -> R, composer: Any?, changed: Any?): R =
        (body as (Composer, Int) -> R)(composer as Composer, (changed as Number).toInt())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val view = (p1 as LayoutNode).requireViewFactoryHolder()
            view.setLayoutDirection(
                when (p2 as LayoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            )
        }
        1, 2 -> runComposable({ content() }, p1, p2)
        3 -> createSingleProcessCoordinator(p1 as Path)
        // Ignores p1 and rethrows p2, so this branch never returns; a p2 that is not an
        // IOException fails the cast with ClassCastException.
        4 -> throw p2 as IOException
        // Kinds 5, 6 and 7 behave identically, each returning Pair(p1, p2).
        5, 6, 7 -> pairOf(p1, p2)
        8 -> PairLambda(p1, p2)
        9 -> p1
        10 -> p1 == p2
        11, 12 -> serializerOf(p1 as KClass<Any>, p2 as List<KType>)
        13 -> runComposable({ content() }, p1, p2)
        14, 15 -> runComposable({ label() }, p1, p2)
        else -> runComposable({ label() }, p1, p2)
    }
}
