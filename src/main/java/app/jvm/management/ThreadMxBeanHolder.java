/*
 * Resolves one ThreadMXBean during class initialization by reflectively calling
 * ManagementFactory's static getThreadMXBean and wrapping the result in ReflectiveMxBean. When
 * ManagementFactory was not loaded, or the call throws one of the caught exceptions, a
 * StubThreadMxBean is used instead.
 */
package app.jvm.management;

import java.lang.reflect.InvocationTargetException;

import org.junit.internal.management.ThreadMXBean;

import reflection.ReflectiveMxBean;
import threads.StubThreadMxBean;

public abstract class ThreadMxBeanHolder {
    public static final ThreadMXBean threadMxBean;

    static {
        Class<?> cls = ManagementFactoryLoader.managementFactoryClass;
        Object obj = null;
        if (cls != null) {
            try {
                obj = cls.getMethod("getThreadMXBean").invoke(null);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException ignored) {
            }
        }
        if (obj != null) {
            threadMxBean = new ReflectiveMxBean(obj, 4);
        } else {
            threadMxBean = new StubThreadMxBean(14);
        }
    }
}
