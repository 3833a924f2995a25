/*
 * Read-only snapshot that counts its users by reference: the count starts at one, acquire adds
 * one, and release subtracts one and closes the snapshot when the count reaches zero. dispose
 * releases once and then, under the shared snapshot lock, releases pinned state. The disposed flag
 * makes repeated dispose calls do nothing. Writes are refused with IllegalStateException, and
 * nested snapshots share this id and invalid set, with the read observers merged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshotStateRecord extends SnapshotBase {
    public final Function1 readObserver;
    public int refCount;

    public ReadonlySnapshotStateRecord(long id, InvalidIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (Snapshots.LOCK) {
                releasePinnedLocked();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void assign(StateObject value) {
        NoOpObserver emptyObserver = Snapshots.emptyObserver;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase createNested(Function1 readObserver) {
        Snapshots.checkOpen(this);
        NestedReadonlySnapshot snapshotApplyResult = new NestedReadonlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), this);
        return (SnapshotBase) snapshotApplyResult;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void markUnused() {
    }

    @Override
    public final void release() {
        // Closing happens only on the exact transition to zero; for example, after one acquire the
        // count is 2 and only the second release closes the snapshot.
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }
}
