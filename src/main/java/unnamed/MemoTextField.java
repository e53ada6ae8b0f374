package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/** The memo editor's text field: foundation's BasicTextField(value, onValueChange, modifier, textStyle). */
public final class MemoTextField {
    private MemoTextField() {
    }

    public static void show(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
            Composer composer, int changed) {
        // Everything after textStyle keeps its default (mask bits 3, 4 and 6 to 15).
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, false, false, textStyle, null, null, false, 0, 0,
                null, null, null, null, null, composer, changed, 0, 0xFFD8);
    }
}
