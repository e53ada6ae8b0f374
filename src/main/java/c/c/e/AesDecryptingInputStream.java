/*
 * Decrypts a stream of 16-byte blocks with an AES-style block cipher and returns the plaintext
 * byte by byte. The constructor expands a 16-byte key into round keys and rebuilds them in reverse
 * round order for decryption. It also inverts the caller's permutation tables, and decryptBlock
 * uses them to choose which state word feeds each table lookup. fillBuffer reads one byte past
 * every block so it knows when a block is the last one and can drop its padding. Every read, skip
 * and available call goes through fillBuffer and shares the position and limit cursor over the
 * output array.
 */
package c.c.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ExceptionHelper;
import unnamed.Logger4;

public final class AesDecryptingInputStream extends FilterInputStream {

    private static final byte invSBox[] = AesTables.invSBox;

    /**
     * Word tables indexed by a single byte; each middle-round output word XORs one lookup from
     * each of the four tables with a round-key word.
     */
    private static final int td0[] = AesTables.te0;

    private static final int td1[] = AesTables.te1;

    private static final int td2[] = AesTables.te2;

    private static final int td3[] = AesTables.te3;

    /**
     * Working words of the block being decrypted, kept as a field and reused by every decryptBlock
     * call, so one instance cannot decrypt on two threads at once.
     */
    private final int state[];

    private final byte block[];

    /**
     * Plaintext of the current block; the bytes from position up to limit are still unread.
     */
    private final byte output[] = new byte[16];

    private int counter = 1;

    /**
     * Look-ahead byte from the underlying stream. 0x7fffffff means nothing has been read yet, and
     * read() never returns it because it only returns -1 to 255.
     */
    private int nextByte = 0x7fffffff;

    /**
     * Starting at 16 makes position equal to limit, so the first fillBuffer call loads a block.
     */
    private int position = 16;

    private int limit = 16;

    private final int rounds;

    private final int roundKeys[];

    private final byte inversePerms[][];

    /**
     * When maxCounter equals resetCounter, every block is decrypted. Otherwise blocks beyond
     * maxCounter in each cycle of resetCounter blocks are copied through unchanged.
     */
    private final int maxCounter;

    private final int resetCounter;

    @Override
	public final int read(final byte buffer[]) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
	public final int read() throws IOException {
        // fillBuffer loads the next block only when the current one is used up; position reaching
        // limit afterwards means end of data.
        fillBuffer();
        if (position >= limit) {
            return -1;
        } else {
            return output[position++] & 0xff;
        }
    }

    /**
     * key must be 16 bytes. Entries [0..3][0..3] of the inverted perms are used as indexes into
     * the four state words.
     */
    public AesDecryptingInputStream(final InputStream stream, final int rounds, final byte key[], final byte perms[][]) {
        this(stream, rounds, key, perms, (byte) 0);
    }

    private AesDecryptingInputStream(final InputStream stream, final int rounds, final byte key[], final byte p[][], final byte dummy) {
        // The 4096-byte buffer keeps the one-byte look-ahead reads and block reads from going
        // straight to the wrapped stream.
        super(new BufferedInputStream(stream, 4096));
        state = new int[4];
        block = new byte[16];
        this.rounds = rounds;
        final byte sbox[] = AesTables.sBox;
        if (key.length != 16) {
            ExceptionHelper.fail();
            throw null;
        }
        // One 32-bit word per column for each of rounds + 1 round keys; with rounds = 10 that is
        // 44 words.
        final int n = (rounds + 1) * 4;
        final int temp[] = new int[n];
        // Packs the key big-endian. The first byte needs no mask because shifting by 24 pushes its
        // sign-extension bits out of the int.
        for (int j = 0, p2 = 0; j < 4; j++) {
            final int intkey = key[p2++] << 24;
            final int b2 = (key[p2++] & 0xff) << 16;
            final int b3 = (key[p2++] & 0xff) << 8;
            final int b4 = key[p2++] & 0xff;
            temp[j] = intkey | b2 | b3 | b4;
        }

        // Expand the key into the encryption round keys (rotate, substitute, add round constant)
        int raux = 0;
        // raux starts at 0, so words 4, 8, 12 and so on get the rotate-substitute-rcon step. It is
        // reset to 4 and counts down through the next three words.
        for (int i = 4, rcon = 0; i < n; i++) {
            int res = temp[i - 1];
            if (raux == 0) {
                // Taking bits 16..23 into the top byte and the top byte into the bottom rotates
                // the word left by one byte before substitution; the sign of a is discarded by the
                // shift.
                final int a = sbox[res >>> 16 & 0xff];
                final int b = sbox[res >>> 8 & 0xff] & 0xff;
                final int c = sbox[res & 0xff] & 0xff;
                final int d = sbox[res >>> 24] & 0xff;
                res = a << 24 | b << 16 | c << 8 | d;
                res ^= AesTables.rcon[rcon];
                raux = 4;
                rcon++;
            }
            temp[i] = temp[i - 4] ^ res;
            raux--;
        }

        if (key.length != 16) {
            ExceptionHelper.fail();
            throw null;
        }
        // Derive the decryption round keys in reverse order
        final int res[] = new int[n];
        // The first decryption round key is the last encryption round key, taken from word rounds
        // * 4.
        final int offs = rounds * 4;
        res[0] = temp[offs];
        res[1] = temp[offs + 1];
        res[2] = temp[offs + 2];
        res[3] = temp[offs + 3];

        int srcoffs = offs - 4;
        int desoffs = 4;
        // srcoffs moves forward 4 and back 8 each pass, so it walks back one round key at a time.
        // With rounds = 10 it reads words 36, 32 and down to 4, leaving srcoffs at 0.
        for (int loop = 1; loop < rounds; loop++) {
            final int ikey = temp[srcoffs++];
            final int a = td0[sbox[ikey >>> 24] & 0xff];
            final int b = td1[sbox[ikey >>> 16 & 0xff] & 0xff];
            final int c = td2[sbox[ikey >>> 8 & 0xff] & 0xff];
            final int d = td3[sbox[ikey & 0xff] & 0xff];
            res[desoffs++] = a ^ b ^ c ^ d;

            final int intkey2 = temp[srcoffs++];
            final int f = td0[sbox[intkey2 >>> 24] & 0xff];
            final int g = td1[sbox[intkey2 >>> 16 & 0xff] & 0xff];
            final int h = td2[sbox[intkey2 >>> 8 & 0xff] & 0xff];
            final int k = td3[sbox[intkey2 & 0xff] & 0xff];
            res[desoffs++] = f ^ g ^ h ^ k;

            final int intkey3 = temp[srcoffs++];
            final int l = td0[sbox[intkey3 >>> 24] & 0xff];
            final int m = td1[sbox[intkey3 >>> 16 & 0xff] & 0xff];
            final int n2 = td2[sbox[intkey3 >>> 8 & 0xff] & 0xff];
            final int o = td3[sbox[intkey3 & 0xff] & 0xff];
            res[desoffs++] = l ^ m ^ n2 ^ o;

            final int intkey4 = temp[srcoffs++];
            final int q = td0[sbox[intkey4 >>> 24] & 0xff];
            final int r = td1[sbox[intkey4 >>> 16 & 0xff] & 0xff];
            final int s = td2[sbox[intkey4 >>> 8 & 0xff] & 0xff];
            final int t = td3[sbox[intkey4 & 0xff] & 0xff];
            res[desoffs++] = q ^ r ^ s ^ t;

            srcoffs -= 8;
        }

        // The untransformed original key words from temp[0..3] become the final decryption round
        // key.
        res[desoffs++] = temp[srcoffs++];
        res[desoffs++] = temp[srcoffs++];
        res[desoffs++] = temp[srcoffs++];
        res[desoffs] = temp[srcoffs];
        roundKeys = res;

        // Each row is inverted so that inversePerms[r][p[r][z]] = z. For example, {1,2,3,0}
        // becomes {3,0,1,2}. Rows that are not permutations of 0..length-1 leave gaps or fail with
        // an index error.
        inversePerms = new byte[p.length][];
        for (int loop = 0; loop < p.length; loop++) {
            inversePerms[loop] = new byte[p[loop].length];
            for (int z = 0; z < p[loop].length; z++) {
                inversePerms[loop][p[loop][z]] = (byte) z;
            }
        }
        maxCounter = 100;
        resetCounter = 100;
    }

    private void decryptBlock(final byte in[], final byte out[]) {
        // Loads each 4-byte group big-endian and XORs it with the first round key. The first byte
        // of each group is unmasked because the shift by 24 drops its sign bits.
        int aux = in[0] << 24 | (in[1] & 0xff) << 16 | (in[2] & 0xff) << 8 | in[3] & 0xff;
        state[0] = aux ^ roundKeys[0];
        aux = in[4] << 24 | (in[5] & 0xff) << 16 | (in[6] & 0xff) << 8 | in[7] & 0xff;
        state[1] = aux ^ roundKeys[1];
        aux = in[8] << 24 | (in[9] & 0xff) << 16 | (in[10] & 0xff) << 8 | in[11] & 0xff;
        state[2] = aux ^ roundKeys[2];
        aux = in[12] << 24 | (in[13] & 0xff) << 16 | (in[14] & 0xff) << 8 | in[15] & 0xff;
        state[3] = aux ^ roundKeys[3];
        int offset = 4;
        // For each middle round, byte row r of new word j comes from state[inversePerms[r][j]].
        // The new words are kept in locals until all four are computed, because each one reads the
        // old state.
        for (int k = 1; k < rounds; k++) {
            final int n0 = td0[state[inversePerms[0][0]] >>> 24] ^ td1[state[inversePerms[1][0]] >>> 16 & 0xff] ^ td2[state[inversePerms[2][0]] >>> 8 & 0xff] ^ td3[state[inversePerms[3][0]] & 0xff] ^ roundKeys[offset++];
            final int n1 = td0[state[inversePerms[0][1]] >>> 24] ^ td1[state[inversePerms[1][1]] >>> 16 & 0xff] ^ td2[state[inversePerms[2][1]] >>> 8 & 0xff] ^ td3[state[inversePerms[3][1]] & 0xff] ^ roundKeys[offset++];
            final int n2 = td0[state[inversePerms[0][2]] >>> 24] ^ td1[state[inversePerms[1][2]] >>> 16 & 0xff] ^ td2[state[inversePerms[2][2]] >>> 8 & 0xff] ^ td3[state[inversePerms[3][2]] & 0xff] ^ roundKeys[offset++];
            final int n3 = td0[state[inversePerms[0][3]] >>> 24] ^ td1[state[inversePerms[1][3]] >>> 16 & 0xff] ^ td2[state[inversePerms[2][3]] >>> 8 & 0xff] ^ td3[state[inversePerms[3][3]] & 0xff] ^ roundKeys[offset++];
            state[0] = n0;
            state[1] = n1;
            state[2] = n2;
            state[3] = n3;
        }

        // The last round uses the inverse S-box and the final four round-key words. The casts to
        // byte keep only the low 8 bits of each XOR.
        aux = roundKeys[offset++];
        out[0] = (byte) (invSBox[state[inversePerms[0][0]] >>> 24] ^ aux >>> 24);
        out[1] = (byte) (invSBox[state[inversePerms[1][0]] >>> 16 & 0xff] ^ aux >>> 16);
        out[2] = (byte) (invSBox[state[inversePerms[2][0]] >>> 8 & 0xff] ^ aux >>> 8);
        out[3] = (byte) (invSBox[state[inversePerms[3][0]] & 0xff] ^ aux);
        aux = roundKeys[offset++];
        out[4] = (byte) (invSBox[state[inversePerms[0][1]] >>> 24] ^ aux >>> 24);
        out[5] = (byte) (invSBox[state[inversePerms[1][1]] >>> 16 & 0xff] ^ aux >>> 16);
        out[6] = (byte) (invSBox[state[inversePerms[2][1]] >>> 8 & 0xff] ^ aux >>> 8);
        out[7] = (byte) (invSBox[state[inversePerms[3][1]] & 0xff] ^ aux);
        aux = roundKeys[offset++];
        out[8] = (byte) (invSBox[state[inversePerms[0][2]] >>> 24] ^ aux >>> 24);
        out[9] = (byte) (invSBox[state[inversePerms[1][2]] >>> 16 & 0xff] ^ aux >>> 16);
        out[10] = (byte) (invSBox[state[inversePerms[2][2]] >>> 8 & 0xff] ^ aux >>> 8);
        out[11] = (byte) (invSBox[state[inversePerms[3][2]] & 0xff] ^ aux);
        aux = roundKeys[offset];
        out[12] = (byte) (invSBox[state[inversePerms[0][3]] >>> 24] ^ aux >>> 24);
        out[13] = (byte) (invSBox[state[inversePerms[1][3]] >>> 16 & 0xff] ^ aux >>> 16);
        out[14] = (byte) (invSBox[state[inversePerms[2][3]] >>> 8 & 0xff] ^ aux >>> 8);
        out[15] = (byte) (invSBox[state[inversePerms[3][3]] & 0xff] ^ aux);
    }

    private int fillBuffer() throws IOException {
        // Primes the look-ahead on the first call only.
        if (nextByte == 0x7fffffff) {
            nextByte = in.read();
        }

        // Refills only after all 16 bytes are consumed. After a trimmed last block, position stays
        // equal to limit below 16, so later calls keep reporting end.
        if (position == 16) {
            block[0] = (byte) nextByte;
            // A stream that ends on a block boundary leaves position and limit at 16, so readers
            // see end of data.
            if (nextByte < 0) {
                Logger4.error("unexpected block size");
                return 0;
            }
            int pos = 1;
            int nread;
            // Loops because a single read may return fewer bytes than requested.
            do {
                nread = in.read(block, pos, 16 - pos);
                if (nread <= 0) {
                    break;
                }
                pos += nread;
            } while (pos < 16);
            if (pos < 16) {
                Logger4.error("unexpected block size");
                throw new IOException("unexpected block size");
            }
            if (maxCounter == resetCounter) {
                decryptBlock(block, output);
            } else {
                if (counter <= maxCounter) {
                    decryptBlock(block, output);
                } else {
                    System.arraycopy(block, 0, output, 0, block.length);
                }
                if (counter < resetCounter) {
                    counter++;
                } else {
                    counter = 1;
                }
            }

            // Reads the byte after the block. If it is -1, this block is the last one and its
            // final byte gives the padding count; for example, output[15] = 3 leaves limit 13.
            nextByte = in.read();
            position = 0;
            // The last block stores its padding length in its final byte
            limit = nextByte < 0 ? 16 - (output[15] & 0xff) : 16;
        }
        return limit;
    }

    @Override
	public final int available() throws IOException {
        // May block, because it can load a block; it only counts bytes left in the current block.
        fillBuffer();
        return limit - position;
    }

    @Override
	public final void close() throws IOException {
        super.close();
    }

    /**
     * Marking is not supported, so this does nothing.
     */
    @Override
	public final synchronized void mark(final int i1) {
    }

    @Override
	public final boolean markSupported() {
        return false;
    }

    @Override
	public final int read(final byte buffer[], final int offs, final int length) throws IOException {
        // Copies one byte at a time, refilling at block edges. It returns -1 only if no byte was
        // copied; otherwise it returns the count copied, i - offs. For example, offs 2, length 10,
        // ending at i = 7 returns 5.
        final int n = offs + length;
        int i;
        for (i = offs; i < n; i++) {
            fillBuffer();
            if (position >= limit) {
                if (i == offs) {
                    return -1;
                } else {
                    return length - (n - i);
                }
            }
            buffer[i] = output[position++];
        }

        return length;
    }

    @Override
	public final synchronized void reset() {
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
}
