/*
 * Collects static helpers of four kinds that share only this object. The first is eight-limb
 * 32-bit modular arithmetic: multiplyMod, squareMod and squareNTimes hand a 16-limb buffer to
 * reduceLimbs, which passes its overflow to addAndReduce and, when needed, to addOneLimbs. The
 * second is Compose UI functions that record per-parameter change bits, skip their body when
 * nothing changed, emit layout nodes and register a restart lambda. The third is wakeful-intent
 * helpers that share lock and wakeLockHolder; releaseWakeLock acts only on intents that
 * startWakefulService marked. The rest are smaller pieces: a cached loader-thread class loader, a
 * dependency graph sort and float packers.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Log
import android.view.DragEvent
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TabRowKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.bridero.kint5.R
import com.bridero.kint5.model.LaunchCameraPosition
import java.io.File
import java.io.IOException
import java.util.Arrays
import kotlin.collections.CollectionsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

object SharedUtil {
    /**
     * Filled by getDynamiteClassLoader; once non-null it is returned without any thread lookup,
     * while a null result leaves later calls to try again.
     */
    @JvmField
    var cachedClassLoader: ClassLoader? = null

    /**
     * Thread found or created by getDynamiteClassLoader; once set it skips the thread-group
     * search, and it is stored even when that search finds nothing.
     */
    @JvmField
    var loaderThread: Thread? = null

    /**
     * Created on first use by initWakeLockHolder and never cleared in this object;
     * startWakefulService and releaseWakeLock read it only while holding lock.
     */
    @JvmField
    var wakeLockHolder: nf9? = null

    const val NONE = 0

    /**
     * Singletons built once when the object is initialised; each wraps a block from m31, n31 or
     * r31 under its own integer key.
     */
    @JvmField
    val lambdaOne = ComposableLambdaImpl(2029150949, m31(5), false)

    @JvmField
    val lambdaTwo = ComposableLambdaImpl(-1902349849, m31(16), false)

    @JvmField
    val lambdaThree = ComposableLambdaImpl(-1253618687, m31(26), false)

    @JvmField
    val lambdaFour = ComposableLambdaImpl(-1071885438, n31(4), false)

    @JvmField
    val lambdaFive = ComposableLambdaImpl(-1364022284, r31(7), false)

    @JvmField
    val lambdaSix = ComposableLambdaImpl(-696640394, r31(8), false)

    @JvmField
    val lambdaSeven = ComposableLambdaImpl(1998858768, r31(9), false)

    @JvmField
    val lambdaEight = ComposableLambdaImpl(185066065, r31(10), false)

    @JvmField
    val defaultEntry = cl2(0)

    /**
     * Zero-length array; having no elements, one instance can be shared by every caller.
     */
    @JvmField
    val emptyStackTrace = arrayOf<StackTraceElement>()

    /**
     * Modulus as eight 32-bit limbs, least significant first, matching the order in which every
     * routine here carries from z[0] upward; addAndReduce tests results against it.
     */
    @JvmField
    val modulusLimbs = intArrayOf(-1, -1, -1, 0, 0, 0, 1, -1)

    @JvmField
    val tableDeltas = intArrayOf(
        1, 0, 0, -2, -1, -1, -2, 1,
        -2, 1, -2, 1, 1, -2, 2, -2
    )

    /**
     * Monitor for both wakeful-intent helpers, so marking or clearing the intent extra and calling
     * into wakeLockHolder happen as one step.
     */
    @JvmField
    val lock = Any()

    /**
     * Passes x, y and a fresh 16-limb buffer to lg4.S, then folds that buffer into the eight limbs
     * of z through reduceLimbs; a new buffer is allocated on every call.
     */
    @JvmStatic
    fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
        val product = IntArray(16)
        lg4.S(x, y, product)
        reduceLimbs(product, z)
    }

    /**
     * Accumulates values while avoiding a list for a single one: append(null, "a") returns "a",
     * append("a", "b") returns a new list ["a", "b"] with capacity 4, and append(thatList, "c")
     * adds to that same list and returns it. An item that is itself an ArrayList, appended to
     * null, becomes the accumulator, so the next append adds into it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun appendToList(current: Any?, item: Any?): Any? {
        return when (current) {
            null -> item
            is ArrayList<*> -> (current as ArrayList<Any?>).apply { add(item) }
            else -> ArrayList<Any?>(4).apply {
                add(current)
                add(item)
            }
        }
    }

    @JvmStatic
    fun putNumber(jsonObject: m64, key: String, value: Number?) {
        jsonObject.b(key, z54.a(value))
    }

    @JvmStatic
    fun putString(jsonObject: m64, key: String, value: String?) {
        jsonObject.b(key, z54.b(value))
    }

    // Folds a 16-limb value into 8 limbs modulo modulusLimbs.
    @JvmStatic
    fun reduceLimbs(xx: IntArray, z: IntArray) {
        // The upper eight limbs are widened as unsigned values, so a limb of -1 becomes
        // 4294967295; sums may then go negative, and shr 32 on a Long yields a signed carry or
        // borrow for the next limb.
        val x8 = xx[8].toLong() and 0xffffffffL
        val x9 = xx[9].toLong() and 0xffffffffL
        val x10 = xx[10].toLong() and 0xffffffffL
        val x11 = xx[11].toLong() and 0xffffffffL
        val x12 = xx[12].toLong() and 0xffffffffL
        val x13 = xx[13].toLong() and 0xffffffffL
        val x14 = xx[14].toLong() and 0xffffffffL
        val x15 = xx[15].toLong() and 0xffffffffL
        // The 6 taken off here through t0 reappears as +6 in the carry handed to addAndReduce; the
        // two must change together or the result shifts.
        val t0 = x8 - 6L
        val t1 = x9 + x10
        val t2 = x10 + x11 - x15
        val t3 = x11 + x12
        val t4 = x12 + x13
        val t5 = x13 + x14
        val t6 = x14 + x15
        val t7 = t5 - (t0 + x9)
        val c0 = (xx[0].toLong() and 0xffffffffL) - t3 - t7
        // Each limb keeps only its low 32 bits; the signed remainder c shr 32 moves into the next
        // limb, so a borrow in limb 0 lowers limb 1 by one.
        z[0] = c0.toInt()
        val c1 = (xx[1].toLong() and 0xffffffffL) + t1 - t4 - t6 + (c0 shr 32)
        z[1] = c1.toInt()
        val c2 = (xx[2].toLong() and 0xffffffffL) + t2 - t5 + (c1 shr 32)
        z[2] = c2.toInt()
        val c3 = (xx[3].toLong() and 0xffffffffL) + (t3 shl 1) + t7 - t6 + (c2 shr 32)
        z[3] = c3.toInt()
        val c4 = (xx[4].toLong() and 0xffffffffL) + (t4 shl 1) + x14 - t1 + (c3 shr 32)
        z[4] = c4.toInt()
        val c5 = (xx[5].toLong() and 0xffffffffL) + (t5 shl 1) - t2 + (c4 shr 32)
        z[5] = c5.toInt()
        val c6 = (xx[6].toLong() and 0xffffffffL) + (t6 shl 1) + t7 + (c5 shr 32)
        z[6] = c6.toInt()
        val c7 = (xx[7].toLong() and 0xffffffffL) + (x15 shl 1) + t0 - t2 - t4 + (c6 shr 32)
        z[7] = c7.toInt()
        // Whatever overflowed past limb 7, plus the 6, is a small count of 2^256 units that
        // addAndReduce folds back into the eight limbs.
        addAndReduce(((c7 shr 32) + 6L).toInt(), z)
    }

    /**
     * Adds x units of 2^256 into z in reduced form: +x at limb 0, -x at limbs 3 and 6 and +x at
     * limb 7 total x·(2^224 − 2^192 − 2^96 + 1), which equals x·2^256 minus x times modulusLimbs.
     * When x is 0 only the final check runs.
     */
    @JvmStatic
    fun addAndReduce(x: Int, z: IntArray) {
        val carry: Long
        if (x != 0) {
            val xx = x.toLong() and 0xffffffffL
            val c0 = (z[0].toLong() and 0xffffffffL) + xx
            z[0] = c0.toInt()
            var c1 = c0 shr 32
            // With no carry out of limb 0, limbs 1 and 2 cannot change, so they are skipped; the
            // block at limb 4 skips limbs 4 and 5 in the same way.
            if (c1 != 0L) {
                val c2 = c1 + (z[1].toLong() and 0xffffffffL)
                z[1] = c2.toInt()
                val c3 = (c2 shr 32) + (z[2].toLong() and 0xffffffffL)
                z[2] = c3.toInt()
                c1 = c3 shr 32
            }
            val c4 = (z[3].toLong() and 0xffffffffL) - xx + c1
            z[3] = c4.toInt()
            var c5 = c4 shr 32
            if (c5 != 0L) {
                val c6 = c5 + (z[4].toLong() and 0xffffffffL)
                z[4] = c6.toInt()
                val c7 = (c6 shr 32) + (z[5].toLong() and 0xffffffffL)
                z[5] = c7.toInt()
                c5 = c7 shr 32
            }
            val c8 = (z[6].toLong() and 0xffffffffL) - xx + c5
            z[6] = c8.toInt()
            val c9 = (0xffffffffL and z[7].toLong()) + xx + (c8 shr 32)
            z[7] = c9.toInt()
            carry = c9 shr 32
        } else {
            carry = 0L
        }
        // z is left alone unless a carry left limb 7, or limb 7 is all ones and lg4.G(z,
        // modulusLimbs) holds; the cheap z[7] test runs first, so lg4.G is called only in that
        // case. Otherwise addOneLimbs adjusts z once.
        if (carry == 0L && (z[7] != -1 || !lg4.G(z, modulusLimbs))) {
            return
        }
        addOneLimbs(z)
    }

    /**
     * The cast to p65 fails with ClassCastException for any other j12. The attach flag a_3.R is
     * checked first and vw3.b gets the message when it is false; the View is then reached through
     * k12.g and ed4.a.
     */
    @JvmStatic
    fun requireView(node: j12): View {
        if (!(node as p65).a_3.R) {
            vw3.b("Cannot get View because the Modifier node is not currently attached.")
        }
        return ed4.a(k12.g(node)) as View
    }

    /**
     * Same shape as multiplyMod with a single input: lg4.X fills a fresh 16-limb buffer from x,
     * and reduceLimbs folds it into z.
     */
    @JvmStatic
    fun squareMod(x: IntArray, z: IntArray) {
        val product = IntArray(16)
        lg4.X(x, product)
        reduceLimbs(product, z)
    }

    /**
     * Runs one pass from x into z, then repeats in place on z until n passes are done: n = 3 gives
     * passes at remaining 3, 2 and 1. Because the first pass happens before the pre-decremented
     * test, n of 1, 0 or a negative number all give exactly one pass.
     */
    @JvmStatic
    fun squareNTimes(n: Int, x: IntArray, z: IntArray) {
        var remaining = n
        val product = IntArray(16)
        lg4.X(x, product)
        reduceLimbs(product, z)
        while (--remaining > 0) {
            lg4.X(z, product)
            reduceLimbs(product, z)
        }
    }

    /**
     * Starts the service while holding lock, marks the intent with the wakeful extra and calls
     * wakeLockHolder.a() only for intents not already marked, so re-sending one intent does not
     * repeat that call. Returns the started component, or null when startService returns null.
     */
    @JvmStatic
    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
        synchronized(lock) {
            initWakeLockHolder(context)
            // The earlier value of the extra must be read before it is overwritten on the next
            // line; it decides whether a() runs below.
            val wasWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
            val startService = context.startService(intent)
            // The extra is set before the start attempt and stays set when startService returns
            // null.
            if (startService != null) {
                if (!wasWakeful) {
                    wakeLockHolder!!.a()
                }
                return startService
            }
        }
        return null
    }

    /**
     * When lg4.a0 returns nonzero, z is adjusted by −1 at limb 0, +1 at limbs 3 and 6 and −1 at
     * limb 7. That is −1 + 2^96 + 2^192 − 2^224, the value of modulusLimbs with its 2^256 term
     * dropped, so the adjustment adds the modulus back within eight limbs.
     */
    @JvmStatic
    fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
        if (lg4.a0(x, y, z) != 0) {
            val c0 = (z[0].toLong() and 0xffffffffL) - 1L
            z[0] = c0.toInt()
            var c1 = c0 shr 32
            if (c1 != 0L) {
                val c2 = c1 + (z[1].toLong() and 0xffffffffL)
                z[1] = c2.toInt()
                val c3 = (c2 shr 32) + (z[2].toLong() and 0xffffffffL)
                z[2] = c3.toInt()
                c1 = c3 shr 32
            }
            val c4 = (z[3].toLong() and 0xffffffffL) + 1L + c1
            z[3] = c4.toInt()
            var c5 = c4 shr 32
            if (c5 != 0L) {
                val c6 = c5 + (z[4].toLong() and 0xffffffffL)
                z[4] = c6.toInt()
                val c7 = (c6 shr 32) + (z[5].toLong() and 0xffffffffL)
                z[5] = c7.toInt()
                c5 = c7 shr 32
            }
            val c8 = (z[6].toLong() and 0xffffffffL) + 1L + c5
            z[6] = c8.toInt()
            // Any carry out of limb 7 is discarded by toInt, which is what drops the 2^256 term.
            z[7] = ((z[7].toLong() and 0xffffffffL) - 1L + (c8 shr 32)).toInt()
        }
    }

    /**
     * Int.MAX_VALUE is returned unchanged whatever b is; otherwise the difference is clamped at 0.
     * For example (8, 5) gives 3, (5, 8) gives 0, and (Int.MAX_VALUE, 100) gives Int.MAX_VALUE.
     */
    @JvmStatic
    fun saturatingSubtract(a: Int, b: Int): Int {
        if (a == Int.MAX_VALUE) {
            return a
        }
        val diff = a - b
        return if (diff < 0) 0 else diff
    }

    /**
     * Maps stored codes 0 to 4 to bitmap configs, and any other code falls back to ARGB_8888, the
     * same as 0. RGBA_F16 and HARDWARE exist only from Android API level 26.
     */
    @JvmStatic
    fun toBitmapConfig(config: Int): Bitmap.Config {
        return when (config) {
            0 -> Bitmap.Config.ARGB_8888
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            4 -> Bitmap.Config.HARDWARE
            else -> Bitmap.Config.ARGB_8888
        }
    }

    @JvmStatic
    fun wrapWithMinSize(modifier: Modifier): Modifier {
        return modifier.d(s14(ey3.a))
    }

    // Looks up (or starts) the shared dynamite loader thread and caches its context class loader.
    @JvmStatic
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        // A null loader is also stored, so a failed lookup is repeated on the next call. The
        // @Synchronized on the method keeps two callers from searching at the same time.
        if (cachedClassLoader == null) {
            var thread = loaderThread
            var loader: ClassLoader? = null
            // The search for a thread group and thread runs only when no thread is cached yet.
            if (thread == null) {
                val mainGroup = Looper.getMainLooper().thread.threadGroup
                if (mainGroup != null) {
                    // Locks the Void class object, a monitor shared with any other code that
                    // synchronizes on it, around the group and thread enumeration.
                    synchronized(Void::class.java) {
                        try {
                            val groupCount = mainGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(groupCount)
                            mainGroup.enumerate(groups)
                            var loaderGroup: ThreadGroup? = null
                            // Looks for a child group named dynamiteLoader under the main thread's
                            // group and creates one when none matches.
                            for (index in 0 until groupCount) {
                                val group = groups[index]!!
                                if ("dynamiteLoader" == group.name) {
                                    loaderGroup = group
                                    break
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                            }
                            val threadCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(threadCount)
                            loaderGroup.enumerate(threads)
                            var found: Thread? = null
                            // Reuses a live thread named GmsDynamite; only when none exists is a
                            // new ns9 thread created, given a null context class loader and
                            // started.
                            for (index in 0 until threadCount) {
                                val candidate = threads[index]!!
                                if ("GmsDynamite" == candidate.name) {
                                    found = candidate
                                    break
                                }
                            }
                            thread = found
                            if (thread == null) {
                                val created: Thread = ns9(loaderGroup, "GmsDynamite")
                                thread = created
                                created.contextClassLoader = null
                                created.start()
                            }
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                        }
                    }
                }
                loaderThread = thread
            }
            if (thread != null) {
                // Reads the context class loader while holding the thread's monitor; loaderThread
                // was assigned from thread above, so both refer to the same object here.
                synchronized(thread) {
                    try {
                        loader = loaderThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                    }
                }
            }
            cachedClassLoader = loader
        }
        return cachedClassLoader
    }

    /**
     * Draws an image for label inside a Box, clipped to shape with a background of color, and lays
     * a dimming box over it when dimmed is true. Parameters left to default are resolved on the
     * first composition, and the resolved values are what the restart lambda replays.
     */
    @JvmStatic
    fun ActionButton(
        label: String?,
        modifier: Modifier,
        frame: Function1<*, *>?,
        shape: Shape?,
        color: Long,
        placeholder: d06?,
        onState: Function1<*, *>?,
        contentScale: me1?,
        dimmed: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-583438865)
        // changed holds three bits per parameter, starting at bit 1: label uses bits 1–3 and
        // modifier bits 4–6. A slot of 0 means unknown, so the composer is asked and the slot gets
        // 4 when the value changed or 2 when it is the same. For example, a changed label adds 4
        // and an unchanged modifier adds 16.
        val dirty0 = if ((changed and 6) == 0) (if (impl.changed(label)) 4 else 2) or changed else changed
        // The frame slot (0x180) and later the 0x30000 slot are filled in without any comparison.
        var dirty1 = (if ((changed and 0x30) == 0) dirty0 or (if (impl.changed(modifier)) 32 else 16) else dirty0) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty1 = dirty1 or (if ((defaults and 8) == 0 && impl.changed(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x10) == 0 && impl.changed(color)) 16384 else 8192)
        }
        var dirty = 0x30000 or dirty1
        // defaults has one bit per parameter position: 8 for shape, 0x10 for color, 0x40 for
        // placeholder, 0x80 for onState, 0x100 for contentScale and 0x200 for dimmed. A defaulted
        // parameter gets both bits of its slot set instead of a comparison.
        val placeholderDefault = defaults and 0x40
        if (placeholderDefault != 0) {
            dirty = 0x1b0000 or dirty1
        } else if ((0x180000 and changed) == 0) {
            // Bit 0x200000 of changed chooses changedInstance, an identity check, over changed for
            // placeholder.
            val placeholderChanged = if ((0x200000 and changed) == 0) impl.changed(placeholder) else impl.changedInstance(placeholder)
            dirty = dirty or (if (placeholderChanged) 1048576 else 524288)
        }
        val onStateDefault = defaults and 0x80
        var onStateValue = onState
        if (onStateDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onState)) 8388608 else 4194304)
        }
        val scaleDefault = defaults and 0x100
        var scaleValue = contentScale
        if (scaleDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(contentScale)) 67108864 else 33554432)
        }
        val dimmedDefault = defaults and 0x200
        if (dimmedDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changed(dimmed)) 536870912 else 268435456)
        }
        var colorValue = color
        var dimmedValue = dimmed
        val placeholderValue: d06?
        val shapeValue: Shape?
        val frameValue: Function1<*, *>?
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            impl.startDefaults()
            // Bit 0 of changed with defaults still valid means the caller's values are used as
            // they are; only the defaulted slots are cleared. Otherwise defaults are filled in,
            // for example a 12-dp rounded shape and AppColors.I for color.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                com.bridero.kint5.R()
                if ((defaults and 8) != 0) {
                    // Clearing a defaulted parameter's slot reports it as unknown rather than
                    // unchanged to callees that receive the slot.
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                frameValue = frame
                shapeValue = shape
                placeholderValue = placeholder
            } else {
                frameValue = no9.c(zg0.a, 1.0F)
                if ((defaults and 8) != 0) {
                    shapeValue = RoundedCornerShapeJoins.a(12.0F)
                    dirty = dirty and 0x1c00.inv()
                } else {
                    shapeValue = shape
                }
                if ((defaults and 0x10) != 0) {
                    colorValue = (impl.consume(LocalColorsHolder.a) as AppColors).I
                    dirty = dirty and 0xe000.inv()
                }
                placeholderValue = if (placeholderDefault != 0) null else placeholder
                onStateValue = if (onStateDefault == 0) onStateValue else null
                if (scaleDefault != 0) {
                    scaleValue = le1.b
                }
                if (dimmedDefault != 0) {
                    dimmedValue = false
                }
            }
            impl.endDefaults()
            val shifted = dirty shr 3
            val measurePolicy = BoxJoins.d(se.b, false)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, modifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            val fillMax = SizeJoins.c
            val imageModifier = nl9.v(ny4.E(fillMax, shapeValue), frameValue!!.a, frameValue.b, shapeValue)
            val rectangle = PaddingJoins.j_2
            // The packed ints re-map this call's slots to the callee's positions: dirty and 0xe
            // keeps label's slot as slot 0, and shifted and 0x70000 moves slot 6 (placeholder)
            // down to slot 5.
            PaddingJoins.c(
                label, BackgroundJoins.q(imageModifier, colorValue, rectangle), placeholderValue, onStateValue, null, scaleValue,
                0.0F, 0, impl,
                (dirty and 0xe) or 0x1000 or ((dirty shr 6) and 0x1c00) or 0x40000 or (shifted and 0x70000) or
                    (0xe000000 and (dirty shl 3)),
                (dirty shr 24) and 0xe, 15060
            )
            // Each branch opens a replace group under its own key, so toggling dimmed swaps the
            // overlay group in or out instead of reusing the other branch's slots.
            if (dimmedValue) {
                impl.startReplaceGroup(-1632495152)
                BoxJoins.a(BackgroundJoins.q(ny4.E(fillMax, shapeValue), nl9.b(1711276032), rectangle), impl, 0)
            } else {
                impl.startReplaceGroup(-1634486375)
            }
            impl.endReplaceGroup()
            impl.endNode()
        } else {
            com.bridero.kint5.R()
            frameValue = frame
            shapeValue = shape
            placeholderValue = placeholder
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; its d
        // receives an ah0 built from the resolved values and the original changed and defaults, so
        // a later restart repeats the call with the same inputs.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ah0(
                label, modifier, frameValue, shapeValue, colorValue, placeholderValue, onStateValue, scaleValue,
                dimmedValue, changed, defaults
            )
        }
    }

    /**
     * Wraps content in a b65.a container that takes onClick, using the AppColors.a container color
     * and a body lambda built from text, content and the two paddings. Its parameters follow the
     * same per-slot change bits and defaults mask as ActionButton.
     */
    @JvmStatic
    fun ActionChip(
        text: String,
        onClick: Function0<*>,
        paddingStart: Float,
        paddingTop: Float,
        icon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        selected: Boolean,
        enabled: Boolean,
        clickable: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1606432519)
        var dirty0 = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty0 = dirty0 or (if (impl.changedInstance(onClick)) 32 else 16)
        }
        // 0xd80 fills the slots of paddingStart and paddingTop (bits 7–8 and 10–11) without
        // comparing them; a defaulted icon adds 0x6000 for its slot as well.
        var dirty = dirty0 or 0xd80
        val iconDefault = defaults and 0x10
        if (iconDefault != 0) {
            dirty = dirty0 or 0x6d80
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(icon)) 16384 else 8192)
        }
        // The trailingIcon slot gets 0x10000 without a comparison, and resolved clears that slot
        // again (0x70000) before it is forwarded.
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        val selectedDefault = defaults and 0x40
        if (selectedDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(selected)) 1048576 else 524288)
        }
        val enabledDefault = defaults and 0x80
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 8388608 else 4194304)
        }
        val clickableDefault = defaults and 0x100
        if (clickableDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changed(clickable)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
        }
        var startValue = paddingStart
        var topValue = paddingTop
        var selectedValue = selected
        var enabledValue = enabled
        var clickableValue = clickable
        val iconValue: Function2<*, *, *>?
        val trailingValue: Function2<*, *, *>?
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            impl.startDefaults()
            val resolved: Int
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                com.bridero.kint5.R()
                iconValue = icon
                trailingValue = trailingIcon
                resolved = dirty and 0x70000.inv()
            } else {
                // On the defaults path trailingValue is always dd(3) and both paddings become 20;
                // icon, selected, enabled and clickable fall back to iw1.i or true only when their
                // defaults bit is set.
                iconValue = if (iconDefault != 0) iw1.i else icon
                val defaultTrailing = dd(3)
                resolved = dirty and 0x70000.inv()
                if (selectedDefault != 0) {
                    selectedValue = true
                }
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                startValue = 20.0F
                topValue = 20.0F
                trailingValue = defaultTrailing
                if (clickableDefault != 0) {
                    clickableValue = true
                }
            }
            impl.endDefaults()
            val sheetState = b65.f(6, 2, impl)
            val containerColor = (impl.consume(LocalColorsHolder.a) as AppColors).a
            val properties = c65(selectedValue, enabledValue)
            val body = dw.Q(734576855, ih0(topValue, text, startValue, content), impl)
            val shifted = resolved shr 12
            // (resolved shr 3) and 0xe moves onClick's slot to position 0, and resolved shr 12
            // moves the icon and trailing slots down to the callee's positions.
            b65.a(
                onClick, null, sheetState, 0.0F, clickableValue, null, containerColor, 0L, 0L, iconValue,
                trailingValue, properties, body, impl,
                ((resolved shr 3) and 0xe) or 0x6000000 or (0xe000 and shifted), (shifted and 0xe) or 0xc00, 682
            )
        } else {
            com.bridero.kint5.R()
            iconValue = icon
            trailingValue = trailingIcon
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = jh0(
                text, onClick, startValue, topValue, iconValue, trailingValue, selectedValue, enabledValue,
                clickableValue, content, changed, defaults
            )
        }
    }

    /**
     * Draws a full-width row with a rounded bar inside whose layout block is built from progress;
     * the default progress is null and the default color is AppColors.q.
     */
    @JvmStatic
    fun ProgressIndicator(progress: Float?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(556991868)
        val progressDefault = defaults and 1
        var dirty: Int
        var progressValue = progress
        // A defaulted progress sets both bits of slot 0 (6) in place of a comparison, and defaults
        // bit 2 plays the same role for color.
        if (progressDefault != 0) {
            dirty = changed or 6
        } else {
            dirty = changed or (if (impl.changed(progress)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && impl.changed(color)) 32 else 16)
        }
        var colorValue = color
        // With two parameters the skip test uses mask 0x13 (bit 0 plus each slot's low bit); 18
        // means both slots report "same" and bit 0 is clear.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                com.bridero.kint5.R()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                if (progressDefault != 0) {
                    progressValue = null
                }
                if ((defaults and 2) != 0) {
                    colorValue = (impl.consume(LocalColorsHolder.a) as AppColors).q
                    dirty = dirty and 0x70.inv()
                }
            }
            impl.endDefaults()
            val companion = Modifier.Companion
            val boxModifier = PaddingJoins.V(SizeJoins.d(SizeJoins.c(companion, 1.0F), 26.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13)
            val measurePolicy = BoxJoins.d(se.c, false)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, boxModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            val barModifier = SizeJoins.m(companion, 60.0F, 6.0F)
            // The remembered d1 block is rebuilt only when the progress slot is exactly 4 or
            // nothing was remembered yet. A defaulted progress (slot 6) is therefore built once,
            // while a move from 0.3 to 0.5 yields slot 4 and a new block.
            val progressChanged = (dirty and 0xe) == 4
            var layoutBlock = impl.rememberedValue()
            if (progressChanged || layoutBlock === ComposerEmpty.b) {
                layoutBlock = d1(progressValue, 12)
                impl.updateRememberedValue(layoutBlock)
            }
            BoxJoins.a(BackgroundJoins.q(qy3.q0(barModifier, layoutBlock as Function1<*, *>), colorValue, RoundedCornerShapeJoins.a(16.0F)), impl, 0)
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = mh0(progressValue, colorValue, changed, defaults)
        }
    }

    /**
     * Lays out title as a single Row sized with SizeJoins.d(…, 52) from modifier, styled with
     * typography g and color d from the composition locals.
     */
    @JvmStatic
    fun SectionHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1707996372)
        // title is always compared, whatever its bits in changed were, so its slot is recomputed
        // on every call.
        val dirty0 = changed or (if (impl.changed(title)) 4 else 2)
        val modifierDefault = defaults and 2
        var modifierValue = modifier
        val dirty = if (modifierDefault != 0) {
            dirty0 or 0x30
        } else {
            dirty0 or (if (impl.changed(modifier)) 32 else 16)
        }
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // A modifier left to its default becomes the empty Modifier.Companion.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion
            }
            val rowModifier = SizeJoins.d(modifierValue, 52.0F)
            val verticalAlignment = se.l
            val measurePolicy = RowJoins.a(nz.a, verticalAlignment, impl, 48)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, rowModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            val style = (impl.consume(LocalTypographyHolder.a) as AppTypography).g
            TextJoins.c(
                title, null, (impl.consume(LocalColorsHolder.a) as AppColors).d, 0L, 0L, null, 0L, 0, false, 1, 0, style, impl,
                dirty and 0xe, 24576, 114682
            )
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets modifierValue, so a defaulted modifier is replayed as
            // Modifier.Companion while the defaults mask is still passed along.
            scope.d = rc(title, modifierValue, changed, defaults)
        }
    }

    /**
     * Returns a wh whose field a is an Android Canvas drawing into the image's own bitmap; since
     * image is a yk, asAndroidBitmap takes its first branch, and !! fails only if that bitmap is
     * null.
     */
    @JvmStatic
    fun createCanvas(image: yk): wh {
        val canvas = wh()
        canvas.a = Canvas(asAndroidBitmap(image)!!)
        return canvas
    }

    /**
     * Composes a full-size Box holding the map (BackgroundJoins.a), controls (au5.I), a bottom
     * ResultPanel and a back element (nl9.e). Its nineteen inputs need two change words: changed
     * covers the first ten parameters and changed1 the next six.
     */
    @JvmStatic
    fun MapScreen(
        onBack: Function0<*>,
        onLocateClick: Function0<*>,
        onRefreshClick: Function0<*>,
        onPrimaryClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onItemAction: Function2<Any?, Any?, Any?>,
        onMarkerAction: Function2<Any?, Any?, Any?>,
        bounds: LatLngBounds?,
        places: List<*>,
        uiState: df1,
        locating: Boolean,
        position: LaunchCameraPosition,
        locationEnabled: Boolean,
        mapState: qb5?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1016197564)
        // onBack, onLocateClick and onRefreshClick are always compared, even when changed already
        // carries their slots.
        val dirty0 = (if (impl.changedInstance(onBack)) 4 else 2) or changed or (if (impl.changedInstance(onLocateClick)) 32 else 16)
        var dirty = dirty0 or (if (impl.changedInstance(onRefreshClick)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onPrimaryClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSecondaryClick)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemClick)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemAction)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onMarkerAction)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(bounds)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(places)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(uiState)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (impl.changed(locating)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (impl.changedInstance(position)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (impl.changed(locationEnabled)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (impl.changedInstance(mapState)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (impl.changed(modifier)) 131072 else 65536)
        }
        // The body runs if either word shows a slot not marked "same"; for changed1's six slots
        // the mask is 0x12493 and the all-same pattern is 74898.
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898, dirty and 1)) {
            val cameraState = BackgroundJoins.G(bounds, position, impl)
            // Top content padding is the value from tg4.s plus 56 dp.
            val topPadding = tg4.s(impl) + 56.0F
            // Panel height is a remembered state starting at Dp(200) and created only once. It is
            // handed to ResultPanel, whose placement callback is built from it, and reading it
            // here feeds contentPadding, so the first frame uses 200 dp as its bottom value.
            var panelHeight = impl.rememberedValue()
            val empty = ComposerEmpty.b
            if (panelHeight === empty) {
                panelHeight = androidx.compose.runtime.d.h(Dp(200.0F))
                impl.updateRememberedValue(panelHeight)
            }
            val heightState = panelHeight as MutableState<Any?>
            val contentPadding = PaddingJoins.h(0.0F, topPadding, 0.0F, (heightState.value as Dp).a, 5)
            val boxModifier = modifier.d(SizeJoins.c)
            val measurePolicy = BoxJoins.d(se.b, false)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, boxModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            // The three map callbacks are remembered once from t4 with tags 24, 25 and 26 and are
            // never rebuilt, because each is checked only against the empty sentinel.
            var firstCallback = impl.rememberedValue()
            if (firstCallback === empty) {
                firstCallback = t4(24)
                impl.updateRememberedValue(firstCallback)
            }
            val mapCallbackA = firstCallback as Function1<*, *>
            var secondCallback = impl.rememberedValue()
            if (secondCallback === empty) {
                secondCallback = t4(25)
                impl.updateRememberedValue(secondCallback)
            }
            val mapCallbackB = secondCallback as Function1<*, *>
            var thirdCallback = impl.rememberedValue()
            if (thirdCallback === empty) {
                thirdCallback = t4(26)
                impl.updateRememberedValue(thirdCallback)
            }
            val mapCallbackC = thirdCallback as Function1<*, *>
            val shifted21 = dirty shr 21
            val shifted1 = dirty1 shl 3
            // The packed int moves slots from both words to the callee's order; dirty shr 21
            // carries the bounds and places slots, and dirty1 shl 3 carries locationEnabled and
            // mapState.
            BackgroundJoins.a(
                cameraState, bounds, places, contentPadding, locationEnabled, mapState, onMarkerAction, mapCallbackA,
                mapCallbackB, mapCallbackC, impl,
                (shifted21 and 0x380) or ((shifted21 and 0x70) or 0x36c00008) or (shifted1 and 0xe000) or
                    (shifted1 and 0x70000) or ((dirty shr 3) and 0x380000)
            )
            // The fourth argument is whether uiState is bf1, the same test ResultContent uses to
            // pick its first branch.
            au5.I(
                onRefreshClick, onLocateClick, locating, uiState is bf1, contentPadding, impl,
                ((dirty shr 6) and 0xe) or (dirty and 0x70) or (shifted1 and 0x380)
            )
            val companion = Modifier.Companion
            val bottomCenter = se.i
            val panelModifier = oi0.a.a(companion, bottomCenter)
            val shifted9 = dirty shr 9
            val shifted3 = dirty shl 3
            // (dirty1 and 0xe) keeps uiState's slot first and 0x30 fills heightState's slot
            // without a comparison; the dirty shifts move the four callback slots into the
            // following positions.
            ResultPanel(
                uiState, heightState, onItemClick, onItemAction, onPrimaryClick, onSecondaryClick, panelModifier,
                impl,
                (dirty1 and 0xe) or 0x30 or (shifted9 and 0x380) or (shifted9 and 0x1c00) or (shifted3 and 0xe000) or
                    (shifted3 and 0x70000)
            )
            // Emitted as the last child of the Box, so it is placed above the map, the controls
            // and the panel.
            nl9.e(onBack, impl, dirty and 0xe)
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ld1(
                onBack, onLocateClick, onRefreshClick, onPrimaryClick, onSecondaryClick, onItemClick, onItemAction,
                onMarkerAction, bounds, places, uiState, locating, position, locationEnabled, mapState, modifier,
                changed, changed1
            )
        }
    }

    /**
     * Puts the two flags in the low 32 bits (bit 0 for flag1, bit 1 for flag2) and the float's raw
     * bits in the high 32; for example (1.0f, true, false) gives 0x3F800000_00000001.
     */
    @JvmStatic
    fun packFloatAndFlags(floatValue: Float, flag1: Boolean, flag2: Boolean): Long {
        return ((if (flag1) 1L else 0L) or (if (flag2) 2L else 0L)) and 0xFFFFFFFFL or
            (floatValue.toRawBits().toLong() shl 32)
    }

    /**
     * Calls ny4.b with onClick and two lambdas built from onClick and label; the first argument
     * carries the change bits, unlike the other functions here.
     */
    @JvmStatic
    fun TextButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(71262124)
        var dirty = if ((changed and 6) == 0) (if (impl.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
        }
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // (dirty shr 3) and 0xe moves onClick from slot 1 to slot 0 for the callee, and
            // 0x30030 adds fixed bits for its other slots.
            ny4.b(
                onClick, dw.Q(-1619501468, c4(23, onClick), impl), null, null, null,
                dw.Q(-559415072, sc(label, 18), impl), null, null, null, impl, ((dirty shr 3) and 0xe) or 0x30030, 476
            )
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = sj2(label, onClick, changed)
        }
    }

    /**
     * Builds a full-size Column from modifier and insets: a header row, a 20-dp spacer, four
     * account and settings entries, another spacer, three notice, terms and version entries, and a
     * final box in AppColors.L. Its ten parameters exactly fill one change word, slots 0 to 9 in
     * bits 1 to 30.
     */
    @JvmStatic
    fun MenuContent(
        onHeaderClick: Function0<*>,
        onAccountClick: Function0<*>,
        onNotificationClick: Function0<*>,
        onSettingsClick: Function0<*>,
        onSupportClick: Function0<*>,
        onNoticeClick: Function0<*>,
        onTermsClick: Function0<*>,
        onVersionClick: Function0<*>,
        insets: lb7,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(861789775)
        var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onHeaderClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onAccountClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onNotificationClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSettingsClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSupportClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onNoticeClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onTermsClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onVersionClick)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(insets)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 536870912 else 268435456)
        }
        if (impl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            val columnModifier = dw.k0(modifier.d(SizeJoins.c), insets, 14)
            val horizontalAlignment = se.o
            val measurePolicy = ColumnJoins.a(nz.c, horizontalAlignment, impl, 48)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, columnModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            UpdaterJoins.b(onHeaderClick, impl, dirty and 0xe)
            UpdaterJoins.d(0, impl)
            val companion = Modifier.Companion
            xh4.e(impl, SizeJoins.d(companion, 20.0F))
            // (dirty shr 3) and 0x1ffe moves slots 1–4 down to 0–3, so the four callbacks keep
            // their change state in the callee.
            UpdaterJoins.c(onAccountClick, onNotificationClick, onSettingsClick, onSupportClick, impl, (dirty shr 3) and 0x1ffe)
            xh4.e(impl, SizeJoins.d(companion, 20.0F))
            // (dirty shr 15) and 0x3fe moves slots 5–7 (bits 16–24) down to slots 0–2 for the
            // three notice callbacks.
            nh4.a(onNoticeClick, onTermsClick, onVersionClick, impl, (dirty shr 15) and 0x3fe)
            BoxJoins.a(BackgroundJoins.q(SizeJoins.c(companion, 1.0F).d(rd4(1.0F, true)), (impl.consume(LocalColorsHolder.a) as AppColors).L, PaddingJoins.j_2), impl, 0)
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = pu1(
                onHeaderClick, onAccountClick, onNotificationClick, onSettingsClick, onSupportClick, onNoticeClick,
                onTermsClick, onVersionClick, insets, modifier, changed, 1
            )
        }
    }

    /**
     * Shows a clickable 48-dp row with the status icon and localized label, both tinted
     * AppColors.b when showLabel is true and AppColors.f otherwise; clicks go to a z4 handler
     * built from a remembered long state and onToggleLabel.
     */
    @JvmStatic
    fun StatusBadge(status: c37, showLabel: Boolean, onToggleLabel: Function0<*>, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1680479508)
        // status is compared by ordinal, so only a different enum constant counts as a change.
        var dirty = if ((changed and 6) == 0) (if (impl.changed(status.ordinal)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(showLabel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onToggleLabel)) 256 else 128)
        }
        // Three parameters give mask 0x93 (bit 0 plus the low bits 1, 4 and 7) with 146 as the
        // all-same pattern.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val companion = Modifier.Companion
            val rowBase = SizeJoins.d(companion, 48.0F)
            // The long state starts at 0L and is created once, so it outlives recompositions and
            // is the same object every z4 handler receives.
            var lastClick = impl.rememberedValue()
            val empty = ComposerEmpty.b
            if (lastClick === empty) {
                lastClick = androidx.compose.runtime.d.f(0L)
                impl.updateRememberedValue(lastClick)
            }
            val lastClickState = lastClick as ThrottleTimer
            val interaction = impl.rememberedValue()
            val interactionSource = (if (interaction === empty) mh1.i(impl) else interaction) as MutableInteractionSource
            impl.startReplaceGroup(377071485)
            impl.endReplaceGroup()
            impl.startReplaceGroup(843466016)
            val clickableModifier = ClickableJoins.b(rowBase, interactionSource, null, true, null, z4(lastClickState, onToggleLabel, 24), 24)
            impl.endReplaceGroup()
            val rowModifier = PaddingJoins.T(clickableModifier, 16.0F, 0.0F, 2)
            val verticalAlignment = se.l
            val measurePolicy = RowJoins.a(nz.e, verticalAlignment, impl, 54)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, rowModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
            UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
            UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            val iconRes = status.b
            val iconModifier = SizeJoins.l(companion, 20.0F)
            val iconTint: Long
            // The icon and text branches each use their own replace-group keys, keeping the two
            // color lookups in separate groups when showLabel flips.
            if (showLabel) {
                impl.startReplaceGroup(-1074716101)
                iconTint = (impl.consume(LocalColorsHolder.a) as AppColors).b
            } else {
                impl.startReplaceGroup(-1074715039)
                iconTint = (impl.consume(LocalColorsHolder.a) as AppColors).f
            }
            impl.endReplaceGroup()
            ix.a(iconRes, iconModifier, iconTint, impl, 48, 4)
            xh4.e(impl, SizeJoins.p(companion, 6.0F))
            val label = StringResourceJoins.v(status.a, impl)
            val style = tg4.L((impl.consume(LocalTypographyHolder.a) as AppTypography).y, impl)
            val textColor: Long
            if (showLabel) {
                impl.startReplaceGroup(-1074706853)
                textColor = (impl.consume(LocalColorsHolder.a) as AppColors).b
            } else {
                impl.startReplaceGroup(-1074705791)
                textColor = (impl.consume(LocalColorsHolder.a) as AppColors).f
            }
            impl.endReplaceGroup()
            TextJoins.c(label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131066)
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = mm(status, showLabel, onToggleLabel, changed, 3)
        }
    }

    /**
     * Places a full-width, 48-dp Box with background AppColors.a that holds a BackgroundJoins.e
     * line, a TabRow with 20-dp horizontal padding showing tabs, and a nested Column with a second
     * line; selectedIndex drives both the tab row and its id5 lambda.
     */
    @JvmStatic
    fun TabsRow(selectedIndex: Int, tabs: ComposableLambda, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(237068796)
        // selectedIndex is always compared, whatever changed says, so its slot is recomputed on
        // each call.
        val dirty = changed or (if (impl.changed(selectedIndex)) 4 else 2)
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val companion = Modifier.Companion
            val barModifier = SizeJoins.d(SizeJoins.c(companion, 1.0F), 48.0F)
            val colors = LocalColorsHolder.a
            val backgroundModifier = BackgroundJoins.q(barModifier, (impl.consume(colors) as AppColors).a, PaddingJoins.j_2)
            val measurePolicy = BoxJoins.d(se.i, false)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, backgroundModifier)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(impl, measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeJoins.e
            UpdaterJoins.B(impl, localMap, setLocalMap)
            val setCompositeKey = ComposeUiNodeJoins.g
            UpdaterJoins.v(impl, compositeKey, setCompositeKey)
            val applyModifier = ComposeUiNodeJoins.h
            UpdaterJoins.z(impl, applyModifier)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(impl, materialized, setModifier)
            BackgroundJoins.e(SizeJoins.c(companion, 1.0F), 1.0F, (impl.consume(colors) as AppColors).I, impl, 54, 0)
            TabRowKt.TabRow_pAZo6Ak(
                selectedIndex, PaddingJoins.T(SizeJoins.c(companion, 1.0F), 20.0F, 0.0F, 2), (impl.consume(colors) as AppColors).a,
                (impl.consume(colors) as AppColors).b, dw.Q(-1238116966, id5(selectedIndex, 1), impl), uo1.l, tabs, impl,
                (dirty and 0xe) or 0x1b6000, 0
            )
            // The inner Column node reuses the factory and setters captured for the outer Box;
            // both nodes are closed by the two endNode calls in reverse order.
            val fillMax = SizeJoins.b
            val columnPolicy = ColumnJoins.a(nz.c, se.n, impl, 6)
            val columnKey = impl.T.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = ComposedModifierJoins.x(impl, fillMax)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, columnPolicy, setMeasurePolicy)
            UpdaterJoins.B(impl, columnLocals, setLocalMap)
            bb1.s(columnKey, impl, setCompositeKey, impl, applyModifier)
            UpdaterJoins.B(impl, columnModifier, setModifier)
            BackgroundJoins.e(SizeJoins.c(companion, 1.0F), 1.0F, (impl.consume(colors) as AppColors).I, impl, 54, 0)
            impl.endNode()
            impl.endNode()
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = jd5(selectedIndex, tabs, changed, 1)
        }
    }

    /**
     * Wraps the result content in a 16-dp-rounded, full-width surface and attaches a placement
     * callback built from heightState and the current Density, which MapScreen reads back for its
     * bottom padding.
     */
    @JvmStatic
    fun ResultPanel(
        uiState: df1,
        heightState: MutableState<Any?>,
        onItemClick: Function1<*, *>,
        onItemAction: Function2<Any?, Any?, Any?>,
        onPrimaryClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-2069643555)
        var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(uiState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(heightState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemAction)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onPrimaryClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSecondaryClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
        }
        // Seven slots give mask 0x92493, which equals 599186 plus bit 0; the body is skipped only
        // when every slot is "same" and bit 0 is clear.
        if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val density = impl.consume(f61.h) as Density
            val surfaceModifier = vg4.D(3.0F, 28, SizeJoins.c(modifier, 1.0F), RoundedCornerShapeJoins.b(12, 16.0F, 16.0F))
            // The remembered zc1 callback is rebuilt when density changes or when heightState's
            // slot is 32 (changed), and otherwise kept: a new Density object recreates it, while
            // an unchanged state object does not.
            val heightChanged = (dirty and 0x70) == 32
            val invalid = impl.changed(density) or heightChanged
            var onPlaced = impl.rememberedValue()
            if (invalid || onPlaced === ComposerEmpty.b) {
                onPlaced = zc1(heightState, density, 1)
                impl.updateRememberedValue(onPlaced)
            }
            v88.a(
                tw.I(surfaceModifier, onPlaced as Function1<*, *>), null, 0L, 0L, 0.0F, 0.0F,
                dw.Q(349615160, md1(uiState, onItemClick, onItemAction, onPrimaryClick, onSecondaryClick), impl),
                impl, 12582912, 126
            )
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = a31(uiState, heightState, onItemClick, onItemAction, onPrimaryClick, onSecondaryClick, modifier, changed, 1)
        }
    }

    /**
     * Chooses one of three views from uiState: bf1 and af1 each show a 200-dp centered Box with
     * d11.f or d11.e, and cf1 shows uo1.n for its list; any other state reaches ui7.l, whose
     * result is thrown.
     */
    @JvmStatic
    fun ResultContent(
        uiState: df1,
        onItemClick: Function1<*, *>,
        onItemAction: Function2<Any?, Any?, Any?>,
        onPrimaryClick: Function1<*, *>,
        onSecondaryClick: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(588080158)
        // All five parameters are compared unconditionally; the skip mask 0x2493 covers bit 0 and
        // five slots, and 9362 is the all-same pattern.
        val dirty = (if (impl.changedInstance(uiState)) 4 else 2) or changed or (if (impl.changedInstance(onItemClick)) 32 else 16) or
            (if (impl.changedInstance(onItemAction)) 256 else 128) or (if (impl.changedInstance(onPrimaryClick)) 2048 else 1024) or
            (if (impl.changedInstance(onSecondaryClick)) 16384 else 8192)
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val loading = uiState is bf1
            val center = se.b
            if (loading) {
                impl.startReplaceGroup(324782900)
                val boxModifier = SizeJoins.d(Modifier.Companion, 200.0F)
                val measurePolicy = BoxJoins.d(center, false)
                val compositeKey = impl.T.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(impl, boxModifier)
                val factory = ComposeUiNodeJoins.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
                UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
                UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
                UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
                d11.f(0, impl)
                impl.endNode()
                impl.endReplaceGroup()
            } else if (uiState is af1) {
                impl.startReplaceGroup(324963382)
                val boxModifier = SizeJoins.d(Modifier.Companion, 200.0F)
                val measurePolicy = BoxJoins.d(center, false)
                val compositeKey = impl.T.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(impl, boxModifier)
                val factory = ComposeUiNodeJoins.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(impl, localMap, ComposeUiNodeJoins.e)
                UpdaterJoins.v(impl, compositeKey, ComposeUiNodeJoins.g)
                UpdaterJoins.z(impl, ComposeUiNodeJoins.h)
                UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
                d11.e(0, impl)
                impl.endNode()
                impl.endReplaceGroup()
            } else {
                if (uiState !is cf1) {
                    throw ui7.l(impl, -1790639311, false)
                }
                impl.startReplaceGroup(325158682)
                val items: List<*> = uiState.a_3
                // Only a list of exactly one item is rendered; an empty list or one with several
                // items opens an empty replace group and shows nothing.
                if (items.size == 1) {
                    impl.startReplaceGroup(325196812)
                    val actions = dw.Q(1792963183, jd1(onPrimaryClick, onSecondaryClick, 1), impl)
                    val item = CollectionsKt.H(items) as tb1
                    val shifted = dirty shr 3
                    // shifted moves onItemClick and onItemAction to slots 0 and 1, and 0x180 fills
                    // the actions slot without a comparison.
                    uo1.n(onItemClick, onItemAction, actions, item, impl, (shifted and 0xe) or 0x180 or (shifted and 0x70))
                } else {
                    impl.startReplaceGroup(318491140)
                }
                impl.endReplaceGroup()
                impl.endReplaceGroup()
            }
        } else {
            com.bridero.kint5.R()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = md1(uiState, onItemClick, onItemAction, onPrimaryClick, onSecondaryClick, changed)
        }
    }
    // Runs the block and rethrows I/O failures (other than hi1) with the file attached.
    @JvmStatic
    suspend fun wrapFileErrors(file: File, block: suspend () -> Any?): Any? {
        // Exceptions that are not IOException pass through untouched.
        try {
            return block()
        } catch (e: IOException) {
            // An IOException of type hi1 is rethrown unchanged by the final throw; every other
            // IOException is replaced by the value no9.N builds from the file and the exception.
            if (e !is hi1) {
                throw if (file.exists()) {
                    if (file.isFile) {
                        if (file.canRead()) {
                            if (file.canWrite()) no9.N(file, e) else no9.N(file, e)
                        } else {
                            if (file.canWrite()) no9.N(file, e) else no9.N(file, e)
                        }
                    } else {
                        if (file.canRead()) {
                            if (file.canWrite()) no9.N(file, e) else no9.N(file, e)
                        } else {
                            if (file.canWrite()) no9.N(file, e) else no9.N(file, e)
                        }
                    }
                } else {
                    no9.N(file, e)
                }
            }
            throw e
        }
    }

    /**
     * Adds +1 at limb 0, −1 at limbs 3 and 6 and +1 at limb 7, which is the negation of
     * modulusLimbs with the 2^256 term dropped, so it subtracts the modulus within eight limbs.
     * For z equal to modulusLimbs every limb carries through to 0.
     */
    @JvmStatic
    fun addOneLimbs(z: IntArray) {
        val c0 = (z[0].toLong() and 0xffffffffL) + 1L
        z[0] = c0.toInt()
        var c1 = c0 shr 32
        if (c1 != 0L) {
            val c2 = c1 + (z[1].toLong() and 0xffffffffL)
            z[1] = c2.toInt()
            val c3 = (c2 shr 32) + (z[2].toLong() and 0xffffffffL)
            z[2] = c3.toInt()
            c1 = c3 shr 32
        }
        val c4 = (z[3].toLong() and 0xffffffffL) - 1L + c1
        z[3] = c4.toInt()
        var c5 = c4 shr 32
        if (c5 != 0L) {
            val c6 = c5 + (z[4].toLong() and 0xffffffffL)
            z[4] = c6.toInt()
            val c7 = (c6 shr 32) + (z[5].toLong() and 0xffffffffL)
            z[5] = c7.toInt()
            c5 = c7 shr 32
        }
        val c8 = (z[6].toLong() and 0xffffffffL) - 1L + c5
        z[6] = c8.toInt()
        z[7] = ((0xffffffffL and z[7].toLong()) + 1L + (c8 shr 32)).toInt()
    }

    /**
     * Only a yk carries a bitmap; for anything else hz4.s gets the message and null is returned
     * whenever hz4.s itself returns.
     */
    @JvmStatic
    fun asAndroidBitmap(image: xq3): Bitmap? {
        if (image is yk) {
            return image.a
        }
        hz4.s("Unable to obtain android.graphics.Bitmap")
        return null
    }

    /**
     * Creates the holder only once; callers such as startWakefulService call it while holding
     * lock, which keeps two threads from both seeing null.
     */
    @JvmStatic
    fun initWakeLockHolder(context: Context) {
        if (wakeLockHolder == null) {
            val holder = nf9(context)
            wakeLockHolder = holder
            // Sets g while holding the holder's own a monitor, the object through which its other
            // fields are reached.
            synchronized(holder.a) {
                holder.g = true
            }
        }
    }

    /**
     * Suspends the caller and runs an n01 block, built from owner, action, onDispose and keys,
     * through tg4.K inside a c13 scope made from the continuation's context.
     */
    @JvmStatic
    suspend fun runInScope(owner: FlowCollector, action: Function2<Any?, Any?, Any?>, onDispose: Function0<*>, keys: Array<z03>) {
        val block = n01(null, owner, action, onDispose, keys)
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scope = c13(continuation.context, continuation, 0)
            tg4.K(scope, true, scope, block)
        }
    }

    /**
     * Undoes startWakefulService for one intent: the extra is cleared and wakeLockHolder.c() is
     * called only if the holder exists and the intent is still marked. A second call with the same
     * intent therefore does nothing.
     */
    @JvmStatic
    fun releaseWakeLock(intent: Intent) {
        synchronized(lock) {
            if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                wakeLockHolder!!.c()
            }
        }
    }

    /**
     * Only values of type pp4 reach target.k; any other lv1 is ignored.
     */
    @JvmStatic
    fun applyValue(target: x3, value: lv1) {
        if (value is pp4) {
            target.k(value.a)
        }
    }

    // Topologically sorts the components and fails on duplicate providers or dependency cycles.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resolveDependencyGraph(components: ArrayList<*>) {
        // Maps each provided key to the nodes that provide it; a component yields one zo1, which
        // joins the set of every key it lists.
        val providers = HashMap<ap1, MutableSet<zo1>>(components.size)
        for (element in components) {
            val component = element as a21
            val node = zo1(component)
            for (qualified in component.b as Set<ij6>) {
                // Components with e == 0 may have only one provider per key; a second one is
                // reported through hz4.v and the method returns before any sorting. Keys from
                // other components collect several providers.
                val isValueSet = component.e == 0
                val key = ap1(qualified, !isValueSet)
                if (!providers.containsKey(key)) {
                    providers[key] = HashSet()
                }
                val set = providers[key]!!
                if (set.isNotEmpty() && isValueSet) {
                    hz4.v("Multiple components provide ", qualified, ".")
                    return
                }
                set.add(node)
            }
        }
        for (nodes in providers.values) {
            for (node in nodes) {
                // Only dependencies with c == 0 add edges, looked up by key with the flag
                // dependency.b == 2. A key nobody provides is skipped, so a missing dependency
                // adds no edge and raises no error.
                for (dependency in node.a.c as Set<o22>) {
                    if (dependency.c == 0) {
                        val matching = providers[ap1(dependency.a, dependency.b == 2)] ?: continue
                        for (provider in matching) {
                            // node.b lists the providers that node depends on and provider.c the
                            // nodes that depend on it; the sort below runs from consumers toward
                            // providers.
                            node.b.add(provider)
                            provider.c.add(node)
                        }
                    }
                }
            }
        }
        val allNodes = HashSet<zo1>()
        for (nodes in providers.values) {
            allNodes.addAll(nodes)
        }
        // Starting points are nodes nothing depends on. Each one processed is removed from its
        // providers' c sets, and a provider whose set empties becomes a new start.
        val roots = HashSet<zo1>()
        for (node in allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node)
            }
        }
        var processed = 0
        while (roots.isNotEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            processed++
            for (dependent in node.b as HashSet<zo1>) {
                dependent.c.remove(node)
                if (dependent.c.isEmpty()) {
                    roots.add(dependent)
                }
            }
        }
        // Finishing with processed equal to the component count means every node was released. For
        // example, A depending on B gives roots {A}, then {B}, and processed ends at 2.
        if (processed == components.size) {
            return
        }
        // Nodes that still have both dependents and dependencies are the ones listed as the cycle;
        // with A and B depending on each other, no root exists, processed stays 0 and both appear
        // in the message.
        val cycle = ArrayList<Any?>()
        for (node in allNodes) {
            if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                cycle.add(node.a)
            }
        }
        throw q22("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 3)
    }

    /**
     * Gets the user from authResult, asks that user's FirebaseAuth instance (reached through z0())
     * for a token with false as the second argument, and passes the result through vg4.o. Each !!
     * turns a null into a NullPointerException.
     */
    @JvmStatic
    suspend fun getFirebaseIdToken2(authResult: AuthResult): Any {
        val user = authResult.e0()!!
        val accessToken = FirebaseAuth.getInstance(user.z0()).d(user, false)
        return vg4.o(accessToken)!!
    }

    /**
     * Returns field S when the measurable's parent data is an lc4, and null for any other parent
     * data or none.
     */
    @JvmStatic
    fun layoutId(measurable: r05): Any? {
        val parentData = measurable.z() as? lc4
        if (parentData != null) {
            return parentData.S
        }
        return null
    }

    /**
     * Reads the position from the DragEvent held in event.b; a different type there throws
     * ClassCastException.
     */
    @JvmStatic
    fun packDragOffset(event: is9): Long {
        val dragEvent = event.b as DragEvent
        val x = dragEvent.x
        val y = dragEvent.y
        // x takes the high 32 bits and y the low 32 as raw float bits; the mask keeps a negative
        // y's sign bits from spreading, so x = 1f and y = 2f give 0x3F800000_40000000.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun applyPadding(modifier: Modifier, direction: q14): Modifier {
        return modifier.d(m14(direction, ey3.a))
    }
}
