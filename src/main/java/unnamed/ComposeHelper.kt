/*
 * Small top-level helpers that share no state: several open or close groups on the SlotComposer
 * passed in, others join strings, scale byte units, close resources or remember a boolean state
 * with a side effect. The composer helpers only call startReplaceGroup and endGroup in a fixed
 * order, so the caller must keep its own group calls balanced around them. rememberBooleanState
 * reads two remembered slots in a fixed order, so callers must call it at the same point on every
 * composition.
 */
package unnamed

import android.content.res.TypedArray
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

fun toFloatAndRecord(number: Number, composer: SlotComposer, isNode: Boolean, key: Int): Float {
    // The number is converted before any group call, so the conversion is independent of the
    // composer; Float can lose precision for large Long or Double values.
    val floatValue = number.toFloat()
    // Closes the current group first and then opens a replace group under key, so the caller must
    // end the newly opened group later.
    composer.endGroup(isNode)
    composer.startReplaceGroup(key)
    return floatValue
}

fun combineLongs(value: Long, factor: Long, first: Long, second: Long): Long {
    // Plain Long arithmetic that wraps silently on overflow; for example value 3, factor 4, first
    // 1, second 2 gives 12 + 1 + 2 = 15.
    return (value * factor) + first + second
}

fun applyModifierWithComposer(
    obj: ModifierCompanion,
    factory: Function1<*, *>,
    modifier: UiModifier,
    composer: SlotComposer,
    isNode: Boolean,
): UiModifier {
    // The created modifier is chained after the given modifier, so it applies after whatever the
    // modifier already holds.
    val combined = modifier.then(ModifierFactory.create(obj, factory))
    composer.endGroup(isNode)
    return combined
}

fun Long.resolveWithLong(
    obj: StateResolver,
): ResolvedState {
    // Wraps the receiver in a LongKey and hands it to the resolver; the result is whatever the
    // resolver returns for that key.
    return obj.resolve(LongKey(this))
}

fun Class<*>.mutablePropertyOf(
    name: String,
    signature: String,
    flags: Int,
): KMutableProperty1<*, *> {
    // Builds a Kotlin reflection mutable property reference for the named member on this class
    // from its name, JVM signature and flags.
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(this, name, signature, flags))
}

fun createComposerState(composer: SlotComposer, key: Int, isNode: Boolean): ComposerState {
    // Starting and at once ending the group leaves an empty replace group under key; the returned
    // state always starts at 0.
    composer.startReplaceGroup(key)
    composer.endGroup(isNode)
    return ComposerState(0)
}

fun recordComposerBooleans(composer: SlotComposer, first: Boolean, second: Boolean, third: Boolean) {
    // Each endGroup closes the innermost open group, so the three flags apply to three nested
    // groups from the inside out.
    composer.endGroup(first)
    composer.endGroup(second)
    composer.endGroup(third)
}

fun Int.byteMultiplier(): Long {
    // Maps 1 to 5 onto falling powers of 1024, for example 3 gives 1024 * 1024 = 1048576 and 5
    // gives 1; any other value throws.
    return when (this) {
        1 -> 1024L * 1024L * 1024L * 1024L
        2 -> 1024L * 1024L * 1024L
        3 -> 1024L * 1024L
        4 -> 1024L
        5 -> 1L
        else -> throw NullPointerException()
    }
}

fun typeCastFailure(any: Any): ClassCastException {
    // Builds a ClassCastException with no message and returns it without throwing.
    return ClassCastException()
}

fun concatStrings(first: String, a: String, b: String, c: String): String {
    return StringBuilder(first).append(a).append(b).append(c).toString()
}

fun startStringBuilder(
    first: String,
    a: String,
    b: String,
    c: String,
    d: String,
): StringBuilder {
    // Returns the builder rather than a String, so the caller can keep appending before calling
    // toString.
    return StringBuilder(first).append(a).append(b).append(c).append(d)
}

fun concatWithChar(last: Char, prefix: String, suffix: String): String {
    // The char is appended last even though it is the first parameter; for example '!', "a", "b"
    // gives "ab!".
    return StringBuilder(prefix).append(suffix).append(last).toString()
}

fun concatWithInt(value: Int, prefix: String): String {
    // For example 5 with prefix "n=" gives "n=5".
    return StringBuilder(prefix).append(value).toString()
}

@Throws(Exception::class)
fun AutoCloseable?.closeResource() {
    // A null receiver does nothing.
    when (this)  {
        null -> {}
        is AutoCloseable -> {
            this.close()
        }
        is ExecutorService -> {
            // The shared common pool is never shut down here.
            if (this != ForkJoinPool.commonPool()) {
                var terminated = isTerminated
                if (!terminated) {
                    shutdown()
                    var interrupted = false
                    // Waits in one-day slices until the executor reports termination. The first
                    // interrupt calls shutdownNow, and later interrupts are only swallowed.
                    while (!terminated) {
                        try {
                            terminated = awaitTermination(1L, TimeUnit.DAYS)
                        } catch (_: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that was cleared by the caught
                    // InterruptedException, so callers can still see the interrupt.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }
        is TypedArray -> {
            recycle()
        }
        else -> {
            // Any other kind of resource is handed to ExceptionThrower.raise.
            ExceptionThrower.raise()
        }
    }
}

fun rememberBooleanState(
    composer: SlotComposer,
    key: Int,
    trigger: EffectTrigger,
    effectComposer: SlotComposer,
): Boolean {
    // The replace group is opened on composer, but the remembered slots are read from
    // effectComposer.
    composer.startReplaceGroup(key)
    // The first remembered slot holds the boolean state. It is created with false only while the
    // slot still holds the empty marker, so later compositions reuse the same state object.
    var stateSlot = effectComposer.rememberedValue()
    val empty = ComposerConstants.empty
    if (stateSlot === empty) {
        stateSlot = androidx.compose.runtime.d.h(false)
        effectComposer.updateRememberedValue(stateSlot)
    }
    val state = stateSlot as MutableValueState
    // The second slot read in the same composition is the next slot, so this order of reads must
    // not change.
    var effectSlot = effectComposer.rememberedValue()
    if (effectSlot === empty) {
        effectSlot = SideEffectBlock(trigger, state, null, 2)
        effectComposer.updateRememberedValue(effectSlot)
    }
    // Launches the remembered block keyed by trigger; the block holds the state, so it can change
    // the value returned on a later composition.
    Effects.launch(effectComposer, trigger, effectSlot as Function2<*, *, *>)
    // Returns the value at this moment; the cast fails if the state ever holds a non-Boolean.
    return state.value as Boolean
}

fun Int.describeChangeType(): String {
    return when (this) {
        // Values 1 to 3 give the names; any other value gives the four-letter string "null", not a
        // null reference.
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
}
