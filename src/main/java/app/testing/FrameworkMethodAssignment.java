/*
 * Supplies one theory parameter value by calling a data-point method, and uses the method's name
 * as the description. getValue calls the method with no target and no arguments. Argument and
 * access errors become RuntimeExceptions. Any other failure either fails the current assumption,
 * when its type is listed in the method's DataPoint ignoredExceptions, or is wrapped in
 * CouldNotGenerateValueException.
 */
package app.testing;

import org.junit.Assume;
import org.junit.experimental.theories.DataPoint;
import org.junit.experimental.theories.PotentialAssignment;
import org.junit.runners.model.FrameworkMethod;

public final class FrameworkMethodAssignment extends PotentialAssignment {
    public final FrameworkMethod fFrameworkMethod;

    @Override
    public final String getDescription() {
        return this.fFrameworkMethod.getName();
    }

    @Override
    public final Object getValue() throws CouldNotGenerateValueException {
        FrameworkMethod frameworkMethod = this.fFrameworkMethod;
        try {
            // A null target and an empty argument array mean the method must be static and take no
            // parameters.
            return frameworkMethod.invokeExplosively(null, new Object[0]);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("unexpected: argument length is checked");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("unexpected: getMethods returned an inaccessible method");
        } catch (Throwable e) {
            // Only the DataPoint annotation is checked here. Without that annotation no exception
            // type is ignored.
            DataPoint dataPoint = (DataPoint) frameworkMethod.getAnnotation(DataPoint.class);
            // The failure is only reported when it is not one of the ignored exception types.
            boolean notIgnored = true;
            if (dataPoint != null) {
                for (Class<?> ignored : dataPoint.ignoredExceptions()) {
                    // isAssignableFrom also matches subclasses, so listing RuntimeException also
                    // ignores IllegalStateException.
                    if (ignored.isAssignableFrom(e.getClass())) {
                        notIgnored = false;
                        break;
                    }
                }
            }
            // When the exception is ignored, assumeTrue(false) throws AssumptionViolatedException,
            // so this value is skipped instead of failing the test. The wrapping throw on the next
            // line runs only when the exception is not ignored.
            Assume.assumeTrue(notIgnored);
            throw new CouldNotGenerateValueException(e);
        }
    }

    public FrameworkMethodAssignment(FrameworkMethod frameworkMethod) {
        this.fFrameworkMethod = frameworkMethod;
    }
}
