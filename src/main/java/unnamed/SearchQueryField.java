package unnamed;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The search screen's query field (its top bar, MyPageHelpers.SearchTopBar, calls R8 lambdas that exist nowhere and
 * stays out): material3's TextField with the query and the screen's change callback.
 */
public final class SearchQueryField {
    private SearchQueryField() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(String value, Function1 onValueChange, Composer composer) {
        // value and onValueChange are passed; the rest take their defaults.
        TextFieldKt.TextField(value, onValueChange, null, false, false, null, null, null, null,
                null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                composer, 0, 0, 0, 0x7FFFFC);
    }
}
