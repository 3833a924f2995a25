/*
 * Stand-in for the enum of an R8-kept constant with its own body (ScopedResult is that body's class,
 * built with the constant's name and ordinal); the code names neither the enum nor its constants, and
 * Java cannot extend an enum, so this keeps the name and ordinal.
 */
package unnamed;

public abstract class ResultBase {
    public final String name;
    public final int ordinal;

    protected ResultBase(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
