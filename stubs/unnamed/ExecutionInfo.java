/*
 * Stand-in for a text input options holder whose code is the keyboard type (7 and 8 are the password
 * keyboards).
 */
package unnamed;

public class ExecutionInfo {
    public final int code;

    public ExecutionInfo(int code) {
        this.code = code;
    }
}
