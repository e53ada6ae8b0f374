package c.c.e;

public abstract class XorMasks {
    // XORs every byte whose position bit is set in the bitmask with the key.
    public static void applyXorMask(byte[] data, byte key, long bitmask) {
        for (int i = 0; i < data.length; i++) {
            // Shift counts wrap at 64, so byte i is tested against bit i mod 64.
            if (((1L << i) & bitmask) != 0L) {
                data[i] ^= key;
            }
        }
    }
}
