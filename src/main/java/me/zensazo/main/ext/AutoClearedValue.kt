package me.zensazo.main.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The AutoClearedValue class is a property delegate that is used to automatically clear a value when the Fragment's view is destroyed.
 * The class has a generic type parameter T to specify the type of the value to be stored.
 * The class takes one constructor parameter, fragment, which is the Fragment that the AutoClearedValue instance is associated with.
 * The class has two functions, getValue and setValue, which are required by the ReadWriteProperty interface.
 * The getValue function is called when the value is requested. If the value has not been set, the getValue function will throw an IllegalStateException.
 * The setValue function is called when the value is being set. The setValue function takes the value parameter of type T and sets it to the _value property.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    /**
     * This is null before the first set and after each view destruction. A read in either state
     * throws.
     */
    private var _value: T? = null

    init {
        // Keeps track of whether the view observer has been registered.
        var observerRegistered = false

        // This is attached to the view lifecycle, so its ON_DESTROY fires when the view is
        // destroyed, while the fragment itself may live on.
        val viewLifecycleOwnerLiveDataObserver: LifecycleObserver = object : LifecycleObserver {

            /**
             * Observes the fragment's view lifecycle.
             * The onDestroyView function is called when the view is being destroyed.
             * It sets the observerRegistered variable to false and clears the _value property.
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                // The reset lets the next ON_START register on the new view lifecycle owner after
                // the view is recreated.
                observerRegistered = false
                _value = null
            }
        }

        /**
         * The observer is registered only when the fragment is being started.
         * The onStart function of the LifecycleObserver instance is called when the fragment is being started.
         * If the observer is not registered, the viewLifecycleOwnerLiveDataObserver is added to the fragment's viewLifecycleOwner's lifecycle and the observerRegistered variable is set to true.
         */
        fragment.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // The guard prevents adding the observer again on every start while the same view
                // is alive.
                if (!observerRegistered) {
                    // viewLifecycleOwner is only read at ON_START, when the view already exists,
                    // so it does not throw here.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(viewLifecycleOwnerLiveDataObserver)
                    observerRegistered = true
                }
            }
        })

    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before a set, or after the view was destroyed, is treated as a programming
        // error.
        return _value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
