/*
 * Stand-in for the R8-merged library coordinator that SuspendLambdaWrapper case 1 hands a queue item
 * to while its subject is not ready; the library class is not identified. It keeps the items in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final List<QueueItem> items = new ArrayList<>();

    public synchronized void enqueue(QueueItem item) {
        items.add(item);
    }
}
