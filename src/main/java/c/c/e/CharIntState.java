/*
 * Plain mutable holder with five public int fields and two public char fields, and no logic.
 */
package c.c.e;

public final class CharIntState {

    public int matConverter;
    public int encodeToJpeg;
    public char jpegEncoder;
    public int index;
    public char value;
    public int count;
    public int bufferConverter;
}
