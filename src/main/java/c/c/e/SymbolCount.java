/*
 * Mutable pair of a character and an integer count, with public fields that callers read and write
 * directly.
 */
package c.c.e;

public final class SymbolCount {

    public int count;

    public char symbol;
}
