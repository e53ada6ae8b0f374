/*
 * Reads one string field of a validation record per static method and returns it unchanged,
 * including a null value.
 */
package im.toss.facepay.validation.info;

import im.toss.facepay.validation.model.ValidationRecord;

/**
 * Keys of a validation record (Function1Dispatcher's selectors).
 */
public final class RecordMappers {
    /**
     * Private, so the class is never instantiated and only its static selectors are used.
     */
    private RecordMappers() {
    }

    public static String keyOf(ValidationRecord record) {
        return record.key;
    }

    public static String groupOf(ValidationRecord record) {
        return record.group;
    }

    public static String labelOf(ValidationRecord record) {
        return record.label;
    }
}
