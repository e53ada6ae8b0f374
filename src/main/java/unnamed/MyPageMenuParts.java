package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// What the My page's top bar (RowModifiersScreens.MyPageMenu, moved from RowModifiers.java) calls under names no
// file declares, joined to the library pieces they stand for.

/** A Dp's value (the animated elevation's), and Dp.compareTo. */
final class DpValue {
    final float value;

    DpValue(float value) {
        this.value = value;
    }

    static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}

/** animateDpAsState(target): the animated value, read as a DpValue. */
final class DpAnimations {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static State animateDpAsState(float target, Object spec, Composer composer, int changed, int defaults) {
        // animationSpec, visibilityThreshold, label and finishedListener take their defaults (mask 0x1E).
        State<Float> value = AnimateAsStateKt.animateFloatAsState(target, null, 0.01f, null, null, composer, 0, 0x1E);
        return (State) () -> new DpValue(value.getValue());
    }
}

/** The app's colors, as the top bar (and the invite-friends screen) reads them. */
final class AppColorLocals {
    static final CompositionLocal localAppColor = ColorsKey.localColors;
    /** The same local, under the name the invite-friends screen reads it by. */
    static final CompositionLocal LOCAL = ColorsKey.localColors;
}

/** The app's text styles, as the top bar reads them. */
final class TypographyLocals {
    static final CompositionLocal localTypography = TypographyKey.localTypography;
    static final CompositionLocal LOCAL = localTypography;

    /** The app typography's style for a token (TypographyTokens: the label style). */
    static TextStyle resolveStyle(int token, Composer composer) {
        return ((AppTypography) composer.consume(localTypography)).labelStyle;
    }
}

/** Whether the lab (developer) entry shows: off unless a screen provides it. */
final class LabLocals {
    static final CompositionLocal localLabEnabled = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
}

/** Modifier.background(color, shape) and clipToBounds. */
final class BackgroundModifiers {
    static Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundJoins.q(modifier, color, shape);
    }
}

/** clipToBounds and the icon button with a painter (IconButton over an Image). */
final class FieldElement2 {
    /** BackHandler(enabled, onBack): the trip schedule's add menu closes on back while it shows (ReviewFormContent). */
    static void display(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed & 0x7e, 0);
    }

    static Modifier clipToBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    static void iconButton(Function0 onClick, Painter painter, Modifier modifier, boolean unused, Object a, Object b,
            Object c, Composer composer, int changed, int defaults) {
        Function2 content = (Function2) (ic, ich) -> {
            ComposeJavaJoins.image(painter, null, null, null, null, 1.0f, (Composer) ic, 0, 0x3C);
            return Unit.INSTANCE;
        };
        // onClick and the content are passed; modifier, enabled, colors and interactionSource take their defaults.
        IconButtonKt.IconButton(onClick, null, true, null, null, content, composer, changed & 0xe, 0x1E);
    }
}

/** The static reads R8 left behind in the top bar (their values are not used). */
final class ShapeHolder {
    static final ShapeHolder DEFAULT = new ShapeHolder();
}

final class ReviewOptions {
    static final ReviewOptions Companion = new ReviewOptions();
}

/** Color.Unspecified's packed value. */
final class ColorConstants {
    static final long unspecified = 16L;
}

/** The top bar's restart block (kind 5): it composes MyPageMenu again with the caller's flags. */
final class MyPageMenuUpdater implements Function2 {
    final Function0 onLabClick;
    final Function0 onSettingsClick;
    final boolean isDebugMode;
    final int changed;
    final int kind;

    MyPageMenuUpdater(Function0 onLabClick, Function0 onSettingsClick, boolean isDebugMode, int changed, int kind) {
        this.onLabClick = onLabClick;
        this.onSettingsClick = onSettingsClick;
        this.isDebugMode = isDebugMode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RowModifiersScreens.MyPageMenu(onLabClick, onSettingsClick, isDebugMode, (Composer) composer, FlagUtils.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
