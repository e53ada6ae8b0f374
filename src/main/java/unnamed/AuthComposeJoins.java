package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose calls the auth screens make from Kotlin, lowered (Kotlin can't call a composable's lowered form). */
public final class AuthComposeJoins {
    private AuthComposeJoins() {
    }

    private static final MethodHandle SPACED_BY;

    static {
        try {
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Arrangement.spacedBy(space.dp) (the account deletion's sections space their rows with it). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invoke(Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A column's content (in the column's scope), then the column node closed (close = true). */
    public static void renderContent(int changed, ComposableLambda content, Composer composer, boolean close) {
        content.invoke(ColumnScopeInstance.INSTANCE, composer, changed | 6);
        if (close) {
            composer.endNode();
        }
    }

    /** The node's composite key hash set, then its reconcile block run (the second half of a lowered layout's node setup). */
    public static void updateKeyHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        ComposeUtils.updateKeyHash(composer, keyHash, setKeyHash);
        ComposeUtils.sideEffect(composer2, apply);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
