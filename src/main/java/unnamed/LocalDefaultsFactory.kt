/*
 * Zero-argument factories selected by an integer kind, with one shared companion instance for each
 * kind from 0 to 29. invoke switches on kind. Some kinds return constants or new objects, and some
 * report a missing local by name. One kind clears cached lists and stamps a data version, and
 * another builds a frame clock bound to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Lambda

class LocalDefaultsFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        /**
         * Each instance gets arity 0 and its own kind, and invoke branches on that kind alone.
         */
        @JvmField val CLEAR_CACHES = LocalDefaultsFactory(0, 0)
        @JvmField val PAGING_LOADER = LocalDefaultsFactory(0, 1)
        @JvmField val LOCAL_CONFIGURATION = LocalDefaultsFactory(0, 2)
        @JvmField val LOCAL_CONTEXT = LocalDefaultsFactory(0, 3)
        @JvmField val LOCAL_IMAGE_VECTOR_CACHE = LocalDefaultsFactory(0, 4)
        @JvmField val LOCAL_RESOURCE_ID_CACHE = LocalDefaultsFactory(0, 5)
        @JvmField val LOCAL_VIEW = LocalDefaultsFactory(0, 6)
        @JvmField val RANDOM_ID = LocalDefaultsFactory(0, 7)
        @JvmField val FALSE_VALUE = LocalDefaultsFactory(0, 8)
        @JvmField val DEFAULT_TEST_TAG = LocalDefaultsFactory(0, 9)
        @JvmField val RANDOM_ID_2 = LocalDefaultsFactory(0, 10)
        @JvmField val MAIN_CLOCK_CONTEXT = LocalDefaultsFactory(0, 11)
        @JvmField val NO_OP = LocalDefaultsFactory(0, 12)
        @JvmField val NO_OP_2 = LocalDefaultsFactory(0, 13)
        @JvmField val NO_OP_3 = LocalDefaultsFactory(0, 14)
        @JvmField val APP_LINK_PREFERENCES = LocalDefaultsFactory(0, 15)
        @JvmField val NULL_VALUE = LocalDefaultsFactory(0, 16)
        @JvmField val FALSE_VALUE_2 = LocalDefaultsFactory(0, 17)
        @JvmField val NEW_LAYOUT_ITEM = LocalDefaultsFactory(0, 18)
        @JvmField val NULL_VALUE_2 = LocalDefaultsFactory(0, 19)
        @JvmField val NULL_VALUE_3 = LocalDefaultsFactory(0, 20)
        @JvmField val LOCAL_AUTOFILL_MANAGER = LocalDefaultsFactory(0, 21)
        @JvmField val LOCAL_AUTOFILL_TREE = LocalDefaultsFactory(0, 22)
        @JvmField val LOCAL_CLIPBOARD = LocalDefaultsFactory(0, 23)
        @JvmField val LOCAL_CLIPBOARD_MANAGER = LocalDefaultsFactory(0, 24)
        @JvmField val TRUE_VALUE = LocalDefaultsFactory(0, 25)
        @JvmField val LOCAL_DENSITY = LocalDefaultsFactory(0, 26)
        @JvmField val LOCAL_FOCUS_MANAGER = LocalDefaultsFactory(0, 27)
        @JvmField val LOCAL_FONT_FAMILY_RESOLVER = LocalDefaultsFactory(0, 28)
        @JvmField val LOCAL_FONT_LOADER = LocalDefaultsFactory(0, 29)
    }

    override fun invoke(): Any? {
        when (kind) {
            // Clears the composition root's allLists, then writes the current Date into
            // dataVersion so readers of that state see a change; returns Unit.
            0 -> {
                AppCaches.compositionRoot.allLists.clear()
                AppCaches.dataVersion.updateState(null, Date())
                return Unit
            }
            1 -> return PagingLoader(AppCaches.compositionRoot)
            // Kinds 2 to 6 pass the local's name to LocalNotProvided.report and return its result.
            2 -> return LocalNotProvided.report("LocalConfiguration")
            3 -> return LocalNotProvided.report("LocalContext")
            4 -> return LocalNotProvided.report("LocalImageVectorCache")
            5 -> return LocalNotProvided.report("LocalResourceIdCache")
            6 -> return LocalNotProvided.report("LocalView")
            // Kinds 7 and 10 create a fresh random UUID on each call.
            7 -> return UUID.randomUUID()
            8 -> return false
            9 -> return "DEFAULT_TEST_TAG"
            10 -> return UUID.randomUUID()
            11 -> {
                // Choreographer must be obtained on the main thread
                val choreographer = if (Looper.myLooper() == Looper.getMainLooper()) Choreographer.getInstance() else CoroutineBuilders.runBlocking(IoDispatcher.instance, ChoreographerLookup(2, 0, null)) as Choreographer
                // The clock posts through an asynchronous Handler on the main looper, whichever
                // thread invoked the factory.
                val createAsync = Handler.createAsync(Looper.getMainLooper())
                val clock = FrameClock(choreographer, createAsync)
                return kotlin.coroutines.e.c(clock, clock.clockElement)
            }
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            // Opens a fixed shared-preferences file in mode 0, which is Context.MODE_PRIVATE.
            15 -> return AppContextHolder.context().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0)
            16 -> return null
            17 -> return false
            // Each call yields a new LayoutItem rather than a shared constant.
            18 -> return LayoutItem(2)
            19, 20 -> return null
            // Kinds 21 to 24 and 26 to 29 use MissingLocals.report instead; kind 29 and any value
            // outside 0 to 28 fall into else.
            21 -> return MissingLocals.report("LocalAutofillManager")
            22 -> return MissingLocals.report("LocalAutofillTree")
            23 -> return MissingLocals.report("LocalClipboard")
            24 -> return MissingLocals.report("LocalClipboardManager")
            25 -> return true
            26 -> return MissingLocals.report("LocalDensity")
            27 -> return MissingLocals.report("LocalFocusManager")
            28 -> return MissingLocals.report("LocalFontFamilyResolver")
            else -> return MissingLocals.report("LocalFontLoader")
        }
    }
}
