/*
 * Holds a payload byte array, an integer kind and a flag marking the last packet; the array is
 * stored as given, without copying.
 */
package unnamed;

public final class Packet {

    public final byte[] payload;
    public final int kind;
    public final boolean isLast;

    public Packet(int kind, byte[] payload, boolean isLast) {
        this.kind = kind;
        this.payload = payload;
        this.isLast = isLast;
    }

}
