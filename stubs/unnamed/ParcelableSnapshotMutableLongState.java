/*
 * Stands in for the Compose runtime's ParcelableSnapshotMutableLongState (package-private in the served
 * runtime) as ParcelCreator builds it: a snapshot-backed mutable long state (the runtime's public
 * SnapshotMutableLongStateImpl) that writes its value to a parcel, read back by ParcelCreator(6).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public final class ParcelableSnapshotMutableLongState extends SnapshotMutableLongStateImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public ParcelableSnapshotMutableLongState(long value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
