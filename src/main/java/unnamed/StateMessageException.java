/*
 * An IllegalStateException whose getMessage returns the string given to the constructor, kept in
 * its own field.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {
    public final String message;

    public StateMessageException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
