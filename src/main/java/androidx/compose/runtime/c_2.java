/*
 * Restores a ParcelableSnapshotMutableState from a Parcel. Both createFromParcel overloads go
 * through a, which reads the stored value first and then an int policy code. The writer must use
 * the same order, or the code is read from the wrong bytes.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IntHasher;
import unnamed.Logger4;
import unnamed.ReferentialEqualityPolicy;
import unnamed.SizedFactory;
import unnamed.SnapshotMutationPolicy;
import unnamed.StructuralEqualityPolicy;

public final class c_2 implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return a(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableSnapshotMutableState[i];
    }

    public static ParcelableSnapshotMutableState a(Parcel parcel, ClassLoader loader) {
        SnapshotMutationPolicy snapshotMutationPolicy;
        // A null loader, as passed by the single-argument overload, falls back to the class loader
        // that loaded this class.
        if (loader == null) {
            loader = c_2.class.getClassLoader();
        }
        Object readValue = parcel.readValue(loader);
        int readInt = parcel.readInt();
        if (readInt == 0) {
            snapshotMutationPolicy = SizedFactory.NEVER_EQUAL;
        } else if (readInt == 1) {
            snapshotMutationPolicy = StructuralEqualityPolicy.INSTANCE;
        } else if (readInt != 2) {
            Logger4.log(IntHasher.format(readInt, "Unsupported MutableState policy ", " was restored"));
            return null;
        } else {
            snapshotMutationPolicy = ReferentialEqualityPolicy.INSTANCE;
        }
        return new ParcelableSnapshotMutableState<>(readValue, snapshotMutationPolicy);
    }
}
