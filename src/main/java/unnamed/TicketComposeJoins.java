/*
 * Gives Kotlin callers plain static entry points to foundation's pager state, HorizontalPager,
 * Canvas and Box, each taking the Composer and the change flags explicitly. PagerStates,
 * CanvasComposables and TicketComposeJoins forward straight to the library functions, reordering
 * the arguments where needed. PagerComposables instead binds HorizontalPager once through a
 * MethodHandle in its static initializer, then invokes it with most parameters left to the
 * library's defaults.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The library composables TicketComposables calls under R8 names (foundation's pager and Canvas), in Java:
// Kotlin can't call a lowered composable.

/** foundation's rememberPagerState(initialPage, initialPageOffsetFraction = default, pageCount). */
final class PagerStates {
    private PagerStates() {
    }

    /**
     * Arguments arrive in this wrapper's own order and are reordered into the library's. The
     * initial page offset is always 0.0f, and changed and defaults are handed through untouched.
     */
    static PagerState rememberPagerState(int initialPage, int changed, int defaults, Composer composer, Function0 pageCount) {
        return PagerStateKt.rememberPagerState(initialPage, 0.0f, pageCount, composer, changed, defaults);
    }
}

/** foundation's HorizontalPager(state, modifier, contentPadding, pageSpacing, pageContent), its other parameters defaulted. */
final class PagerComposables {
    /**
     * Bound once, when the class initializes; every horizontalPager call reuses it.
     */
    private static final MethodHandle HORIZONTAL_PAGER;

    static {
        try {
            // publicLookup finds only public members. If the name or the eighteen-parameter type
            // does not match, findStatic throws, class initialization fails, and every later use
            // of PagerComposables fails too.
            HORIZONTAL_PAGER = MethodHandles.publicLookup().findStatic(PagerKt.class, "HorizontalPager-oI3XNZo",
                    MethodType.methodType(void.class, PagerState.class, Modifier.class, PaddingValues.class, PageSize.class,
                            int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class,
                            boolean.class, Function1.class, NestedScrollConnection.class, SnapPosition.class,
                            kotlin.jvm.functions.Function4.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private PagerComposables() {
    }

    /**
     * The pager receives state, modifier, contentPadding, pageSpacing, reverseLayout, pageContent
     * and composer. invoke, unlike invokeExact, adapts the boxed, literal and null arguments to
     * the looked-up type.
     */
    static void horizontalPager(float pageSpacing, int changed, int defaults, Object pageSize, Object pageContent, Composer composer,
            Object verticalAlignment, Modifier modifier, Object flingBehavior, Object key, PaddingValues contentPadding,
            PagerState state, Object nestedScrollConnection, Object snapPosition, boolean reverseLayout) {
        try {
            // Page size, the pages kept beyond the viewport, alignment, fling, scrolling, order, keys, nested
            // scroll and snap position take their defaults (mask 0x1FD8).
            HORIZONTAL_PAGER.invoke(state, modifier, contentPadding, null, 0, pageSpacing, null, null, false, reverseLayout,
                    null, null, null, pageContent, composer, 0, 0, 0x1FD8);
        } catch (Throwable t) {
            // MethodHandle.invoke declares Throwable. Unchecked exceptions and errors are rethrown
            // as they are, and only a checked one is wrapped in a RuntimeException.
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }
}

/** foundation's Canvas(modifier, onDraw). */
final class CanvasComposables {
    private CanvasComposables() {
    }

    static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}

/** foundation's Box(modifier), for BoxComposables. */
public final class TicketComposeJoins {
    private TicketComposeJoins() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
