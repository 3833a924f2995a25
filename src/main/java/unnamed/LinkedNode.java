/*
 * A node in a modifier tree that tracks which descendant LinkedNode holds each event's position.
 * attach finds that target, either reusing the previous one or searching descendants, and compares
 * it with the target from the last call. It then forwards the event along the chain with the
 * matching unlink calls and stores the new target in prev.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LinkedNode extends ModifierNode implements KeyedNode, SizeAwareNode {
    /**
     * Target chosen by the latest attach call, or null when no node was found for the event.
     */
    public LinkedNode prev;
    public LinkedNode next;
    public long sequenceNumber;

    @Override
    public final void onDetach() {
        this.next = null;
        this.prev = null;
    }

    public final boolean isLeftmostAttached() {
        LinkedNode prevNode = this.prev;
        if (prevNode == null) {
            LinkedNode nextNode = this.next;
            if (nextNode != null) {
                return nextNode.isLeftmostAttached();
            }
            return false;
        }
        return prevNode.isLeftmostAttached();
    }

    public final void unlinkFirst() {
        LinkedNode nextNode = this.next;
        if (nextNode == null) {
            LinkedNode prevNode = this.prev;
            if (prevNode != null) {
                prevNode.unlinkFirst();
                return;
            }
            return;
        }
        nextNode.unlinkFirst();
    }

    public final void attach(DragEventInfo event) {
        LinkedNode current = this.prev;
        LinkedNode target;
        // While the old target still contains the event position, it is kept and no search runs.
        if (current != null && BuildersKt.contains(current, ColorMath.positionOf(event))) {
            target = current;
        } else {
            KeyedNode found;
            // A node that is not attached runs no search and gets no target.
            if (!isAttached()) {
                found = null;
            } else {
                Ref.ObjectRef ref = new Ref.ObjectRef();
                TraversableNodeKt.traverseDescendants(this, new NodeSearch(ref, this, event, 5));
                found = (KeyedNode) ref.element;
            }
            target = (LinkedNode) found;
        }
        // A target appeared: it is unlinked, then given the event, and the next node's links are
        // cleared.
        if (target != null && current == null) {
            target.unlinkFirst();
            target.attach(event);
            LinkedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.unlinkAll();
            }
        } else if (target == null && current != null) {
            LinkedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.unlinkFirst();
                nextNode.attach(event);
            }
            current.unlinkAll();
        } else if (!Intrinsics.areEqual(target, current)) {
            if (target != null) {
                target.unlinkFirst();
                target.attach(event);
            }
            if (current != null) {
                current.unlinkAll();
            }
        } else {
            // The target is the same, possibly null in both calls: the event is forwarded without
            // any unlinking.
            if (target != null) {
                target.attach(event);
            } else {
                LinkedNode nextNode = this.next;
                if (nextNode != null) {
                    nextNode.attach(event);
                }
            }
        }
        this.prev = target;
    }

    public final void unlinkLast() {
        LinkedNode nextNode = this.next;
        if (nextNode == null) {
            LinkedNode prevNode = this.prev;
            if (prevNode != null) {
                prevNode.unlinkLast();
                return;
            }
            return;
        }
        nextNode.unlinkLast();
    }

    @Override
    public final Object getPlaceholder() {
        return DragAndDropTraversableKey.INSTANCE;
    }

    @Override
    public final void setSequenceNumber(long t) {
        this.sequenceNumber = t;
    }

    /**
     * Recurses through next before prev, then clears only this node's prev link; next stays set.
     */
    public final void unlinkAll() {
        LinkedNode nextNode = this.next;
        if (nextNode != null) {
            nextNode.unlinkAll();
        }
        LinkedNode prevNode = this.prev;
        if (prevNode != null) {
            prevNode.unlinkAll();
        }
        this.prev = null;
    }
}
