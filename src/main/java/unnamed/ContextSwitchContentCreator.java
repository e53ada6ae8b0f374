/*
 * Lets Android's Parcel system rebuild ContextSwitchContent: createFromParcel hands the parcel to
 * its constructor, and newArray allocates a typed array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextSwitchContent;

public final class ContextSwitchContentCreator implements Parcelable.Creator<ContextSwitchContent> {

    @Override
    public ContextSwitchContent createFromParcel(Parcel parcel) {
        return new ContextSwitchContent(parcel);
    }

    @Override
    public ContextSwitchContent[] newArray(int i) {
        return new ContextSwitchContent[i];
    }
}
