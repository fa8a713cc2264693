/*
 * Adapts one Kotlin function to several Java callback interfaces: colour-space double functions,
 * arch Function mappers used with paging data sources, activity result callbacks, and task success
 * listeners. The kind chooses the variant. apply() either hands the whole list to the function or
 * maps it element by element into a new ArrayList. onSuccess forwards to one of two LoginViewModel
 * helpers. Several branches read a companion or static member and discard it before calling the
 * function.
 */
package app.ui.adapters

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PositionalDataSource
import com.google.android.gms.tasks.OnSuccessListener
import collections.CollectionUtils
import kotlin.jvm.functions.Function1
import me.zensazo.main.ux.login.email.LoginViewModel

class FunctionWrapper: DoubleFunction, Function<Any, Any?>, ActivityResultCallback<Any?>, OnSuccessListener<Any?>
{
    // Selects which of the merged callbacks this instance implements.
    val kind: Int
    val function: Function1<Any?, Any?>

    constructor(kind: Int, function: Function1<Any?, Any?>)
    {
        this.kind = kind
        this.function = function
    }

    /**
     * All four kinds behave the same: box the double, call the function, and convert its Number
     * result back. For example, a function returning Int 2 yields 2.0; a non-Number result throws
     * ClassCastException.
     */
    override fun invoke(double: Double): Double
    {
        when (kind) {
            2 -> {
                Rgb.Companion
                return (function.invoke(double) as Number).toDouble()
            }
            3 -> {
                Rgb.Companion
                return (function.invoke(double) as Number).toDouble()
            }
            4 -> {
                Rgb.Companion
                return (function.invoke(double) as Number).toDouble()
            }
            else -> {
                Rgb.Companion
                return (function.invoke(double) as Number).toDouble()
            }
        }
    }

    /**
     * Kinds 6, 8, 10, 12 and 14 pass the whole list and expect a List or null back; kind 7 passes
     * t uncast and returns whatever the function gives.
     */
    override fun apply(t: Any): Any?
    {
        when (kind) {
            6 -> {
                DataSource.Companion
                return function.invoke(t as List<*>) as List<*>?
            }
            7 -> {
                DataSource.Companion
                return function.invoke(t)
            }
            8 -> {
                return function.invoke(t as List<*>) as List<*>?
            }
            9 -> {
                // Element-wise mapping keeps order and size and calls the function once per item;
                // for example, [1, 2, 3] with a doubling function gives [2, 4, 6]. The list is
                // presized via collectionSizeOrDefault(list, 10).
                val list = t as List<*>
                val destination = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(list, 10))
                for (item in list) {
                    destination.add(function.invoke(item))
                }
                return destination
            }
            10 -> {
                ItemKeyedDataSource.e
                return function.invoke(t as List<*>) as List<*>?
            }
            11 -> {
                ItemKeyedDataSource.e
                val list = t as List<*>
                val destination = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(list, 10))
                for (item in list) {
                    destination.add(function.invoke(item))
                }
                return destination
            }
            12 -> {
                PageKeyedDataSource.e
                return function.invoke(t as List<*>) as List<*>?
            }
            13 -> {
                PageKeyedDataSource.e
                val list = t as List<*>
                val destination = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(list, 10))
                for (item in list) {
                    destination.add(function.invoke(item))
                }
                return destination
            }
            14 -> {
                PositionalDataSource.Companion
                return function.invoke(t as List<*>) as List<*>?
            }
        }
        // The switch has no else branch, so kind 15 and every kind outside 6–14, including 0 to 5,
        // fall through to the element-wise mapping here.
        PositionalDataSource.Companion
        val list = t as List<*>
        val destination = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(list, 10))
        for (item in list) {
            destination.add(function.invoke(item))
        }
        return destination
    }

    /**
     * Both branches pass the result to the function unchanged.
     */
    override fun onActivityResult(result: Any?)
    {
        when (kind) {
            0 -> {
                function.invoke(result)
            }
            else -> {
                function.invoke(result)
            }
        }
    }

    override fun onSuccess(result: Any?)
    {
        when (kind) {
            0 -> {
                // Kind 0 hands the result and function to deliverSuccessResult; every other kind
                // uses deliverTaskResult.
                LoginViewModel.deliverSuccessResult(result, function)
            }
            else -> {
                LoginViewModel.deliverTaskResult(result, function)
            }
        }
    }
}
