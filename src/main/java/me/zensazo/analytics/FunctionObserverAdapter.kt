/*
 * Wraps a WorkStatusLogger as a lifecycle Observer of WorkInfo and passes each change to it.
 * Equality and hash code follow the wrapped logger, so adapters around the same logger compare
 * equal.
 */
package me.zensazo.analytics

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    private val function: WorkStatusLogger
) : Observer<WorkInfo?>, FunctionAdapter {
    override fun onChanged(value: WorkInfo?) {
        function(value)
    }

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode() = function.hashCode()
}
