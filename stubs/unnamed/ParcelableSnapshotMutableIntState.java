/*
 * Stands in for the Compose runtime's ParcelableSnapshotMutableIntState (package-private in the served
 * runtime) as ParcelCreator builds it: a snapshot-backed mutable int state (the runtime's public
 * SnapshotMutableIntStateImpl) that writes its value to a parcel, read back by ParcelCreator(5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ParcelableSnapshotMutableIntState extends SnapshotMutableIntStateImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public ParcelableSnapshotMutableIntState(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }
}
