/*
 * Stand-in for the item SuspendLambdaWrapper case 1 enqueues on a TaskQueue: two codes, the kind of
 * work and its id, of an unidentified library class.
 */
package unnamed;

public final class QueueItem {
    public final int kind;
    public final int code;

    public QueueItem(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
