/*
 * Parcelable.Creator for Tournament. createFromParcel null-checks the parcel through getClass and
 * passes it to Tournament's parcel constructor. newArray returns a Tournament array of the
 * requested length with all slots null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.Tournament;

public final class mp8 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Tournament(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tournament[size];
    }
}
