/*
 * Looks up the material3 Scaffold and TopAppBar functions once by their JVM names through
 * MethodHandles, then calls them with invokeExact. ViewModelScreens.screen passes a WebTopBar as
 * the bar, which shows a title and an optional back or close button. It passes a ScreenBody as the
 * content, which fills the scaffold's padding with an AndroidView under pull-to-refresh and sends
 * system back to onBack. ScreenRestart is the restart lambda, and it calls screen again with the
 * same captured arguments.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.bridero.kint5.R;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ViewModelScreens.screen's scaffold (material3 Scaffold, in the argument order the screen passes) and the parts
 * it lays out, which exist nowhere in the tree: the top bar (WebTopBar), the body (ScreenBody) and the restart
 * (ScreenRestart).
 */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    /**
     * Resolved in the static initializer, so a lookup that fails stops this class from loading,
     * and every later use fails as well. The name and the MethodType must match the library's
     * compiled signature exactly.
     */
    private static final MethodHandle SCAFFOLD;

    static {
        try {
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ",
                    MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // findStatic throws checked exceptions, which a static initializer can only pass on
            // when they are wrapped in an Error.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * invokeExact needs the call site's static types to equal the handle's type. These declared
     * parameter types therefore mirror the MethodType above one for one, including the int and the
     * two longs, and changing any of them makes every call throw WrongMethodTypeException.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
                    containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the composable pass through unchanged. Only checked
            // Throwables, which invokeExact declares, are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}

/**
 * The screen's top bar: its title, and a back button (what onBack does: the web screen's back, through page
 * history first) shown when showBack; a modal window's button reads as its close.
 */
final class WebTopBar implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final boolean modal;
    private final boolean showBack;
    private final Function0 onBack;

    /**
     * Bound the same way as SCAFFOLD, and with the same rule that the name and types must match
     * the library exactly.
     */
    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class,
                            float.class, WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    WebTopBar(String title, boolean modal, boolean showBack, Function0 onBack) {
        this.title = title;
        this.modal = modal;
        this.showBack = showBack;
        this.onBack = onBack;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(Composer composer, Integer changed) {
        // When shouldExecute declines, the group is skipped and the bar keeps whatever it composed
        // last.
        if (!ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 titleText = (Function2) (c, ch) -> {
            // A null title is shown as an empty string, not as the word null.
            ComposeJavaJoins.text(title == null ? "" : title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    (Composer) c, 0, 0, 0x3FDFE);
            return Unit.INSTANCE;
        };
        Function2 backButton = !showBack ? null : (Function2) (c, ch) -> {
            Function3 label = (Function3) (scope, c2, ch2) -> {
                // A modal window shows a fixed ✕ glyph, while other screens show the localized
                // back text.
                ComposeJavaJoins.text(modal ? "✕" : ComposeJavaJoins.stringResource(R.string.back, (Composer) c2), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 0x3FFFE);
                return Unit.INSTANCE;
            };
            // 0x1FE sets bits 1 to 8, so only onClick (bit 0) and the label content (bit 9) are
            // taken as passed, and the other parameters use their defaults.
            ButtonKt.TextButton(onBack, null, true, null, null, null, null, null, null, label, (Composer) c, 0, 0x1FE);
            return Unit.INSTANCE;
        };
        // title, and the navigation icon when there is one; the rest take their defaults.
        try {
            // The defaults masks differ only in bit 2, the third parameter. With 0xFE (binary
            // 11111110), every parameter except the title takes its default, so the null
            // navigation icon is ignored. With 0xFA (binary 11111010), bit 2 is clear and
            // backButton is used.
            TOP_APP_BAR.invokeExact(titleText, (Modifier) null, backButton, (Function3) null, 0f, (WindowInsets) null,
                    (TopAppBarColors) null, (TopAppBarScrollBehavior) null, composer, 0, backButton == null ? 0xFE : 0xFA);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        return Unit.INSTANCE;
    }
}

/**
 * The screen's body inside the scaffold's padding: the view made by factory (AndroidView; release runs when it
 * leaves the composition) under pull-to-refresh when refreshable (onRefresh; its indicator shows while the page
 * refreshes, and while it loads when showLoading), with the system back going to onBack.
 */
final class ScreenBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final Function0 onRefresh;
    private final MutableState loading;
    private final Function1 factory;
    private final boolean refreshable;
    private final boolean showLoading;
    private final MutableState refreshing;
    private final Function0 onBack;
    private final Function0 release;

    ScreenBody(Function0 onRefresh, MutableState loading, Function1 factory, boolean refreshable, boolean showLoading,
            MutableState refreshing, Function0 onBack, Function0 release, int kind) {
        this.onRefresh = onRefresh;
        this.loading = loading;
        this.factory = factory;
        this.refreshable = refreshable;
        this.showLoading = showLoading;
        this.refreshing = refreshing;
        this.onBack = onBack;
        this.release = release;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Enabled is fixed at true, so while this body is composed, every system back press goes
        // to onBack and not to the activity.
        BackHandlerKt.BackHandler(true, onBack, composer, 0, 0);
        Modifier modifier = PaddingKt.padding(ScreenModifiers.fillMaxSize(Modifier.Companion), padding);
        // The released view itself is ignored, and release is simply invoked once AndroidView
        // discards the view.
        Function1 onRelease = view -> {
            release.invoke();
            return Unit.INSTANCE;
        };
        Function3 content = (Function3) (box, c, ch) -> {
            AndroidView_androidKt.AndroidView(factory, ScreenModifiers.fillMaxSize(Modifier.Companion), null, onRelease,
                    AndroidView_androidKt.getNoOpUpdate(), (Composer) c, 48, 0);
            return Unit.INSTANCE;
        };
        // Example: refreshing false, loading true and showLoading false give busy false. With
        // showLoading true, the same loading state shows the indicator.
        boolean busy = Boolean.TRUE.equals(refreshing.getValue()) || (showLoading && Boolean.TRUE.equals(loading.getValue()));
        // isRefreshing, onRefresh, modifier and the content; state, alignment and indicator take their defaults.
        PullToRefreshKt.PullToRefreshBox(busy, refreshable ? onRefresh : (Function0) () -> Unit.INSTANCE, modifier, null,
                null, null, content, composer, 0, 0x38);
        return Unit.INSTANCE;
    }
}

/** Recomposes ViewModelScreens.screen with the arguments it was last given. */
final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Function1 factory;
    private final Function0 onRefresh;
    private final Function0 onBack;
    private final Function0 onBackPressed;
    private final Function0 release;
    private final boolean refreshable;
    private final boolean showLoading;
    private final RouteMatch routeMatch;
    private final int changed;

    ScreenRestart(Function1 factory, Function0 onRefresh, Function0 onBack, Function0 onBackPressed, Function0 release,
            boolean refreshable, boolean showLoading, RouteMatch routeMatch, int changed, int kind) {
        this.factory = factory;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onBackPressed = onBackPressed;
        this.release = release;
        this.refreshable = refreshable;
        this.showLoading = showLoading;
        this.routeMatch = routeMatch;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets bit 0 of changed, the bit this code passes as the first argument to
        // shouldExecute, so the restarted call does not skip.
        ViewModelScreens.screen(factory, onRefresh, onBack, onBackPressed, release, refreshable, showLoading, routeMatch,
                composer, changed | 1);
        return Unit.INSTANCE;
    }
}
