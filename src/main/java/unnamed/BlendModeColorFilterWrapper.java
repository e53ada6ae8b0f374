/*
 * Wraps an Android BlendModeColorFilter built from a packed long color and an int blend-mode code.
 * The platform filter goes to the nz0 super constructor after nl9.g0 converts the color and
 * BackgroundJoins.K converts the mode. The raw pair is kept, and equals, hashCode and toString all
 * work from it.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilterWrapper extends nz0 {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilterWrapper(int blendMode, long color) {
        super(
                new BlendModeColorFilter(
                        nl9.g0(color),
                        BackgroundJoins.K(blendMode)
                )
        );
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BlendModeColorFilterWrapper)) {
            return false;
        }

        BlendModeColorFilterWrapper blendModeColorFilter = (BlendModeColorFilterWrapper) obj;
        // Colors are compared through lz0.c rather than with ==, so equality follows that helper's
        // rule for the packed color value.
        if (!lz0.c(this.color, blendModeColorFilter.color)) {
            return false;
        } else {
            return this.blendMode == blendModeColorFilter.blendMode;
        }
    }

    @Override
    public final int hashCode() {
        kz0 colorCompanion = lz0.Companion;

        q09 companion = r09.Companion;
        // Only the two fields that equals checks go into the hash, so equal wrappers always hash
        // alike.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BlendModeColorFilter(color=");
        j83.v(this.color, ", blendMode=", sb2);
        sb2.append((Object) pf0.a(this.blendMode));
        sb2.append(')');
        return sb2.toString();
    }
}
