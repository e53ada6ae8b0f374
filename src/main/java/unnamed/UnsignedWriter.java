/*
 * Writes byte, short, int and long values as unsigned decimal text, quoted as strings when
 * unsigned is true and as bare numbers otherwise.
 */
package unnamed;

public final class UnsignedWriter extends JsonComposer {
    public final boolean unsigned;

    public UnsignedWriter(JsonOutput output, boolean isUnsigned) {
        super(output);
        this.unsigned = isUnsigned;
    }

    @Override
    public final void writeByte(byte b) {
        if (unsigned) {
            SyntheticConstructorMarker unsignedValue = UByte.Companion;
            // Masking with 0xFF reads the byte as unsigned: byte -1 becomes 255 and is written as
            // "255".
            int i = b & 0xFF;
            writeQuoted(String.valueOf(i));
        } else {
            SyntheticConstructorMarker unsignedValue = UByte.Companion;
            int i = b & 0xFF;
            writeRaw(String.valueOf(i));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (unsigned) {
            UIntCompanion unsignedValue = UInt.Companion;
            // int -1 is written as 4294967295, the unsigned reading of its 32 bits.
            writeQuoted(Integer.toUnsignedString(i));
        } else {
            UIntCompanion unsignedValue = UInt.Companion;
            writeRaw(Integer.toUnsignedString(i));
        }
    }

    @Override
    public final void writeLong(long j) {
        if (unsigned) {
            ULongCompanion unsignedValue = ULong.Companion;
            // long -1 is written as 18446744073709551615, beyond the signed long range.
            writeQuoted(Long.toUnsignedString(j));
        } else {
            ULongCompanion unsignedValue = ULong.Companion;
            writeRaw(Long.toUnsignedString(j));
        }
    }

    @Override
    public final void writeShort(short s) {
        if (unsigned) {
            UnsignedShort.Companion unsignedValue = UnsignedShort.Companion;
            // Masking with 0xFFFF turns short -1 into 65535.
            int i = s & 0xFFFF;
            writeQuoted(String.valueOf(i));
        } else {
            UnsignedShort.Companion unsignedValue = UnsignedShort.Companion;
            int i = s & 0xFFFF;
            writeRaw(String.valueOf(i));
        }
    }
}
