/*
 * Chooses a two-argument merge by kind. Kind 0 uses CountMerges.merge on two Integers, kind 1 uses
 * Merges.combine on an Entry and an Integer, and any other kind uses Merges.merge. Wrong argument
 * types fail their casts.
 */
package im.toss.facepay.validation.info;

import im.toss.facepay.validation.counting.Merges;

public final class Function2Dispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public Function2Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                return CountMerges.merge((Integer) o, (Integer) o1);
            case 1:
                return Merges.combine((im.toss.facepay.validation.model.detail.Entry) o, (Integer) o1);
            default:
                return Merges.merge((Integer) o, (Integer) o1);
        }
    }
}
