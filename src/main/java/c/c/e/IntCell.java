/*
 * Mutable cell for one public int that callers read and write directly.
 */
package c.c.e;

public final class IntCell {

    public int jpegEncoder;
}
