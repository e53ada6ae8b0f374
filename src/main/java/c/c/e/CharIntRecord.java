/*
 * Plain mutable record with two public char fields and two public int fields, and no behaviour.
 */
package c.c.e;

public final class CharIntRecord {

    public char matConverter;
    public int bufferConverter;
    public char value;
    public int encodeToJpeg;
}
