/*
 * Loads java.lang.management.ManagementFactory once during class initialization; the field is null
 * where that class cannot be found.
 */
package app.jvm.management;

import org.junit.internal.Classes;

public abstract class ManagementFactoryLoader {
    public static final Class managementFactoryClass;

    static {
        Class cls;
        try {
            cls = Classes.getClass("java.lang.management.ManagementFactory");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        managementFactoryClass = cls;
    }
}
