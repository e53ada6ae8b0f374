/*
 * Stateless media content value for one fixed drawable. All instances are equal, the hash is that
 * drawable's resource id, and toString wraps the id in a DynamicMedia(imageId=...) label.
 */
package unnamed;

import com.bridero.kint5.R;

public final class DynamicMediaImage implements MediaContent
{
    public final boolean equals(final Object o) {
        return this == o || o instanceof DynamicMediaImage;
    }
    
    public final int hashCode() {
        return R.drawable.onboarding_fullscreen;
    }
    
    @Override
    public final String toString() {
        return MessageFormatter.wrap(R.drawable.onboarding_fullscreen, "DynamicMedia(imageId=", ")");
    }
}
