/*
 * Holds one immutable record of four values (a CameraType, a double brightness, a long
 * uptimeMillis and a bluetooth flag) and converts it to and from kotlinx.serialization formats.
 * The nested $serializer writes the values as elements 0 to 3 through writeSelf. It reads them
 * back in deserializeMetadata, which records each element it sees in a bitmask and passes that
 * mask to the checking constructor. Nearly every method also rewrites the static counters
 * guardSeed and guardIndex modulo 128, and many throw when a counter sum has a given parity, so
 * whether a call returns depends on the calls made before it. The create, copyDefault, component1
 * and component2 paths all go through dispatch.
 */
package im.toss.facepay.log.model;

import im.toss.facepay.log.component.CameraType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.IntHasher;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;



@Serializable
public final class ClientMetadata {
    // Guard counters; their parity decides whether the trap branches run.
    private static int guardSeed = 1;
    @NotNull
    private static Companion Companion;
    @NotNull
    private static final KSerializer[] childSerializers;
    private static int guardIndex;

    @NotNull
    private final CameraType cameraType;
    private final double brightness;
    private final boolean bluetooth;
    private final long uptimeMillis;

    static {
        new Companion((byte) 0);
        childSerializers = new KSerializer[]{CameraType.Companion.serializer(), null, null, null};
        // With guardSeed starting at 1, next is 14, so guardIndex becomes 14 and the even value
        // skips the throw, which lets class loading finish.
        int next = guardSeed + 13;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Parameters come in the same order as serial elements 0 to 3. No checks are made here, unlike
     * the mask-taking constructor used by deserialization.
     */
    public ClientMetadata(@NotNull CameraType cameraType, double brightness, long uptimeMillis, boolean bluetooth) {
        this.cameraType = cameraType;
        this.brightness = brightness;
        this.uptimeMillis = uptimeMillis;
        this.bluetooth = bluetooth;
    }

    @NotNull
    private CameraType getCameraType() {
        int next = guardIndex + 63;
        guardSeed = next % 128;
        int parity = next % 2;
        CameraType cameraType = this.cameraType;
        if (parity == 0) {
            int trap = 85 / 0;
        }
        return cameraType;
    }

    /**
     * Returns only when guardIndex is even, because otherwise index + 13 is even and the method
     * throws a NullPointerException.
     */
    private double getBrightness() {
        int index = guardIndex;
        double brightness = this.brightness;
        int next = index + 13;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return brightness;
    }

    /**
     * Returns only when guardSeed is odd. With an even seed, seed + 35 is odd and the division by
     * zero throws.
     */
    private long getUptimeMillis() {
        int next = guardSeed + 35;
        guardIndex = next % 128;
        int parity = next % 2;
        long uptimeMillis = this.uptimeMillis;
        if (parity != 0) {
            int trap = 34 / 0;
        }
        return uptimeMillis;
    }

    /**
     * Performs no parity check, so it always returns the field and only advances guardSeed.
     */
    private boolean isBluetooth() {
        int index = guardIndex;
        boolean bluetooth = this.bluetooth;
        guardSeed = (index + 61) % 128;
        return bluetooth;
    }

    /**
     * Reads the camera type through dispatch, using the identity hash of this instance as the
     * noise argument.
     */
    @NotNull
    private CameraType component1() {
        return (CameraType) dispatch(new Object[]{this}, 2041319999, -2041319997,
                System.identityHashCode(this));
    }

    /**
     * Gets a boxed Double from the dispatch brightness branch and unboxes it.
     */
    private double component2() {
        return ((Double) dispatch(new Object[]{this}, 1729948943, -1729948943, System.identityHashCode(this)))
                .doubleValue();
    }

    /**
     * guardSeed is first recomputed from guardIndex. The value is returned only when that new seed
     * is odd, because an even seed plus 93 is odd and triggers the division by zero.
     */
    private long component3() {
        int seed = guardSeed = (guardIndex + 123) % 128;
        long uptimeMillis = this.uptimeMillis;
        int next = seed + 93;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 41 / 0;
        }
        return uptimeMillis;
    }

    private boolean component4() {
        int index = guardIndex;
        boolean bluetooth = this.bluetooth;
        guardSeed = (index + 101) % 128;
        return bluetooth;
    }

    /**
     * Throws unless guardIndex is even. After reading the array it sets guardSeed to guardIndex +
     * 3, modulo 128.
     */
    public static final KSerializer[] getChildSerializers() {
        int index = guardIndex;
        int next = index + 99;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        KSerializer[] serializers = childSerializers;
        index += 3;
        guardSeed = index % 128;
        return serializers;
    }

    /**
     * Builds through dispatch with the truncated clock time as noise, so the boxed arguments must
     * follow the order that newInstance unpacks.
     */
    @NotNull
    private static ClientMetadata create(@NotNull CameraType cameraType, double brightness, long uptimeMillis,
            boolean bluetooth) {
        return (ClientMetadata) dispatch(new Object[]{cameraType, Double.valueOf(brightness),
                Long.valueOf(uptimeMillis), Boolean.valueOf(bluetooth)}, -1329091987, 1329091988,
                (int) System.currentTimeMillis());
    }

    // The keys select the operation: 1 builds an instance, 2 reads the camera type, otherwise the brightness.
    public static Object dispatch(Object[] args, int key, int mask, int noise) {
        int notMask = ~mask;
        int mixed = notMask | key;
        // The selector combines key, mask and noise bitwise. Any value other than 1 or 2 falls to
        // the brightness read, which casts args[0] to ClientMetadata, so builder arguments must
        // reach selector 1.
        int selector = (~(~key | mask) | ~(mixed | noise)) * 130
                + (~mixed * -260 + (~(~noise | notMask | key) * 130 + (mask * 131 + key * -129)));
        if (selector != 1) {
            if (selector != 2) {
                ClientMetadata clientMetadata = (ClientMetadata) args[0];
                // The brightness branch has no parity check and returns a boxed Double, which
                // component2 unboxes.
                int index = guardIndex = (guardSeed + 123) % 128;
                double brightness = clientMetadata.brightness;
                guardSeed = (index + 53) % 128;
                return brightness;
            }
            ClientMetadata clientMetadata = (ClientMetadata) args[0];
            int seed = guardSeed = (guardIndex + 91) % 128;
            CameraType cameraType = clientMetadata.cameraType;
            guardIndex = (seed + 37) % 128;
            return cameraType;
        }
        return newInstance(args);
    }

    /**
     * Accepts any Number for the two numeric slots, but args[3] must be a Boolean or the cast
     * fails.
     */
    private static Object newInstance(Object[] args) {
        CameraType cameraType = (CameraType) args[0];
        double brightness = ((Number) args[1]).doubleValue();
        long uptimeMillis = ((Number) args[2]).longValue();
        boolean bluetooth = (Boolean) args[3];
        ClientMetadata clientMetadata = new ClientMetadata(cameraType, brightness, uptimeMillis, bluetooth);
        // Throws ArithmeticException when guardIndex is odd, because the sum with 49 is then even.
        int next = guardIndex + 49;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 34 / 0;
        }
        return clientMetadata;
    }

    /**
     * Each set mask bit replaces the matching argument with the source instance's field: 1 for the
     * camera type, 2 for brightness, 4 for uptime, 8 for bluetooth. For example, mask 5 keeps the
     * camera type and uptime from the source and uses the passed brightness and bluetooth.
     */
    private static ClientMetadata copyDefault(ClientMetadata clientMetadata, CameraType cameraType, double brightness,
            long uptimeMillis, boolean bluetooth, int mask) {
        if ((mask & 1) != 0) {
            // The camera-type bit throws when guardSeed is even, because guardSeed + 125 is then
            // odd.
            int next = guardSeed + 125;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                CameraType discarded = clientMetadata.cameraType;
                throw null;
            }
            cameraType = clientMetadata.cameraType;
        }
        if ((mask & 2) != 0) {
            guardIndex = (guardSeed + 113) % 128;
            brightness = clientMetadata.brightness;
        }
        if ((mask & 4) != 0) {
            uptimeMillis = clientMetadata.uptimeMillis;
        }
        if ((mask & 8) != 0) {
            bluetooth = clientMetadata.bluetooth;
            guardSeed = (guardIndex + 27) % 128;
        }
        return (ClientMetadata) dispatch(new Object[]{cameraType, Double.valueOf(brightness),
                Long.valueOf(uptimeMillis), Boolean.valueOf(bluetooth)}, -1329091987, 1329091988,
                (int) System.currentTimeMillis());
    }

    /**
     * refreshSeed, refreshIndex and advanceIndex only move one counter by a fixed step modulo 128,
     * and none of them throws.
     */
    private static void refreshSeed() {
        guardSeed = (guardIndex + 123) % 128;
    }

    private static void refreshIndex() {
        guardIndex = (guardSeed + 71) % 128;
    }

    /**
     * Throws when guardIndex is odd, because guardIndex + 85 is then even.
     */
    private static void checkSeed() {
        int next = guardIndex + 85;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 20 / 0;
        }
    }

    private static void advanceIndex() {
        guardIndex = (guardSeed + 107) % 128;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Continues only when guardSeed is odd, since an even seed plus 93 is odd and throws.
        int seed = guardSeed;
        int next = seed + 93;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientMetadata)) {
            seed += 39;
            guardIndex = seed % 128;
            return false;
        }
        ClientMetadata clientMetadata = (ClientMetadata) obj;
        // Compares camera types by reference. Because guardSeed passed the first check only when
        // odd, seed + 19 is even here and the method returns false.
        if (this.cameraType != clientMetadata.cameraType) {
            seed += 19;
            guardIndex = seed % 128;
            return seed % 2 != 0;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.brightness, clientMetadata.brightness) != 0) {
            return false;
        }
        if (this.uptimeMillis != clientMetadata.uptimeMillis) {
            // guardIndex was just set to (odd guardSeed + 93) % 128, which is even, so step is
            // odd, outcome is false, and unequal uptimes compare unequal.
            int index = guardIndex;
            int step = index + 15;
            guardSeed = step % 128;
            boolean outcome = step % 2 != 0 ? false : result;
            index += 87;
            guardSeed = index % 128;
            return outcome;
        }
        return this.bluetooth == clientMetadata.bluetooth;
    }

    @Override
    public final int hashCode() {
        guardIndex = (guardSeed + 109) % 128;
        // Folds the fields in serial order, passing 31 as the multiplier argument to IntHasher.
        // The Boolean hash added next is 1231 for true and 1237 for false.
        int partial = IntHasher.hashLong(IntHasher.hashDouble(this.cameraType.hashCode() * 31, this.brightness, 31),
                this.uptimeMillis, 31);
        int hash = Boolean.hashCode(this.bluetooth) + partial;
        guardSeed = (guardIndex + 59) % 128;
        return hash;
    }

    @Override
    @NotNull
    public final String toString() {
        guardSeed = (guardIndex + 117) % 128;
        CameraType cameraType = this.cameraType;
        double brightness = this.brightness;
        long uptimeMillis = this.uptimeMillis;
        boolean bluetooth = this.bluetooth;
        // Produces, for example, "ClientMetadata(cameraType=X, brightness=0.5, uptimeMillis=1200,
        // bluetooth=true)", using each field's own string form.
        String text = "ClientMetadata(cameraType=" + cameraType + ", brightness=" + brightness + ", uptimeMillis="
                + uptimeMillis + ", bluetooth=" + bluetooth + ")";
        guardSeed = (guardIndex + 103) % 128;
        return text;
    }

    public static final class Companion {
        /**
         * These counters belong to Companion alone and shadow the outer ones, so Companion calls
         * never change ClientMetadata's counters.
         */
        private static int guardSeed = 1;
        private static int guardIndex;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            // Returns the single shared $serializer and has no parity check.
            guardSeed = (guardIndex + 3) % 128;
            $serializer serializer = $serializer.INSTANCE;
            guardSeed = (guardIndex + 3) % 128;
            return serializer;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int guardSeed = 1;

        @NotNull
        private static final SerialDescriptor descriptor;

        @NotNull
        public static final $serializer INSTANCE = new $serializer();

        private static int guardIndex;

        static {
            // Element names here are the keys used on the wire, so the first element is written as
            // camera_type rather than under the field name. Passing false to addElement marks each
            // element as required.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("im.toss.facepay.log.model.ClientMetadata", INSTANCE, 4);
            generatedSerialDescriptor.addElement("camera_type", false);
            generatedSerialDescriptor.addElement("brightness", false);
            generatedSerialDescriptor.addElement("uptimeMillis", false);
            generatedSerialDescriptor.addElement("bluetooth", false);
            descriptor = generatedSerialDescriptor;
            guardIndex = (guardSeed + 89) % 128;
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            guardSeed = (guardIndex + 119) % 128;
            // Builds a fresh array that fills the primitive slots. Calling getChildSerializers can
            // throw, depending on ClientMetadata's own guardIndex.
            KSerializer[] serializers = {ClientMetadata.getChildSerializers()[0], DoubleSerializer.INSTANCE,
                    LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            // Throws NullPointerException when guardIndex + 85 is even, meaning this class's
            // guardIndex is odd.
            int next = guardIndex + 85;
            guardSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Decoding runs before the parity check, so an even sum throws only after the input
            // has been read.
            int next = guardIndex + 69;
            guardSeed = next % 128;
            int parity = next % 2;
            ClientMetadata clientMetadata = deserializeMetadata(decoder);
            if (parity == 0) {
                int trap = 89 / 0;
            }
            return clientMetadata;
        }

        @NotNull
        public final ClientMetadata deserializeMetadata(@NotNull Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ClientMetadata.getChildSerializers();
            int seenFields = 0;
            boolean bluetooth = false;
            CameraType cameraType = null;
            double brightness = 0.0d;
            long uptimeMillis = 0L;
            int decoding = 1;
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    guardSeed = (guardIndex + 89) % 128;
                    decoding = 0;
                } else if (index == 0) {
                    // Passes the previously decoded camera type as the old value, so a repeated
                    // element is decoded against it.
                    cameraType = (CameraType) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0], cameraType);
                    seenFields |= 1;
                } else if (index == 1) {
                    brightness = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    uptimeMillis = compositeDecoder.decodeLongElement(descriptor, 2);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    bluetooth = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    seenFields |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new ClientMetadata(seenFields, cameraType, brightness, uptimeMillis, bluetooth);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            // Returns only when this class's guardSeed is even, since an odd seed plus 125 is even
            // and skips the division by zero.
            int seed = guardSeed;
            int next = seed + 125;
            guardIndex = next % 128;
            SerialDescriptor result;
            if (next % 2 != 0) {
                result = descriptor;
                int trap = 79 / 0;
            } else {
                result = descriptor;
            }
            seed += 125;
            guardIndex = seed % 128;
            return result;
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull ClientMetadata clientMetadata) {
            guardIndex = (guardSeed + 59) % 128;
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure, writeSelf and endStructure must run in this order, because the
            // composite encoder opened here is the one writeSelf writes into.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ClientMetadata.writeSelf(clientMetadata, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
            guardIndex = (guardSeed + 89) % 128;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int next = guardIndex + 1;
            guardSeed = next % 128;
            int parity = next % 2;
            // A value that is not a ClientMetadata fails this cast with ClassCastException before
            // anything is written.
            serialize(encoder, (ClientMetadata) value);
            if (parity == 0) {
                int trap = 46 / 0;
            }
            guardSeed = (guardIndex + 65) % 128;
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    public ClientMetadata(int seenFields, CameraType cameraType, double brightness, long uptimeMillis,
            boolean bluetooth) {
        // 15 means all four bits are set. If any element was absent, throwMissingFieldException is
        // given the seen mask, the required mask and the descriptor.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cameraType = cameraType;
        this.brightness = brightness;
        this.uptimeMillis = uptimeMillis;
        this.bluetooth = bluetooth;
    }

    /**
     * Writes elements in descriptor order. Only the camera type needs a serializer from
     * childSerializers, and the other three use typed encode calls.
     */
    public static final void writeSelf(ClientMetadata clientMetadata, CompositeEncoder compositeEncoder,
            SerialDescriptor serialDescriptor) {
        guardIndex = (guardSeed + 79) % 128;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0], clientMetadata.cameraType);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, clientMetadata.brightness);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, clientMetadata.uptimeMillis);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, clientMetadata.bluetooth);
        guardIndex = (guardSeed + 61) % 128;
    }
}
