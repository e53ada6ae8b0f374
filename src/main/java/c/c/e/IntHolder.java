/*
 * Mutable holder for one public int that callers read and write directly.
 */
package c.c.e;

public final class IntHolder {

    public int encodeToJpeg;
}
