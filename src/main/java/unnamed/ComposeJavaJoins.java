package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;

/**
 * Library composables (Compose 1.8 / material3 1.3) called in their lowered form, for the app's own
 * hand-lowered composables. Kotlin cannot call a lowered library composable, Java can; names holding
 * '-' are bound once through MethodHandles. The holders in ComposeJoins.kt hand their calls on to these.
 */
public final class ComposeJavaJoins {
    private ComposeJavaJoins() {
    }

    private static final MethodHandle TEXT = find(TextKt.class, "Text--4IGK_g", String.class, Modifier.class,
            long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle ICON = find(IconKt.class, "Icon-ww6aTOc", ImageVector.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    private static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /**
     * material3 Text(String) in the shortened form the app calls it: text, modifier, color, fontSize,
     * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style. The app's
     * default mask counts 18 parameters (an autoSize after color); bit 3 is dropped, the higher bits
     * move down one to fit the 17 parameters of this Text, and the parameters it never passes (font
     * style, weight, family, decoration, onTextLayout) take their defaults.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int realDefaults = (defaults & 7) | ((defaults >>> 4) << 3);
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, (FontFamily) null,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines,
                    minLines, (Function1) null, style, composer, changed & 0x3FF, 0, realDefaults | 0x8170);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 MaterialTheme(colorScheme, shapes, typography, content); null takes the theme's value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void materialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2 content, Composer composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    /** Column's measure policy (a composable that remembers it). */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Row's measure policy (a composable that remembers it). */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** ComponentActivity.setContent(content) with no parent composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }

    /** ComposeView.setContent(content), the lowered member that Kotlin can't call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(androidx.compose.ui.platform.ComposeView view, Function2 content) {
        view.setContent(content);
    }

    private static final MethodHandle CIRCULAR_PROGRESS = find(androidx.compose.material3.ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    /** material3 CircularProgressIndicator(modifier), indeterminate, with the default color, stroke and track. */
    public static void circularProgressIndicator(Modifier modifier, Composer composer, int changed) {
        try {
            CIRCULAR_PROGRESS.invokeExact(modifier, 0L, 0f, 0L, 0, composer, changed, 30);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static final MethodHandle ALERT_DIALOG = find(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
            "AlertDialog-Oix01E0", Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
            Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, colors, properties)
     * with no icon and the default shape and elevation; a null slot shows nothing.
     */
    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, long containerColor, long iconColor, long titleColor, long textColor,
            androidx.compose.ui.window.DialogProperties properties, Composer composer) {
        try {
            ALERT_DIALOG.invokeExact(onDismiss, confirmButton, modifier, dismissButton, (Function2) null, title, text,
                    (Shape) null, containerColor, iconColor, titleColor, textColor, 0f, properties, composer, 0, 0, 0x1090);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static final MethodHandle TEXT_BUTTON_COLORS;

    static {
        try {
            TEXT_BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(androidx.compose.material3.ButtonDefaults.class,
                    "textButtonColors-ro_MJ88", MethodType.methodType(androidx.compose.material3.ButtonColors.class,
                            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static androidx.compose.material3.ButtonColors textButtonColors(long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Composer composer) {
        try {
            return (androidx.compose.material3.ButtonColors) TEXT_BUTTON_COLORS.invokeExact(
                    androidx.compose.material3.ButtonDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, 0, 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 TextButton(onClick, modifier, enabled, colors, content) with the default shape and padding. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.ButtonColors colors, kotlin.jvm.functions.Function3 content, Composer composer) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, null, colors, null, null, null, null,
                content, composer, 0, 0x1E8);
    }

    /** material3 BasicAlertDialog(onDismissRequest, modifier, properties, content), lowered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void basicAlertDialog(Function0 onDismiss, Modifier modifier,
            androidx.compose.ui.window.DialogProperties properties, Function2 content, Composer composer, int changed,
            int defaults) {
        androidx.compose.material3.AlertDialogKt.BasicAlertDialog(onDismiss, modifier, properties,
                content, composer, changed, defaults);
    }

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, content) with the default padding. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, kotlin.jvm.functions.Function3 content, Composer composer) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, null, null,
                content, composer, 0, shape == null ? 0x1E8 : 0x1E0);
    }

    /** LaunchedEffect(key, block), lowered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Function2 block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    /** LaunchedEffect(vararg keys, block), lowered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, changed);
    }

    /** DisposableEffect(key, effect), lowered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed);
    }

    /** The scope rememberCoroutineScope remembers: bound to the composition, cancelled when it leaves. */
    public static kotlinx.coroutines.CoroutineScope compositionScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** material3 Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** foundation Image(painter, ...) without a color filter (default bit 6). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, (ColorFilter) null,
                composer, changed, defaults | 0x40);
    }

    /** shouldExecute in the order the app passes it: (flags and 1, parameters changed). */
    public static boolean shouldExecute(Composer composer, int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    /** end(true) closes a node, end(false) a replace group. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }

    /** The compound key hash as the app reads it: a Long whose hashCode is the key hash. */
    public static long keyHash(Composer composer) {
        return composer.getCompoundKeyHash() & 0xffffffffL;
    }

    /** A composable lambda made as (key, block, tracked); the runtime takes (key, tracked, block). */
    public static ComposableLambda composableLambda(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * StateFlow.collectAsState() in the current composition (context defaulted). The state it remembers
     * is a snapshot mutable state, which the app's callers hold as MutableState.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState collectAsState(StateFlow flow, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, changed & 0xE, 1);
    }

    /** rememberScrollState(initial = 0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    private static final MethodHandle SURFACE = find(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class, Shape.class,
            long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class,
            int.class, int.class);

    /**
     * The app theme: CompositionLocalProvider(colors, typography) { Surface(modifier, containerColor,
     * contentColor) { content } }, shape, elevations and border left at Surface's defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appTheme(AppColors colors, AppTypography typography, Modifier modifier, long containerColor,
            long contentColor, Function2 content, Composer composer, int changed) {
        ProvidedValue[] values = {ColorsKey.localColors.provides(colors),
                TypographyKey.localTypography.provides(typography)};
        Function2<Composer, Integer, Unit> surface = (c, ch) -> {
            if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
                try {
                    SURFACE.invokeExact(modifier, (Shape) null, containerColor, contentColor, 0f, 0f, (BorderStroke) null,
                            content, c, 0, 2 | 16 | 32 | 64);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(values, surface, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Flow.collectAsState(initial) in the current composition (context defaulted). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, null, composer, changed & 0x7E, 1 << 1);
    }

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    private static final MethodHandle REMEMBER_SAVEABLE_STATE = findReturning(RememberSaveableKt.class,
            "rememberSaveable", MutableState.class, Object[].class, Saver.class, String.class, Function0.class,
            Composer.class, int.class, int.class);

    private static MethodHandle findReturning(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * rememberSaveable(inputs) { mutableStateOf(...) } (the MutableState overload, saver and key
     * defaulted); the app passes init's changed bits in slot 1, the runtime reads them in slot 3.
     */
    @SuppressWarnings("rawtypes")
    public static MutableState rememberSaveableState(Object[] inputs, Function0 init, Composer composer, int changed) {
        int realChanged = (changed & 0xF) | (((changed >> 4) & 7) << 10);
        try {
            return (MutableState) REMEMBER_SAVEABLE_STATE.invokeExact(inputs, androidx.compose.runtime.saveable.SaverKt.autoSaver(), (String) null, init,
                    composer, realChanged, 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
