/*
 * Resolves one RuntimeMXBean during class initialization. When ManagementFactory was loaded, its
 * static getRuntimeMXBean is invoked reflectively and wrapped in ReflectiveMxBean; a missing class
 * or any caught reflection failure yields a StubRuntimeMxBean instead.
 */
package app.jvm.management;

import java.lang.reflect.InvocationTargetException;

import org.junit.internal.management.RuntimeMXBean;

import reflection.ReflectiveMxBean;
import runtime.StubRuntimeMxBean;

public abstract class RuntimeMxBeanHolder {
    public static final RuntimeMXBean runtimeMxBean;

    static {
        Class<?> cls = ManagementFactoryLoader.managementFactoryClass;
        Object obj = null;
        if (cls != null) {
            try {
                // The receiver is null because the method is static.
                obj = cls.getMethod("getRuntimeMXBean").invoke(null);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException ignored) {
            }
        }
        if (obj != null) {
            runtimeMxBean = new ReflectiveMxBean(obj, 3);
        } else {
            runtimeMxBean = new StubRuntimeMxBean(14);
        }
    }
}
