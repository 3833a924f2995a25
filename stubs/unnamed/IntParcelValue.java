/*
 * Stands in for an unnamed library Parcelable that ParcelCreator(1) reads back from one int (the
 * decompiled code shows no more of it): it keeps that int and writes it to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public final int value;

    public IntParcelValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
