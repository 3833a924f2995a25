/*
 * Reads each type's fields from the parcel in a fixed order, which the matching writer must
 * follow. newArray returns a typed array of the requested length for the same kind.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.activity.result.IntentSenderRequest;

/**
 * kind selects the created type. createFromParcel and newArray must map each kind to the same
 * class. Any kind other than 0 to 5 means ParcelableSnapshotMutableLongState.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                parcel.getClass();
                // The result code comes first, then an int flag: 0 means no Intent follows, any
                // other value means one does. For example, the ints -1 then 0 give an
                // ActivityResult with code -1 and no Intent.
                int readInt = parcel.readInt();
                return new ActivityResult(parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel), readInt);
            case 1:
                return new IntParcelValue(parcel.readInt());
            case 2:
                parcel.getClass();
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null IntentSender throws NullPointerException here, but the Intent read next
                // may be null.
                readParcelable.getClass();
                // After the sender and the Intent, two ints are read in order as the last
                // constructor arguments.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 4:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 5:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            default:
                // Also reached for negative kinds.
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntParcelValue[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new ParcelableSnapshotMutableFloatState[i];
            case 5:
                return new ParcelableSnapshotMutableIntState[i];
            default:
                return new ParcelableSnapshotMutableLongState[i];
        }
    }
}
