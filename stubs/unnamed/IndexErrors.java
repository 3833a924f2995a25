/*
 * Stand-in for the stdlib's index failure as SubListView (the code's copy of AbstractList's sub-list)
 * reports it: an IndexOutOfBoundsException with the given message.
 */
package unnamed;

public final class IndexErrors {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    private IndexErrors() {
    }
}
