/*
 * Stand-in for an unidentified library holder (R8 name sf0) whose field s gives the four values
 * MetricSupplier reads (a, b, e, f); nothing builds it.
 */
package unnamed;

public final class sf0 {
    public final Metrics s;

    public sf0(Metrics s) {
        this.s = s;
    }

    /** The values s gives; a - e is read as a float difference. */
    public interface Metrics {
        int a();

        Object b();

        int e();

        Object f();
    }
}
