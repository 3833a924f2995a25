/*
 * Stand-in for the completion handle of an unidentified library task (SuspendLambdaWrapper case 1): it
 * is told once the task is done.
 */
package unnamed;

public interface CaptureHandle {
    void onComplete(Object value);
}
