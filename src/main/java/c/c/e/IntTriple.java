/*
 * Mutable holder for three public ints that callers read and write directly.
 */
package c.c.e;

public final class IntTriple {

    public int value;
    public int matConverter;
    public int bufferConverter;
}
