package unnamed

import android.content.Context

/**
 * The members of the app's R8-merged helper object SharedUtil that the build's callers need, moved out of
 * unnamed/SharedUtil.kt (which keeps the rest, out of the build). Callers that need another of its members:
 * move it here as it stands.
 */
object SharedUtil {
    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context?): Boolean {
        // R8 left the entry point lookup jl3.x(d83::class.java, ix.n(context.applicationContext)) as sp1 (its
        // result unused) and inlined its flag set as pr6.N, the empty set: the app binds no flag.
        val flags = emptySet<Boolean>()
        // The flag may be bound at most once.
        check(flags.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
        // With no binding the fix counts as disabled, so this returns true. Otherwise the single
        // bound value decides.
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next()
    }
}
