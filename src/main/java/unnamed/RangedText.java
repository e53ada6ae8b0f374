/*
 * ModifierFactory that carries a text with start and end positions, stored as given without range
 * checks.
 */
package unnamed;

public final class RangedText extends ModifierFactory {
    public final String text;
    public final int start;
    public final int end;

    public RangedText(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
