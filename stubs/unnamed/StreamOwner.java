/*
 * Stand-in for a foundation node that offers a shared flow to collect once the first frame has
 * passed (the owner's class could not be read from the code): its flow, or null when it has none.
 */
package unnamed;

public interface StreamOwner {
    Object stream();
}
