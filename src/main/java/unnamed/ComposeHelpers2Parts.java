package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.bridero.kint5.R;
import kotlin.jvm.functions.Function0;

/**
 * Moved out of ComposeHelpers2.java (R8-merged; the rest stays there, out of the build): the memo editor's title bar.
 */
public final class ComposeHelpers2Parts {
    private ComposeHelpers2Parts() {
    }

    public static final void MemoScreenTitleBar(boolean editing, boolean elevated, boolean saveEnabled,
            Function0 showMemo, Function0 editMemo, Composer composer, int changed) {
        showMemo.getClass();
        editMemo.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-775989353);
        int dirty = changed | (composerImpl.changed(editing) ? 4 : 2) | (composerImpl.changed(elevated) ? 32 : 16)
                | (composerImpl.changed(saveEnabled) ? 256 : 128) | (composerImpl.changedInstance(showMemo) ? 2048 : 1024)
                | (composerImpl.changedInstance(editMemo) ? 16384 : 8192);
        // Same test for five slots: 0x2493 against 0x2492 (9362).
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x2493) != 9362)) {
            rr5 composerKey = f51.a;
            ny4.f(pk4.v(R.string.trip_memo_screen_title, composerImpl), null, 0.0F, null, null, null,
                    dw.Q(256253289, new iw2(showMemo, 5, (byte) 0), composerImpl),
                    dw.Q(1378807456, new h25(editing, editMemo, saveEnabled), composerImpl), elevated, composerImpl,
                    dirty << 21 & 0xe000000 | 0xd80000, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new i25(editing, elevated, saveEnabled, showMemo, editMemo, changed));
        }
    }
}
