/*
 * Deferred read from an ii4 source, with the field read chosen by kind. Each invoke reads source
 * afresh, so the result reflects the source's current values. Kinds 2, 3, 5, 6 and 9 return
 * whether h() or i() is positive, kind 7 computes a float, and the rest return raw values. Several
 * kinds share a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MeasureSource implements Function0 {
    public final int kind;
    public final ii4 source;

    public MeasureSource(ii4 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ii4 source = this.source;

        switch (this.kind) {
            case 0:
                return source.i.b();
            case 1:
                return source.h();
            case 2:
                // True only for a positive h(); for example, 0 gives false.
                return source.h() > 0;
            case 3:
                return source.i() > 0;
            case 4:
                return source.j().n;
            case 5:
                return source.h() > 0;
            case 6:
                return source.i() > 0;
            case 7: {
                zh4 info = source.j();
                // Ordinal 0 takes the low 32 bits of g() and ordinal 1 the high 32 bits. For
                // example, a low half of 400 gives 400 × 0.05 = 20.0.
                int ordinal = info.o.ordinal();
                long size;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // For any other ordinal, j.c() is called and, if it returns, the result is
                        // null.
                        j.c();
                        return null;
                    }
                    size = info.g() >> 32;
                } else {
                    size = info.g() & 0xffffffffL;
                }
                // The int cast applies before the multiplication, so the size is truncated first.
                return (int) size * 0.05F;
            }
            case 8:
                return source.j().o;
            case 9:
                return source.i() > 0;
            case 10:
            case 11:
            case 12:
                return source.i.b();
            case 13:
                return source.e();
            case 14:
            // Kind 14 and any unlisted kind return h().
            default:
                return source.h();
        }
    }
}
