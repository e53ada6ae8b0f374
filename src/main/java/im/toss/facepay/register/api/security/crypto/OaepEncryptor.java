/*
 * Encrypts byte arrays with an OAEP-padded public-key cipher built from a Base64 X.509 public key.
 * The constructor gets four names from decodeString: a key algorithm, a cipher transformation, an
 * OAEP digest and a mask-generation function. It then initialises one Cipher in encrypt mode, and
 * encrypt runs doFinal on it. decodeString builds each name from the static tables that
 * initDecodeTables fills, so those tables must be set before any instance is made, which the
 * static block does first. Checked exceptions are passed on unchecked through rethrow, and the
 * static counters are shared by every instance and thread.
 */
package im.toss.facepay.register.api.security.crypto;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import support.text.decode.DecodeState;

import im.toss.facepay.register.util.Base64Utils;

import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.jetbrains.annotations.NotNull;

import unnamed.ReflectionCache;

/**
 * Holds one initialised Cipher and the PublicKey it was set up with; instances are only made
 * through the constructors, which do all the setup.
 */
public final class OaepEncryptor {
    /**
     * Short table read by decodeString on the paths where fromBytes or readBytes is false; indices
     * come from length plus encodeOffset mixed with a long constant.
     */
    private static short[] encodedShorts = null;
    /**
     * Offset used by decodeString both as an argument to the reflective "f" call and, XOR-ed with
     * a long constant, as a base for table positions.
     */
    private static int encodeOffset = 0;
    /**
     * Passed with enable to the first reflective "f" call in decodeString, and mixed into the
     * computed character count.
     */
    private static int encodeMask = 0;
    /**
     * Forwarded as the third argument of the reflective "j" call that starts each decoded string.
     */
    private static int encodeFactor;
    /**
     * Byte table from which decodeString reads characters backwards, starting at a position
     * derived from length and count.
     */
    private static byte[] encodedBytes = null;
    @NotNull
    private static final String RESERVED_NAME = null;
    @NotNull
    private static final String RESERVED_TAG = null;
    @NotNull
    private static final String RESERVED_KEY = null;
    @NotNull
    private static final String RESERVED_VALUE = null;
    @NotNull
    private static Companion Companion;
    private final Cipher cipher;
    private final PublicKey publicKey;
    /**
     * Together with childCounter, advanced on each encrypt call; their parity selects the branch
     * taken there.
     */
    private static int serialCounter = 1;
    private static int childCounter = 0;
    /**
     * seedCounterA and seedCounterB are advanced inside decodeString, and their parity picks
     * between the byte table and the short table.
     */
    private static int seedCounterA = 0;
    private static int seedCounterB = 1;

    static {
        // Must run before anything else in this class, because the constructor calls decodeString,
        // which reads encodeOffset, encodeMask, encodeFactor and encodedBytes.
        initDecodeTables();
        // The framework calls from here down discard their results and leave no state in this
        // class.
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0);
        KeyEvent.getMaxKeyCode();
        TextUtils.lastIndexOf("", '0');
        Drawable.resolveOpacity(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getPressedStateDuration();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getGidForName("");
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        // The created Companion is not stored; the static Companion field is not assigned in this
        // block.
        new Companion((byte) 0);
        // Seeds childCounter from serialCounter: (1 + 89) % 128 gives 90, the value the first
        // encrypt call starts from.
        childCounter = (serialCounter + 89) % 128;
    }

    /**
     * Bit 2 of defaultsMask replaces the caller's random with a fresh SecureRandom; for example,
     * mask 2 ignores random, while mask 0 or 1 keeps it.
     */
    private OaepEncryptor(String publicKey, SecureRandom random, int defaultsMask) {
        this(publicKey, (defaultsMask & 2) != 0 ? new SecureRandom() : random);
    }

    /**
     * The random source is handed to Cipher.init and supplies the OAEP seed bytes for later
     * encrypt calls.
     */
    public OaepEncryptor(@NotNull String publicKey, @NotNull SecureRandom random) {

        super();
        try {
            // Each of the four decodeString calls gets six arguments made from fixed numbers
            // adjusted by framework calls; the result comes back in element 0 of a one-slot array.
            int algorithmFactor = -1714047024 - TextUtils.getOffsetAfter("", 0);
            int algorithmEnable = -47 - TextUtils.indexOf("", '0');
            byte algorithmOffset = (byte) (127 - (ViewConfiguration.getScrollBarSize() >> 8));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int algorithmLength = 327927942 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            short algorithmIndex = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] algorithm = new Object[1];
            decodeString(algorithmFactor, algorithmEnable, algorithmOffset, algorithmLength, algorithmIndex, algorithm);
            // The decoded key algorithm name selects the KeyFactory; an unknown name makes
            // getInstance throw, and the exception leaves through rethrow.
            KeyFactory keyFactory = KeyFactory.getInstance(((String) algorithm[0]).intern());
            // The constructor argument must be Base64 text of X.509 SubjectPublicKeyInfo bytes,
            // because they are wrapped in X509EncodedKeySpec for generatePublic.
            byte[] decodeBytes = Base64Utils.decode(publicKey);
            this.publicKey = keyFactory.generatePublic((new X509EncodedKeySpec(decodeBytes)));

            int transformationFactor = MotionEvent.axisFromString("") - 1714047023;
            int transformationEnable = ExpandableListView.getPackedPositionType(0L) - 46;
            byte transformationOffset = (byte) (TextUtils.getOffsetAfter("", 0) - 26);
            int transformationLength = 327927946 - View.resolveSizeAndState(0, 0, 0);
            short transformationIndex = (short) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] transformation = new Object[1];
            decodeString(transformationFactor, transformationEnable, transformationOffset, transformationLength,
                    transformationIndex, transformation);
            // The cipher field is assigned only after the key is parsed, so a bad key fails
            // construction before any Cipher is created.
            cipher = Cipher.getInstance(((String) transformation[0]).intern());

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int digestFactor = -1714047022 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int digestEnable = 2 - AndroidCharacter.getMirror('0');
            byte digestOffset = (byte) (-34 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int digestLength = 327928031 - AndroidCharacter.getMirror('0');
            short digestIndex = (short) View.resolveSizeAndState(0, 0, 0);
            Object[] digest = new Object[1];
            // The decoded digest name becomes the main OAEP hash in the parameter spec below.
            decodeString(digestFactor, digestEnable, digestOffset, digestLength, digestIndex, digest);
            String digestName = ((String) digest[0]).intern();

            int mgfFactor = -1714047029 - TextUtils.indexOf("", "", 0, 0);
            int mgfEnable = -46 - (ViewConfiguration.getTapTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte mgfOffset = (byte) (-106 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            long uptimeMillis = SystemClock.uptimeMillis();
            int mgfLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 327927989;
            short mgfIndex = (short) KeyEvent.normalizeMetaState(0);
            Object[] mgf = new Object[1];
            // The decoded name is used as the mask-generation function name of the OAEP spec.
            decodeString(mgfFactor, mgfEnable, mgfOffset, mgfLength, mgfIndex, mgf);
            String mgfName = ((String) mgf[0]).intern();

            // MGF1 is fixed to SHA-1 here whatever digestName is, and PSource.PSpecified.DEFAULT
            // gives an empty OAEP label; a receiver must use the same parameters to decrypt.
            AlgorithmParameterSpec parameterSpec = new OAEPParameterSpec(digestName, mgfName,
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            // Init binds key, OAEP parameters and random once, so every encrypt call on this
            // instance reuses them.
            cipher.init(Cipher.ENCRYPT_MODE, this.publicKey, parameterSpec, random);
        } catch (Throwable undeclared) {
            // Wraps nothing: rethrow throws the original Throwable (such as
            // NoSuchAlgorithmException or InvalidKeySpecException) unchecked.
            throw rethrow(undeclared);
        }
    }

    @NotNull
    public final byte[] encrypt(@NotNull byte[] data) {
        try {
            // From the initial childCounter of 90, t is 115, so serialCounter becomes 115 and
            // parity is 1, and the normal doFinal path below is taken.
            int t = childCounter + 25;
            serialCounter = t % 128;
            int parity = t % 2;
            Cipher cipher = this.cipher;
            // On an even t the cipher is run and then a NullPointerException is thrown, which the
            // catch passes on through rethrow.
            if (parity == 0) {
                cipher.doFinal(data);
                throw null;
            }
            // doFinal encrypts the whole input in one block; input longer than the key and OAEP
            // overhead allow makes the cipher throw.
            byte[] bytes = cipher.doFinal(data);
            // Continuing the trace: (115 + 59) % 128 gives 46, so the next call computes t = 71.
            childCounter = (serialCounter + 59) % 128;
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Has only constructors; the byte constructor forwards to the private no-argument one.
     */
    public static final class Companion {
        public Companion(byte marker) {
            this();
        }

        private Companion() {
            super();
        }

    }

    // Fills the tables read by decodeString.
    public static void initDecodeTables() {
        // These three values and the byte table below are read together by decodeString, so
        // changing one changes every decoded name.
        encodeOffset = 622235239;
        encodeMask = -916276941;
        encodeFactor = -1354174052;
        encodedBytes = new byte[] {-56, -113, 96, -26, 1, -3, -3, -8, -5, -23, -25, 19, 7, 2, 17, 14, -43, -13, -7, -5, -3, 20, 1, 13, 19, 12, -13, -22, -1, -13, -4, 10, -40, 21, 7, 6, -18, 22, 22, -7, -60, -63, -61, -59, 44, 57, 53, -55, 96, 116, 113};
    }

    // Decodes a string from the encoded tables and stores it in decodedStr[0].
    private static void decodeString(int keyFactor, int enable, byte keyOffset, int length, short index, Object[] decodedStr) {
        // The tagIndex, key and call numbers are lookup keys into ReflectionCache.methodCache, so
        // each reflective method is looked up once and then reused.
        try {
            Integer tagIndex = 644777035;
            Integer key = -566206949;
            Integer call = 96383335;
            DecodeState classSelect = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The first reflective "f" call takes (enable, encodeMask) and returns count, the
            // number of characters to produce unless the table path below replaces it.
            int newStatus = encodeMask;
            Throwable failure;
            resolve:
            {
                Object[] args;
                HashMap methodCache;
                Object currentSelect;
                try {
                    args = new Object[2];
                    args[1] = newStatus;
                    args[0] = enable;
                    methodCache = ReflectionCache.methodCache;
                    // Any failure while building arguments or reading the cache jumps to the
                    // resolve label's end, where the cause is rethrown.
                    currentSelect = methodCache.get(call);
                } catch (Throwable th) {
                    failure = th;
                    break resolve;
                }
                Class<Integer> intType = int.class;
                int count;
                try {
                    // On a cache miss the method "f"(int, int) is looked up on a class returned by
                    // ReflectionCache.loadClass and stored under call for later calls.
                    if (currentSelect == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int classLength = TextUtils.indexOf("", '0') + 30;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        currentSelect = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("f", intType, intType);
                        methodCache.put(call, currentSelect);
                    }
                    // Invoked as a static method, so the receiver is null; an exception it throws
                    // arrives wrapped and is unwrapped after the label.
                    count = (Integer) ((Method) currentSelect).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break resolve;
                }
                boolean fromBytes;
                // The table path is chosen only when count is -1 and seedCounterB + 25 is even;
                // otherwise count is used as returned.
                if (count == -1) {
                    int bm = seedCounterB + 25;
                    seedCounterA = bm % 128;
                    if (bm % 2 == 0) {
                        fromBytes = true;
                    } else {
                        fromBytes = false;
                    }
                } else {
                    fromBytes = false;
                }
                if (fromBytes) {
                    byte[] paramByte = encodedBytes;
                    if (paramByte != null) {
                        int paramDecodeToBmpLength = paramByte.length;
                        // Maps every byte of encodedBytes through the reflective "i"(int) method
                        // into a new array of the same length.
                        byte[] paramDecodeToBmp = new byte[paramDecodeToBmpLength];
                        int i = 0;
                        while (i < paramDecodeToBmpLength) {
                            byte decodeElement = paramByte[i];
                            byte decoded;
                            try {
                                Object[] elementArgs = {(int) decodeElement};
                                HashMap elementCache = ReflectionCache.methodCache;
                                Object elementMethod = elementCache.get(key);
                                if (elementMethod == null) {
                                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    elementMethod = ((Class) ReflectionCache.loadClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1)).getMethod("i", intType);
                                    elementCache.put(key, elementMethod);
                                }
                                // The returned Byte is unboxed; a failing invoke ends the whole
                                // decode through the resolve label.
                                decoded = (Byte) ((Method) elementMethod).invoke(null, elementArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break resolve;
                            }
                            paramDecodeToBmp[i] = decoded;
                            i++;
                            seedCounterA = (seedCounterB + 39) % 128;
                        }
                        paramByte = paramDecodeToBmp;
                    }
                    // The parity of seedCounterA + 89 picks one of two formulas, but both read
                    // encodedBytes at a position returned by "f"(length, encodeOffset).
                    if (paramByte != null) {
                        int bm = seedCounterA + 89;
                        seedCounterB = bm % 128;
                        int decodedCount;
                        if (bm % 2 == 0) {
                            byte[] table = encodedBytes;
                            int offset = encodeOffset;
                            int position;
                            try {
                                Object[] positionArgs = new Object[2];
                                positionArgs[1] = offset;
                                positionArgs[0] = length;
                                HashMap positionCache = ReflectionCache.methodCache;
                                Object positionMethod = positionCache.get(call);
                                if (positionMethod == null) {
                                    positionMethod = ((Class) ReflectionCache.loadClass(
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            29 - TextUtils.getCapsMode("", 0, 0),
                                            -1 - android.os.Process.getGidForName(""))).getMethod("f", intType, intType);
                                    positionCache.put(call, positionMethod);
                                }
                                // position must lie within encodedBytes, or the array read below
                                // throws ArrayIndexOutOfBoundsException, which goes out through
                                // the outer catch.
                                position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break resolve;
                            }
                            // Casting the long sum to int and then to byte keeps only the low
                            // bits, so the count derived here always fits in a byte.
                            decodedCount = (byte) (int) (table[position] + -4951151541405697762L)
                                    - (int) (encodeMask * -4951151541405697762L);
                        } else {
                            byte[] table = encodedBytes;
                            int offset = encodeOffset;
                            int position;
                            try {
                                Object[] positionArgs = new Object[2];
                                positionArgs[1] = offset;
                                positionArgs[0] = length;
                                HashMap positionCache = ReflectionCache.methodCache;
                                Object positionMethod = positionCache.get(call);
                                if (positionMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    positionMethod = ((Class) ReflectionCache.loadClass(
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            29 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            android.os.Process.myPid() >> 22)).getMethod("f", intType, intType);
                                    positionCache.put(call, positionMethod);
                                }
                                position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break resolve;
                            }
                            // Same table lookup as the other branch, but combined by XOR with the
                            // long constant instead of by addition and multiplication.
                            decodedCount = (byte) (int) (table[position] ^ 0xbb49f9e7c962b91eL)
                                    + (int) (encodeMask ^ 0xbb49f9e7c962b91eL);
                        }
                        // Narrowing to byte means a combined value above 127 wraps negative, which
                        // then skips character decoding because count must be positive.
                        count = (byte) decodedCount;
                    } else {
                        // Reached when the mapped byte array is null; count is then read from
                        // encodedShorts at length plus the mixed encodeOffset.
                        count = (short) ((short) (int) (encodedShorts[length
                                + (int) (encodeOffset ^ 0xbb49f9e7c962b91eL)] ^ 0xbb49f9e7c962b91eL)
                                + (int) (encodeMask ^ 0xbb49f9e7c962b91eL));
                    }
                }
                // A count of zero or less leaves the builder untouched, so decodedStr[0] receives
                // an empty string.
                if (count > 0) {
                    int bm = seedCounterA;
                    seedCounterB = (bm + 31) % 128;
                    // Characters are read backwards, so the start is the highest index used:
                    // length + count - 2 plus the mixed offset, plus 1 on the table path.
                    int start = length + count - 2 + (int) (encodeOffset ^ 0xbb49f9e7c962b91eL);
                    int adjust;
                    if (fromBytes) {
                        bm += 35;
                        seedCounterB = bm % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // classSelect carries position, index, current and previous between the "j"
                    // call and the loop below.
                    classSelect.position = start + adjust;
                    int factor = encodeFactor;
                    Object firstResult;
                    try {
                        Object[] firstArgs = new Object[4];
                        // The "j" call gets (classSelect, keyFactor, encodeFactor, builder),
                        // returns a StringBuilder, and is expected to set classSelect.current to
                        // the first character.
                        firstArgs[3] = builder;
                        firstArgs[2] = factor;
                        firstArgs[1] = keyFactor;
                        firstArgs[0] = classSelect;
                        HashMap firstCache = ReflectionCache.methodCache;
                        Object firstMethod = firstCache.get(tagIndex);
                        if (firstMethod == null) {
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int classLength = 29 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            firstMethod = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("j", Object.class, intType, intType, Object.class);
                            firstCache.put(tagIndex, firstMethod);
                        }
                        firstResult = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break resolve;
                    }
                    ((StringBuilder) firstResult).append(classSelect.current);
                    // previous seeds the running sum, since each later character is the previous
                    // one plus a mixed table element.
                    classSelect.previous = classSelect.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] xored = new byte[bytesLength];
                        // Only the null check on this XOR-ed copy matters below; the loop itself
                        // reads encodedBytes directly.
                        for (int j = 0; j < bytesLength; j++) {
                            xored[j] = (byte) (int) (bytes[j] ^ 0xbb49f9e7c962b91eL);
                        }
                        bytes = xored;
                    }
                    int step;
                    boolean readBytes;
                    // readBytes is true only when encodedBytes exists and seedCounterA + 7 is odd;
                    // otherwise characters come from encodedShorts.
                    if (bytes != null) {
                        int parity = seedCounterA + 7;
                        seedCounterB = parity % 128;
                        if (parity % 2 != 0) {
                            readBytes = true;
                            step = 1;
                        } else {
                            step = 1;
                            readBytes = false;
                        }
                    } else {
                        step = 1;
                        readBytes = false;
                    }
                    // index runs from 1 to count - 1, so together with the first character from
                    // "j" a count of 3 yields three characters.
                    while (true) {
                        classSelect.index = step;
                        if (classSelect.index >= count) {
                            break;
                        }
                        int position = classSelect.position;
                        if (readBytes) {
                            byte[] table = encodedBytes;
                            // position is decremented before the read uses the old value, so
                            // elements are consumed from high index to low.
                            classSelect.position = position - 1;
                            byte element = (byte) (int) (table[position] ^ 0xbb49f9e7c962b91eL);
                            // Each character is previous + ((element + index) XOR keyOffset), cast
                            // to char and so wrapped modulo 65536; reordering the loop changes
                            // every later character.
                            classSelect.current = (char) (classSelect.previous + ((byte) (element + index) ^ keyOffset));
                        } else {
                            short[] shorts = encodedShorts;
                            classSelect.position = position - 1;
                            short element = (short) (int) (shorts[position] ^ 0xbb49f9e7c962b91eL);
                            classSelect.current = (char) (classSelect.previous + ((short) (element + index) ^ keyOffset));
                        }
                        // Characters are appended to the local builder, which is what
                        // decodedStr[0] receives, not necessarily the object "j" returned.
                        builder.append(classSelect.current);
                        classSelect.previous = classSelect.current;
                        step = classSelect.index + 1;
                    }
                }
                // The result goes into the caller's one-slot array; callers cast element 0 to
                // String and intern it.
                decodedStr[0] = builder.toString();
                return;
            }
            // Reflective calls wrap their target's exception, so the cause is thrown when present
            // and the caught Throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means this always throws and never returns; callers write "throw
        // rethrow(x)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
