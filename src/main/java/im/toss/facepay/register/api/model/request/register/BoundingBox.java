/*
 * Holds an immutable rectangle of four int coordinates and converts it to and from
 * kotlinx.serialization formats. On write, the nested $serializer opens a structure and hands off
 * to write$Self, which emits elements 0 to 3 in fixed order. On read, deserialize accepts elements
 * in any order and records each one as a bit in a mask. It passes that mask to the mask-checking
 * constructor, so input that lacks a field is rejected. equals, hashCode and toString all use the
 * four coordinates.
 */
package im.toss.facepay.register.api.model.request.register;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.d11;
import unnamed.k87;
import unnamed.w22;
import unnamed.yh4;

/**
 * Bounding box given by its minimum and maximum x and y coordinates.
 */
@Serializable
public final class BoundingBox {
    @NotNull
    private static Companion Companion;
    private final int xmin;
    private final int ymin;
    private final int xmax;
    private final int ymax;

    static {
        new Companion((byte) 0);
    }

    /**
     * Stores the coordinates as given, without comparing the min values against the max values.
     */
    public BoundingBox(int xmin, int ymin, int xmax, int ymax) {
        this.xmin = xmin;
        this.ymin = ymin;
        this.xmax = xmax;
        this.ymax = ymax;
    }

    /**
     * Only deserialize calls this constructor. Bit i of seenMask means element i was decoded:
     * xmin=1, ymin=2, xmax=4, ymax=8. Example: if ymax is absent the mask is 7, and 7 & 15 = 7 ≠
     * 15, so the error branch runs.
     */
    public BoundingBox(int seenMask, int xmin, int ymin, int xmax, int ymax) {
        // all four fields must have been read
        if (15 != (seenMask & 0xf)) {
            yh4.O(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.xmin = xmin;
        this.ymin = ymin;
        this.xmax = xmax;
        this.ymax = ymax;
    }

    /**
     * Each set bit in mask keeps this box's current coordinate instead of the argument. Example:
     * mask 10 (binary 1010) keeps ymin and ymax and takes xmin and xmax from the arguments.
     */
    private static BoundingBox copy$default(BoundingBox boundingBox, int xmin, int ymin, int xmax, int ymax, int mask) {
        if ((mask & 1) != 0) {
            xmin = boundingBox.xmin;
        }
        if ((mask & 2) != 0) {
            ymin = boundingBox.ymin;
        }
        if ((mask & 4) != 0) {
            xmax = boundingBox.xmax;
        }
        if ((mask & 8) != 0) {
            ymax = boundingBox.ymax;
        }
        // The result is always a new instance; the source box is never changed.
        return copy(xmin, ymin, xmax, ymax);
    }

    private int getXmin() {
        return this.xmin;
    }

    private int getYmin() {
        return this.ymin;
    }

    private int getXmax() {
        return this.xmax;
    }

    private int getYmax() {
        return this.ymax;
    }

    /**
     * The componentN accessors follow declaration order, which matches serializer element indices
     * 0 to 3.
     */
    private int component1() {
        return this.xmin;
    }

    private int component2() {
        return this.ymin;
    }

    private int component3() {
        return this.xmax;
    }

    private int component4() {
        return this.ymax;
    }

    @NotNull
    private static BoundingBox copy(int xmin, int ymin, int xmax, int ymax) {
        return new BoundingBox(xmin, ymin, xmax, ymax);
    }

    /**
     * These indices must match the addElement order in the descriptor (0 xmin … 3 ymax);
     * reordering either side would swap coordinates in the encoded output.
     */
    public static final void write$Self(BoundingBox self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.xmin);
        output.encodeIntElement(serialDesc, 1, self.ymin);
        output.encodeIntElement(serialDesc, 2, self.xmax);
        output.encodeIntElement(serialDesc, 3, self.ymax);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BoundingBox(xmin=" + xmin + ", ymin=" + ymin + ", xmax=" + xmax + ", ymax=" + ymax + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps.
        // Example for (1,2,3,4): ((1·31+2)·31+3)·31+4 = 31810.
        return (((((Integer.hashCode(xmin) * 31) + Integer.hashCode(ymin)) * 31) + Integer.hashCode(xmax)) * 31) + Integer.hashCode(ymax);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        BoundingBox boundingBox = (BoundingBox) other;
        return this.xmin == boundingBox.xmin && this.ymin == boundingBox.ymin && this.xmax == boundingBox.xmax && this.ymax == boundingBox.ymax;
    }

    /**
     * A single shared instance whose descriptor is built once, in the static initializer.
     */
    @w22
    public static final class $serializer implements GeneratedSerializer<BoundingBox> {
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name and the element count is 4. Each
            // false flag marks an element as required, which is why deserialize needs all four
            // bits.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("im.toss.facepay.register.api.model.request.register.BoundingBox", INSTANCE, 4);
            generatedSerialDescriptor.addElement("xmin", false);
            generatedSerialDescriptor.addElement("ymin", false);
            generatedSerialDescriptor.addElement("xmax", false);
            generatedSerialDescriptor.addElement("ymax", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return d11.h;
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // One IntSerializer per element, listed in element order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final void serialize(@NotNull final Encoder encoder, @NotNull final BoundingBox value) {
            // beginStructure and endStructure must bracket the element writes, or the encoder sees
            // an unterminated structure.
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            BoundingBox.write$Self(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        @NotNull
        public final BoundingBox deserialize(@NotNull final Decoder decoder) {
            // These zeros are only placeholders; seenMask, not these values, decides whether a
            // field was present.
            boolean reading = true;
            int xmin = 0;
            int ymin = 0;
            int xmax = 0;
            int ymax = 0;
            int seenMask = 0;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            while (reading) {
                // -1 marks the end of the structure. Indices can arrive in any order, and a
                // repeated index overwrites the earlier value and sets the same bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        xmin = beginStructure.decodeIntElement(desc, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        ymin = beginStructure.decodeIntElement(desc, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        xmax = beginStructure.decodeIntElement(desc, 2);
                        seenMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        ymax = beginStructure.decodeIntElement(desc, 3);
                        seenMask |= 8;
                    } else {
                        k87.g(decodeElementIndex);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the mask is checked in the constructor.
            beginStructure.endStructure(desc);
            return new BoundingBox(seenMask, xmin, ymin, xmax, ymax);
        }
    }

    /**
     * Gives callers the shared serializer without referring to the nested $serializer class
     * directly.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only selects this public overload, which delegates to
         * the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        @NotNull
        public final KSerializer<BoundingBox> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
