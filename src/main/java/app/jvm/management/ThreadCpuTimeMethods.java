/*
 * Looks up ThreadMXBean's getThreadCpuTime(long) and isThreadCpuTimeSupported() once during class
 * initialization, so they can be called reflectively; either field is null when its lookup did not
 * succeed.
 */
package app.jvm.management;

import java.lang.reflect.Method;

import org.junit.internal.Classes;

public abstract class ThreadCpuTimeMethods {
    public static final Method threadCpuTimeMethod;
    public static final Method threadCpuTimeSupportedMethod;

    static {
        // Each method keeps whatever was found before a lookup failed.
        Method method = null;
        Method method2 = null;
        try {
            Class<?> cls = Classes.getClass("java.lang.management.ThreadMXBean");
            method2 = cls.getMethod("getThreadCpuTime", Long.TYPE);
            // This lookup runs second, so threadCpuTimeMethod can be set while this one stays
            // null.
            method = cls.getMethod("isThreadCpuTimeSupported", new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException unused) {
        }
        threadCpuTimeMethod = method2;
        threadCpuTimeSupportedMethod = method;
    }
}
