/*
 * Mutable holder for two public ints that callers read and write directly.
 */
package c.c.e;

public final class IntPairHolder {

    public int encodeToJpeg;
    public int matConverter;
}
