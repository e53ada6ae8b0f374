/*
 * Receives binder transactions that each carry a single Bundle and turns each one into one of four
 * abstract callbacks that subclasses implement. The constructor passes the descriptor string to
 * the base stub. dispatchTransaction reads the Bundle from the incoming parcel and completes the
 * read. It then invokes the callback chosen by the transaction code, returning true for codes 2 to
 * 5 and false for every other code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends BaseBinderStub {
    public abstract void onStarted(final Bundle bundle);

    public abstract void onUpdated(final Bundle bundle);

    public abstract void onRemoved(final Bundle bundle);

    public abstract void onFinished(final Bundle bundle);

    public BundleCallbackStub(final String s) {
        super(s);
    }

    // Dispatches incoming transaction codes 2..5 to the matching callback; other codes are not handled.
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // The mapping does not follow declaration order: 2 calls onFinished, 3 onUpdated, 4
        // onRemoved and 5 onStarted. Reordering the cases changes which callback a remote caller
        // reaches.
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                final Bundle bundle = (Bundle)ParcelReader.readValue(data);
                // The parcel read is completed before the callback runs, so the callback works on
                // a Bundle that has already been taken out of the parcel.
                ParcelReader.finishRead(data);
                this.onFinished(bundle);
                break;
            }
            case 3: {
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                final Bundle bundle2 = (Bundle)ParcelReader.readValue(data);
                ParcelReader.finishRead(data);
                this.onUpdated(bundle2);
                break;
            }
            case 4: {
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                final Bundle bundle3 = (Bundle)ParcelReader.readValue(data);
                ParcelReader.finishRead(data);
                this.onRemoved(bundle3);
                break;
            }
            case 5: {
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                final Bundle bundle4 = (Bundle)ParcelReader.readValue(data);
                ParcelReader.finishRead(data);
                this.onStarted(bundle4);
                break;
            }
        }
        // The reply parcel is never written. Returning true only signals that the code was
        // recognised.
        return true;
    }
}
