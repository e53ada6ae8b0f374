/*
 * Immutable label holder that pairs a text label and a resource id with a count and a maximum
 * count. The three-argument constructor sets maxCount to -1.
 */
package unnamed;

public final class LabelInfo {
    public final String label;
    public final int labelRes;
    public final int count;
    public final int maxCount;

    public LabelInfo(String label, int labelRes, int count, int maxCount) {
        this.label = label;
        this.labelRes = labelRes;
        this.count = count;
        this.maxCount = maxCount;
    }

    public LabelInfo(String label, int labelRes, int count) {
        this.label = label;
        this.labelRes = labelRes;
        this.count = count;
        this.maxCount = -1;
    }
}
