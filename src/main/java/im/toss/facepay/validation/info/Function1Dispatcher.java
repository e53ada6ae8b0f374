/*
 * Maps a ValidationRecord to one of its derived values through RecordMappers, chosen by kind. 0
 * gives keyOf, 1 gives groupOf, and any other value gives labelOf. Non-record input fails the
 * cast.
 */
package im.toss.facepay.validation.info;

public final class Function1Dispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public Function1Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        im.toss.facepay.validation.model.ValidationRecord converter = (im.toss.facepay.validation.model.ValidationRecord) o;
        switch (kind) {
            case 0:
                return RecordMappers.keyOf(converter);
            case 1:
                return RecordMappers.groupOf(converter);
            default:
                return RecordMappers.labelOf(converter);
        }
    }
}
