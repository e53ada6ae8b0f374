package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a screen whose own composables exist nowhere in the tree: one LazyColumn of rows, each a
 * text (a String), a button ({@link Button}), a one-line text field ({@link Field}), a labelled
 * switch ({@link Toggle}) or a composable of the screen's own (a Function2 of composer and flags); a null row is left out. The screens' content lambdas build the rows from their view models' state.
 */
public final class PlainScreen {
    private PlainScreen() {
    }

    /** A button: its label, whether it can be clicked, and what a click does. */
    public static final class Button {
        public final String label;
        public final boolean enabled;
        public final Function0 onClick;

        public Button(String label, boolean enabled, Function0 onClick) {
            this.label = label;
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** A text field: its text, its label (null for none) and what an edit does with the new text. */
    public static final class Field {
        public final String value;
        public final String label;
        public final Function1 onValueChange;

        public Field(String value, String label, Function1 onValueChange) {
            this.value = value;
            this.label = label;
            this.onValueChange = onValueChange;
        }
    }

    /** A switch under its label: whether it is on, whether it can be changed, and what a change does. */
    public static final class Toggle {
        public final String label;
        public final boolean checked;
        public final boolean enabled;
        public final Function1 onCheckedChange;

        public Toggle(String label, boolean checked, boolean enabled, Function1 onCheckedChange) {
            this.label = label;
            this.checked = checked;
            this.enabled = enabled;
            this.onCheckedChange = onCheckedChange;
        }
    }

    /** The rows of [first] followed by those of [second]. */
    public static Object[] concat(Object[] first, Object[] second) {
        Object[] rows = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, rows, first.length, second.length);
        return rows;
    }

    public static void show(Object[] rows, Composer composer) {
        show(rows, null, composer);
    }

    /** The rows in [modifier] (a screen's content padding); null for none. */
    public static void show(Object[] rows, androidx.compose.ui.Modifier modifier, Composer composer) {
        show(rows, modifier, null, composer);
    }

    /** The rows over a list state of the screen's own (null: the list's default). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(Object[] rows, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Composer composer) {
        Function1 content = (Function1) scopeArg -> {
            LazyListScope scope = (LazyListScope) scopeArg;
            for (Object row : rows) {
                if (row == null) {
                    continue;
                }
                scope.item(null, null, (Function3) (item, c, changed) -> {
                    row(row, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // Every parameter but the content (and the modifier, when given) takes its default.
        LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, false, null, content, composer, 0,
                (modifier == null ? 0x1FF : 0x1FE) & (state == null ? 0x1FF : 0x1FD));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void row(Object row, Composer composer) {
        if (row instanceof Button) {
            Button button = (Button) row;
            Function3 label = (Function3) (scope, c, changed) -> {
                text(button.label, (Composer) c);
                return Unit.INSTANCE;
            };
            // onClick, enabled and the content are passed; the rest take their defaults.
            ButtonKt.Button(button.onClick, null, button.enabled, null, null, null, null, null, null, label,
                    composer, 0, 0x1FA);
        } else if (row instanceof Field) {
            Field field = (Field) row;
            Function2 label = field.label == null ? null : (Function2) (c, changed) -> {
                text(field.label, (Composer) c);
                return Unit.INSTANCE;
            };
            // value and onValueChange (and the label when given) are passed; the rest take their
            // defaults.
            TextFieldKt.TextField(field.value, field.onValueChange, null, false, false, null, label, null, null,
                    null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                    composer, 0, 0, 0, label == null ? 0x7FFFFC : 0x7FFFBC);
        } else if (row instanceof Toggle) {
            Toggle toggle = (Toggle) row;
            text(toggle.label, composer);
            // checked, onCheckedChange and enabled are passed; the rest take their defaults.
            SwitchKt.Switch(toggle.checked, toggle.onCheckedChange, null, null, toggle.enabled, null, null, composer, 0,
                    0x6C);
        } else if (row instanceof Function2) {
            // A row of the screen's own composable content.
            ((Function2) row).invoke(composer, 0);
        } else {
            text(String.valueOf(row), composer);
        }
    }

    private static void text(String text, Composer composer) {
        ComposeJavaJoins.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
    }
}
