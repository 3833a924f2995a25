/*
 * Stand-in for foundation's ContentInViewNode as the host of bringIntoView requests: its responder keeps
 * the viewport size and the queue of requests. Nothing is laid out, so every child is in view and no
 * animation runs.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public class BringIntoViewHost {
    public final Responder responder = new Responder();

    public static class Responder {
        /** The viewport size, an IntSize packed in a long. */
        public long viewportSize;
        public final RequestQueue requests = new RequestQueue();
        public boolean isAnimating;

        /** Whether bounds lie inside the viewport; nothing is laid out, so they always do. */
        public boolean isInView(Rect bounds, long viewportSize) {
            return true;
        }

        public void launchAnimation() {
        }
    }

    /** The queue of pending requests (BringIntoViewRequestPriorityQueue). */
    public static class RequestQueue {
        public final RequestList items = new RequestList();
    }

    /** The requests, oldest first (a MutableVector: content and size). */
    public static class RequestList {
        public Object[] content = new Object[16];
        public int size;

        public void add(int index, Object element) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            System.arraycopy(content, index, content, index + 1, size - index);
            content[index] = element;
            size++;
        }

        public boolean remove(Object element) {
            for (int i = 0; i < size; i++) {
                if (content[i] == element) {
                    System.arraycopy(content, i + 1, content, i, size - i - 1);
                    content[--size] = null;
                    return true;
                }
            }
            return false;
        }
    }
}
