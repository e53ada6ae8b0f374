package im.toss.facepay.validation.model;

/**
 * One recorded validation result, by key, group and label (what RecordMappers selects).
 */
public final class ValidationRecord {
    public final String key;
    public final String group;
    public final String label;

    public ValidationRecord(String key, String group, String label) {
        this.key = key;
        this.group = group;
        this.label = label;
    }
}
