/*
 * Lets Kotlin code call Compose library composables through their lowered JVM forms, where every
 * call carries the Composer, a changed flag of 0 and a bitmask whose set bits make the callee
 * ignore the passed argument at that position and use its default. Four composables whose JVM
 * names contain a hyphen, which Java source cannot spell, are resolved once into MethodHandles in
 * the static initializer and called with invokeExact. The rest are called directly. The button
 * wrappers build their content as a lambda and append a height modifier to the caller's modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The library composables the Me screens' hand-lowered Kotlin calls (ComposeHelpers3's review members, the rating
 * and comment parts), lowered here because Kotlin can't call a lowered composable: LazyRow, HorizontalDivider,
 * rememberLauncherForActivityResult, and the app's filled and outlined buttons (material3 Button / OutlinedButton
 * with the label, and the icon before it).
 */
public final class MeComposeJoins {
    /**
     * Holds only static members and is never instantiated.
     */
    private MeComposeJoins() {
    }

    /**
     * Each handle is looked up once during class initialization and shared by every call; the
     * MethodType must match the library's lowered signature exactly, or findStatic fails.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER;
    private static final MethodHandle ANNOTATED_TEXT;
    private static final MethodHandle SCAFFOLD;
    private static final MethodHandle PAINTER_ICON;

    static {
        // Any lookup failure becomes an ExceptionInInitializerError, so the class fails to
        // initialize and every later use of it fails too; the handles are never left null.
        try {
            PAINTER_ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, Painter.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
            SCAFFOLD = MethodHandles.publicLookup().findStatic(androidx.compose.material3.ScaffoldKt.class,
                    "Scaffold-TvnljyQ", MethodType.methodType(void.class, Modifier.class, kotlin.jvm.functions.Function2.class,
                            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                            kotlin.jvm.functions.Function2.class, int.class, long.class, long.class,
                            androidx.compose.foundation.layout.WindowInsets.class, Function3.class, Composer.class,
                            int.class, int.class));
            ANNOTATED_TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class,
                    "Text-IbK3jfQ", MethodType.methodType(void.class, androidx.compose.ui.text.AnnotatedString.class,
                            Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class,
                            androidx.compose.ui.text.font.FontWeight.class,
                            androidx.compose.ui.text.font.FontFamily.class, long.class,
                            androidx.compose.ui.text.style.TextDecoration.class,
                            androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class,
                            int.class, int.class, java.util.Map.class, Function1.class,
                            androidx.compose.ui.text.TextStyle.class, Composer.class, int.class, int.class,
                            int.class));
            HORIZONTAL_DIVIDER = MethodHandles.publicLookup().findStatic(androidx.compose.material3.DividerKt.class,
                    "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class,
                            long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** LazyRow(modifier, contentPadding, horizontalArrangement, content); the rest take their defaults. */
    public static void lazyRow(Modifier modifier, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Function1 content, Composer composer) {
        // 0x1EA sets bits 1, 3, 5, 6, 7 and 8, the positions of the null and false placeholders,
        // so only modifier (bit 0), contentPadding (bit 2) and the arrangement (bit 4) are taken
        // as passed.
        LazyDslKt.LazyRow(modifier, null, contentPadding, false, arrangement, null, null, false, null, content,
                composer, 0, 0x1EA);
    }

    /** LazyListScope.item(key) { content } with a lowered content (LazyItemScope, Composer, changed). */
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content) {
        // The null is the item's contentType.
        scope.item(key, null, content);
    }

    /** Scaffold(topBar, content); the rest take their defaults. */
    public static void scaffold(kotlin.jvm.functions.Function2 topBar, Function3 content, Composer composer) {
        try {
            // invokeExact needs the call site's types to equal the handle's exactly, which is why
            // each null is cast to its parameter type. 0x1FD sets every bit from 0 to 8 except bit
            // 1, so only topBar among those nine is used.
            SCAFFOLD.invokeExact((Modifier) null, topBar, (kotlin.jvm.functions.Function2) null,
                    (kotlin.jvm.functions.Function2) null, (kotlin.jvm.functions.Function2) null, 0, 0L, 0L,
                    (androidx.compose.foundation.layout.WindowInsets) null, content, composer, 0, 0x1FD);
        } catch (Throwable t) {
            // invokeExact is declared to throw Throwable. Unchecked exceptions pass through
            // unchanged; checked exceptions and Errors are wrapped in a RuntimeException.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** An icon button showing [icon], described by [description]. */
    public static void iconButton(Function0 onClick, Painter icon, String description, Composer composer) {
        // The lowered content lambda receives the inner Composer and a changed flag; it draws the
        // icon with that inner Composer rather than the outer one.
        kotlin.jvm.functions.Function2 content = (c, changed) -> {
            ComposeJavaJoins.image(icon, description, null, null, null, 1f, (Composer) c, 0, 0x3C);
            return Unit.INSTANCE;
        };
        // 0x1E sets bits 1 to 4, so modifier, enabled, colors and interactionSource take their
        // defaults. The false passed for enabled is ignored, and the button uses its default
        // enabled state.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, content, composer, 0,
                0x1E);
    }

    /** BasicTextField(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions, cursorBrush). */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier,
            androidx.compose.ui.text.TextStyle style, androidx.compose.foundation.text.KeyboardOptions options,
            androidx.compose.foundation.text.KeyboardActions actions, androidx.compose.ui.graphics.Brush cursorBrush,
            Composer composer) {
        // defaults: enabled, readOnly, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
        // interactionSource and decorationBox
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, false, false,
                style, options, actions, false, 0, 0, null, null, null, cursorBrush, null, composer, 0, 0, 0xBF18);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void icon(Painter painter, String description, Modifier modifier, long tint, Composer composer) {
        try {
            PAINTER_ICON.invokeExact(painter, description, modifier, tint, composer, 0, 0);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** Switch(checked, onCheckedChange, enabled, colors). */
    public static void toggle(boolean checked, Function1 onCheckedChange, boolean enabled,
            androidx.compose.material3.SwitchColors colors, Composer composer) {
        // 0x4C sets bits 2, 3 and 6, so modifier, thumbContent and interactionSource default,
        // while enabled (bit 4) and colors (bit 5) are taken as passed.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, colors, null, composer,
                0, 0x4C);
    }

    /** ScreenContentLambda(kind, content) (package-private in ScreenContentLambdaScreens.java) for Kotlin callers. */
    public static kotlin.jvm.functions.Function2 screenContent(int kind, Function0 content) {
        // This factory lets Kotlin callers build the lambda without reaching the constructor.
        return new ScreenContentLambda(kind, content);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        // The changed flag is forwarded as given, unlike the other wrappers, which pass 0.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** HorizontalDivider() with its default modifier, thickness and color. */
    public static void horizontalDivider(Composer composer) {
        try {
            // Mask 7 sets bits 0, 1 and 2, so the null modifier, 0f thickness and 0L color are all
            // replaced by the divider's defaults.
            HORIZONTAL_DIVIDER.invokeExact((Modifier) null, 0f, 0L, composer, 0, 7);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** Text(annotated text, color, style); the rest take their defaults. */
    public static void text(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color,
            androidx.compose.ui.text.TextStyle style, Composer composer) {
        // 0x1FFF8 sets bits 3 to 16, so every argument after color up to onTextLayout defaults,
        // while style (bit 17) is used. When modifier is null, bit 1 is also set so the default
        // Modifier replaces it. For example, a null modifier gives a mask of 0x1FFFA.
        try {
            // defaults: everything but text, modifier, color and style
            ANNOTATED_TEXT.invokeExact(text, modifier, color, 0L, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontWeight) null, (androidx.compose.ui.text.font.FontFamily) null,
                    0L, (androidx.compose.ui.text.style.TextDecoration) null,
                    (androidx.compose.ui.text.style.TextAlign) null, 0L, 0, false, 0, 0, (java.util.Map) null,
                    (Function1) null, style, composer, 0, 0, (modifier == null ? 2 : 0) | 0x1FFF8);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** Text(annotated text) in the local content color and text style. */
    public static void text(androidx.compose.ui.text.AnnotatedString text, Composer composer) {
        try {
            // 0x3FFFE sets bits 1 to 17, so only the text (bit 0) is used and the style falls back
            // to the local default.
            ANNOTATED_TEXT.invokeExact(text, (Modifier) null, 0L, 0L, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontWeight) null, (androidx.compose.ui.text.font.FontFamily) null,
                    0L, (androidx.compose.ui.text.style.TextDecoration) null,
                    (androidx.compose.ui.text.style.TextAlign) null, 0L, 0, false, 0, 0, (java.util.Map) null,
                    (Function1) null, (androidx.compose.ui.text.TextStyle) null, composer, 0, 0, 0x3FFFE);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** WindowInsetsHolder.current(): the window's insets, the IME's among them. */
    public static androidx.compose.foundation.layout.WindowInsetsHolder insets(Composer composer) {
        // The holder is looked up from the composition, so this must be called during composition
        // with a live Composer.
        return androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static Object launcher(androidx.activity.result.contract.ActivityResultContract contract, Function1 onResult,
            Composer composer) {
        // The launcher is remembered in the composition, so it must be called from the same
        // composable on every recomposition.
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                onResult, composer, 0);
    }

    /** A filled button showing [label]. */
    public static void button(Function0 onClick, String label, Modifier modifier, boolean enabled, float height,
            Composer composer) {
        // The label is drawn inside the button's row scope using the Composer handed to the
        // lambda.
        Function3 content = (scope, c, changed) -> {
            ComposeJavaJoins.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    0x3FFFE);
            return Unit.INSTANCE;
        };
        // 0x1F8 sets bits 3 to 8, so shape, colors, elevation, border, contentPadding and
        // interactionSource default; onClick, modifier and enabled are used. modifier must not be
        // null because then is called on it, and the height modifier goes after the caller's
        // modifiers.
        ButtonKt.Button(onClick, modifier.then(heightOf(height)), enabled, null, null, null, null, null, null,
                content, composer, 0, 0x1F8);
    }

    /** An outlined button showing [content] (a lowered composable lambda), in [colors]. */
    public static void outlinedButton(Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content,
            Modifier modifier, boolean enabled, float height, ButtonColors colors, Composer composer) {
        // The lowered composable is invoked with only the inner Composer and a changed flag of 0,
        // so it ignores the row scope.
        Function3 row = (scope, c, changed) -> {
            content.invoke((Composer) c, 0);
            return Unit.INSTANCE;
        };
        // 0x1E8 sets bits 3, 5, 6, 7 and 8. Unlike button's 0x1F8, bit 4 stays clear, so the given
        // colors are used.
        ButtonKt.OutlinedButton(onClick, modifier.then(heightOf(height)), enabled, null, colors, null, null, null,
                null, row, composer, 0, 0x1E8);
    }

    /** An outlined button showing [icon] (when given) before [label], in [colors]. */
    public static void outlinedButton(Function0 onClick, String label, Modifier modifier, boolean enabled, float height,
            Painter icon, ButtonColors colors, Composer composer) {
        Function3 content = (scope, c, changed) -> {
            // With no icon, only the label is drawn, and the row layout is the same as a plain
            // outlined button.
            if (icon != null) {
                ComposeJavaJoins.image(icon, null, null, null, null, 1f, (Composer) c, 0, 0x3C);
            }
            ComposeJavaJoins.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    0x3FFFE);
            return Unit.INSTANCE;
        };
        ButtonKt.OutlinedButton(onClick, modifier.then(heightOf(height)), enabled, null, colors, null, null, null,
                null, content, composer, 0, 0x1E8);
    }

    /**
     * This is the height modifier appended to every button. It starts from an empty Modifier, so
     * it adds nothing but what SizeJoins.d builds.
     */
    private static Modifier heightOf(float height) {
        return SizeJoins.d(Modifier.Companion, height);
    }

    /** Whether [source] is pressed now (collectIsPressedAsState, in its own group [key]). */
    public static boolean pressed(Composer composer, int key, androidx.compose.foundation.interaction.MutableInteractionSource source) {
        // The replace group keyed by key keeps the remembered pressed state apart from its
        // neighbours'. The start and end calls must stay paired, or the composition's group
        // structure breaks.
        composer.startReplaceGroup(key);
        // The value is read once, during this composition. A later press changes the state and
        // triggers a recomposition, which calls this again.
        boolean pressed = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0).getValue();
        composer.endReplaceGroup();
        return pressed;
    }

    /** LazyListScope.items(count, key, contentType) { itemContent } with a lowered content (LazyItemScope, index, Composer, changed). */
    public static void items(androidx.compose.foundation.lazy.LazyListScope scope, int count, Function1 key, Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        // itemContent gets the item scope, the index, the Composer and a changed flag. key and
        // contentType receive the index.
        scope.items(count, key, contentType, itemContent);
    }

    /** LazyColumn(modifier, content); the rest take their defaults. */
    public static void lazyColumn(Modifier modifier, Function1 content, Composer composer) {
        // 0x1FE sets bits 1 to 8, so everything but modifier (bit 0) takes its default.
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer, 0, 0x1FE);
    }
}
