/*
 * Mutable pair of public int fields that callers read and write directly.
 */
package c.c.e;

public final class IntPair {

    public int matConverter;
    public int jpegEncoder;
}
