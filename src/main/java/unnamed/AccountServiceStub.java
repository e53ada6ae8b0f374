/*
 * Dispatches incoming transactions by code to two abstract handlers that subclasses supply. Code 1
 * takes an Account from the parcel through zzc.zza with Account.CREATOR and passes it to
 * handleAccount. Code 2 passes a boolean read from the parcel to handleFlag. Any other code
 * returns false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

public abstract class AccountServiceStub extends zzb {
    public abstract void handleAccount(final Account p0);

    public abstract void handleFlag(final boolean p0);

    @Override
    public final boolean zza(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            final int zza = zzc.zza;
            // Any nonzero int reads as true, so 5 gives true and 0 gives false.
            final boolean b = parcel.readInt() != 0;
            zzc.zzb(parcel);
            this.handleFlag(b);
        }
        else {
            final Account account = (Account) zzc.zza(parcel, Account.CREATOR);
            zzc.zzb(parcel);
            this.handleAccount(account);
        }
        return true;
    }

    public AccountServiceStub(String descriptor) {
        super(descriptor);
    }
}
