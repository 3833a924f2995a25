/*
 * Stand-in for the unidentified library task whose completion handle SuspendLambdaWrapper case 1
 * resumes; it holds the handle while one is set.
 */
package unnamed;

public class CaptureState {
    public volatile CaptureHandle handle;

    public CaptureHandle getHandle() {
        return handle;
    }
}
