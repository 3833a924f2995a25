/*
 * Stand-in for the receiver of the values a ValueCollector collects from a StreamOwner's flow.
 */
package unnamed;

public interface StreamTarget {
    void accept(Object value);
}
