/*
 * Stands in for the Compose runtime's ParcelableSnapshotMutableFloatState (package-private in the served
 * runtime) as ParcelCreator builds it: a snapshot-backed mutable float state (the runtime's public
 * SnapshotMutableFloatStateImpl) that writes its value to a parcel, read back by ParcelCreator(4).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class ParcelableSnapshotMutableFloatState extends SnapshotMutableFloatStateImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }
}
