/*
 * Parcelable request that writes only its string, which a receiving binder reads back with
 * readString.
 */
package gms;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRequest implements Parcelable {
    public final String data;

    public ParcelableRequest(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }
}
