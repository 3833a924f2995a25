/*
 * Contract offering a reset and the delivery of a value at an int index.
 */
package unnamed;

public interface Callback {
    void reset();

    void deliver(int index, Object value);
}
