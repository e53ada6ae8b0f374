/*
 * Restores the primitive snapshot states from a Parcel, with the field a choosing the kind: 0
 * double, 1 float, 2 int, and any other value long. createFromParcel reads exactly one primitive
 * of that kind, and newArray returns an array of the matching state class, so both methods must
 * see the same a.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GlobalSnapshot;
import unnamed.SnapshotDoubleRecord;
import unnamed.SnapshotInfo;
import unnamed.SnapshotKt;
import unnamed.SnapshotMutableDoubleState;

public final class b implements Parcelable.Creator {

    /**
     * Set once in the constructor, so each instance only ever restores one kind of state.
     */
    public final int a;

    public b(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                double readDouble = parcel.readDouble();
                SnapshotMutableDoubleState parcelableSnapshotMutableDoubleState = new ParcelableSnapshotMutableDoubleState();
                SnapshotInfo snapshot = SnapshotKt.currentSnapshot();
                // The head record holds the read value and is stamped with the id of the snapshot
                // that is current at restore time.
                SnapshotDoubleRecord snapshotDoubleRecord = new SnapshotDoubleRecord(snapshot.currentId(), readDouble);
                // Outside the global snapshot, also keep a record with id 1.
                if (!(snapshot instanceof GlobalSnapshot)) {
                    snapshotDoubleRecord.next = new SnapshotDoubleRecord(1L, readDouble);
                }
                // Installs the chain built above as the state's first record, so reads start from
                // that head record.
                parcelableSnapshotMutableDoubleState.firstStateRecord = snapshotDoubleRecord;
                return parcelableSnapshotMutableDoubleState;
            case 1:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 2:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            default:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 1:
                return new ParcelableSnapshotMutableFloatState[i];
            case 2:
                return new ParcelableSnapshotMutableIntState[i];
            default:
                return new ParcelableSnapshotMutableLongState[i];
        }
    }
}
