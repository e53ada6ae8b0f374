/*
 * Bundles several single-purpose operations behind one class, and kind matters only to
 * resolveValue. Static preset instances cover kinds 1 to 3 and 13 to 19, and the two-argument
 * constructor ignores both arguments and builds kind 8. The other methods behave the same for
 * every kind: they return constant strings, the wall clock, a packed float pair or a version
 * comparison.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzaif;

import java.util.List;

public final class MultiSourceProvider implements TimeSource, ValueCombiner, TokenKeys, VersionKeys, ProviderKeys, Scheme, VersionComparator {
    public static SharedHolder sharedHolder;
    public static MultiSourceProvider lastInstance;

    public static final MultiSourceProvider kindOne = new MultiSourceProvider(1);
    public static final MultiSourceProvider kindTwo = new MultiSourceProvider(2);
    public static final MultiSourceProvider kindThree = new MultiSourceProvider(3);
    public static final MultiSourceProvider kindThirteen = new MultiSourceProvider(13);
    public static final MultiSourceProvider kindFourteen = new MultiSourceProvider(14);
    public static final MultiSourceProvider kindFifteen = new MultiSourceProvider(15);
    public static final MultiSourceProvider kindSixteen = new MultiSourceProvider(16);
    public static final MultiSourceProvider kindSeventeen = new MultiSourceProvider(17);
    public static final MultiSourceProvider kindEighteen = new MultiSourceProvider(18);
    public static final MultiSourceProvider kindNineteen = new MultiSourceProvider(19);

    public final int kind;

    public MultiSourceProvider(int i) {
        this.kind = i;
    }

    public MultiSourceProvider(int n, int i) {
        super();
        kind = 8;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    // extend-token-key
    @Override
    public String extendTokenKey() {
        return "fb_extend_sso_token";
    }

    // Packs the same scale into both 32-bit halves of the result.
    @Override
    public long combineFloatBits(long n, long n2) {
        // The scale from computeMinScale is written, as raw IEEE bits, into both the high and the
        // low 32 bits. A scale of 0.5 has the bits 0x3F000000, so the result is
        // 0x3F0000003F000000. The mask keeps the low half from sign-extending over the high half.
        float scale = ComposeHelpers.computeMinScale(n, n2);
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        ScaleCompanion companion = ScaleHolder.Companion;
        return packed;
    }

    // do-version-check
    @Override
    public IntTriple compareVersions(Context context, String string, VersionSource source) {
        IntTriple result = new IntTriple();
        result.first = source.getLocalVersion(context, string);
        result.second = source.getRemoteVersion(context, string, true);
        // Both versions zero gives 0. Otherwise a local version at least as high as the remote one
        // gives -1, and a lower local version gives 1. For example local 3 and remote 5 give 1,
        // while local 5 and remote 5 give -1.
        boolean notScalingUp = 0 == result.first && 0 == result.second;
        result.third = notScalingUp ? 0 : result.first >= result.second ? -1 : 1;
        return result;
    }

    // access-token-path
    @Override
    public String accessTokenPath() {
        return "oauth/access_token";
    }

    @Override
    public Object resolveValue() {
        // Kinds 13 to 18 each pick their own accessor; every other kind, including 1, 2, 3, 8 and
        // 19, falls to the default arm.
        switch (kind) {
            default: {
                List items = ListHolder.items;
                return zzaif.zzg();
            }
            case 13: {
                List items = ListHolder.items;
                return zzahe.zza();
            }
            case 14: {
                List items = ListHolder.items;
                return zzags.zzL();
            }
            case 15: {
                List items = ListHolder.items;
                return zzags.zzA();
            }
            case 16: {
                List items = ListHolder.items;
                return zzaic.zze();
            }
            case 17: {
                List items = ListHolder.items;
                return zzags.zzl();
            }
            case 18: {
                List items = ListHolder.items;
                // The value is narrowed to int, so this kind returns a boxed Integer.
                return (int) zzags.zzak();
            }
        }
    }
}
