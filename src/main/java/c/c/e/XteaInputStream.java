/*
 * Decrypts a stream of 8-byte blocks with an XTEA-style Feistel cipher, optionally chained so that
 * each plaintext block is XORed with the previous ciphertext block. The constructor clamps the
 * round count and derives four key words from two input ints using one of two formulas chosen by
 * offs. fillBlock reads one byte ahead so it can trim padding from the last block, and every read,
 * skip and available call goes through it.
 */
package c.c.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Logger4;

public final class XteaInputStream extends FilterInputStream {

    private final static short DELTA;

    /**
     * 0x7fffffff marks that no look-ahead byte has been read yet; read() only returns -1 to 255.
     */
    private int nextByte = 0x7fffffff;

    private int keyCounter = 1;

    private byte inBlock[] = new byte[8];

    /**
     * Previous ciphertext block, seeded from iv in mode 3, XORed into each decrypted block.
     */
    private byte prevCipher[] = new byte[8];

    /**
     * Copy of the current ciphertext, taken before inBlock is decrypted in place.
     */
    private byte cipherBlock[] = new byte[8];

    /**
     * Starting both at 8 makes the first fillBlock call load a block.
     */
    private int position = 8;

    private int limit = 8;

    private int rounds;

    private int mode;

    private int keyA;

    private int keyB;

    private int keyC;

    private int keyD;

    private final int maxKeyCounter;

    private final int resetKeyCounter;

    @Override
	public final int read() throws IOException {
        fillBlock();
        if (position >= limit) {
            return -1;
        } else {
            return inBlock[position++] & 0xff;
        }
    }

    /**
     * k needs at least two entries. In mode 3, iv must hold at least 8 bytes.
     */
    public XteaInputStream(final InputStream stream, final int k[], final int offs, final byte iv[], final int rounds, final int mode) {
        this(stream, k, offs, iv, rounds, mode, 100, 100);
    }

    private XteaInputStream(final InputStream stream, final int k[], final int offs, final byte iv[], final int rounds, final int mode, final int dummyValue, final int dummyValue2) {
        super(new BufferedInputStream(stream, 4096));
        // Clamps to 5..16, so 32 becomes 16 and 2 becomes 5.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (mode == 3) {
            System.arraycopy(iv, 0, prevCipher, 0, 8);
        }

        // Joins k[0] as the high half and k[1] as the low half of one 64-bit value.
        final long longkey = (k[0] & 0xffffffffL) << 32 | k[1] & 0xffffffffL;
        if (offs == 0) {
            // keyA is k[1] and keyC is k[0]. keyB is the high 32 bits of (longkey >> 3) * DELTA,
            // and keyD is the low 32 bits of (longkey >> 3) + DELTA.
            keyA = (int) longkey;
            final long l1 = longkey >> 3;
            keyB = (int) (l1 * (long) DELTA >> 32);
            keyC = (int) (longkey >> 32);
            keyD = (int) (l1 + (long) DELTA);
        } else {
            // (int) longkey is k[1], so keyA is k[1], keyB is k[1] * offs and keyC is k[1] ^ offs,
            // while keyD is k[0].
            final int i1 = (int) longkey;
            keyA = i1;
            keyB = i1 * offs;
            keyC = i1 ^ offs;
            keyD = (int) (longkey >> 32);
        }
        maxKeyCounter = dummyValue;
        resetKeyCounter = dummyValue2;
    }

    private int fillBlock() throws IOException {
        if (nextByte == 0x7fffffff) {
            nextByte = in.read();
        }

        if (position == 8) {
            inBlock[0] = (byte) nextByte;
            // Data ending on a block boundary leaves position and limit at 8, which readers see as
            // end of data.
            if (nextByte < 0) {
                Logger4.error("unexpected block size");
                return 0;
            }

            int nread;
            int pos = 1;
            do {
                nread = in.read(inBlock, pos, 8 - pos);
                if (nread <= 0) {
                    break;
                }
                pos += nread;
            } while (pos < 8);
            // A short final block ends the stream quietly with position and limit left at 8; its
            // partial bytes are never returned.
            if (pos < 8) {
                Logger4.error("unexpected block size");
                return 0;
            }
            // With equal limits every block is decrypted; otherwise blocks beyond maxKeyCounter in
            // each cycle pass through as read.
            if (maxKeyCounter == resetKeyCounter) {
                decryptBlock();
            } else {
                if (keyCounter <= maxKeyCounter) {
                    decryptBlock();
                }
                if (keyCounter >= resetKeyCounter) {
                    keyCounter = 1;
                } else {
                    keyCounter++;
                }
            }

            // If the byte after this block is -1, the block is last and its final byte is the
            // padding count; for example, inBlock[7] = 2 leaves limit 6.
            nextByte = in.read();
            position = 0;
            // The last block stores its padding length in its final byte
            limit = nextByte < 0 ? 8 - (inBlock[7] & 0xff) : 8;
        }

        return limit;
    }

    private void decryptBlock() {
        if (mode == 3) {
            // Saves the ciphertext before in-place decryption overwrites it, since it becomes the
            // chaining value for the next block.
            System.arraycopy(inBlock, 0, cipherBlock, 0, inBlock.length);
        }

        final int j = (inBlock[0] << 24) & 0xff000000 | (inBlock[1] << 16) & 0xff0000 | (inBlock[2] << 8) & 0xff00 | inBlock[3] & 0xff;
        final int k = (inBlock[4] << 24) & 0xff000000 | (inBlock[5] << 16) & 0xff0000 | (inBlock[6] << 8) & 0xff00 | inBlock[7] & 0xff;
        int l = j;
        int i1 = k;
        // Undoes the rounds in reverse order, so with rounds = 5 the sums used are 5, 4, 3, 2 and
        // then 1 times DELTA.
        for (int k1 = 0; k1 < rounds; k1++) {
            // The round sum counts down from rounds * DELTA
            final int sum = (rounds - k1) * DELTA;
            // Addition binds tighter than XOR in Java, so this is (sum + l) ^ ((l << 4) + keyC) ^
            // ((l >>> 5) + keyD).
            i1 -= sum + l ^ (l << 4) + keyC ^ (l >>> 5) + keyD;
            l -= (i1 << 4) + keyA ^ sum + i1 ^ (i1 >>> 5) + keyB;
        }

        inBlock[0] = (byte) (l >> 24);
        inBlock[1] = (byte) (l >> 16);
        inBlock[2] = (byte) (l >> 8);
        inBlock[3] = (byte) l;
        inBlock[4] = (byte) (i1 >> 24);
        inBlock[5] = (byte) (i1 >> 16);
        inBlock[6] = (byte) (i1 >> 8);
        inBlock[7] = (byte) i1;
        // XOR with the previous ciphertext happens after decryption. Saving the current ciphertext
        // afterwards makes it the chaining value for the next block.
        if (mode == 3) {
            for (int j2 = 0; j2 < 8; j2++) {
                inBlock[j2] ^= prevCipher[j2];
            }

            System.arraycopy(cipherBlock, 0, prevCipher, 0, cipherBlock.length);
        }
    }

    @Override
	public final int available() throws IOException {
        fillBlock();
        return limit - position;
    }

    @Override
	public final boolean markSupported() {
        return false;
    }

    @Override
	public final int read(final byte buffer[], final int offs, final int length) throws IOException {
        // Returns -1 only if nothing was copied; otherwise it returns the number of bytes copied
        // before end of data.
        final int i1 = offs + length;
        int j;
        for (j = offs; j < i1; j++) {
            fillBlock();
            if (position >= limit) {
                if (j == offs) {
                    return -1;
                } else {
                    return length - (i1 - j);
                }
            }
            buffer[j] = inBlock[position++];
        }

        return length;
    }

    @Override
	public final long skip(final long n) throws IOException {
        long i1;
        for (i1 = 0L; i1 < n; i1++) {
            final int i2 = read();
            if (i2 == -1) {
                break;
            }
        }

        return i1;
    }

    static {
        // The product is above 32767, so the cast to short wraps it to a negative value, which is
        // then sign-extended wherever DELTA is used.
        DELTA = (short) (int) ((Math.sqrt(5D) - 1.0D) * Math.pow(2D, 15D));
    }
}
