/*
 * Finds a ViewModelStoreOwner for the current composition. The value consumed for a, which is set
 * up from a kk3 default, is used when it is not null. Otherwise nh4.C derives an owner from the
 * View consumed from oj.f. Each branch opens a replace group with its own key, so the composer
 * records which path ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class mq4 {
    public static final h61 a;

    static {
        kk3 defaultValue = new kk3(24);
        a = new h61(defaultValue);
    }

    public static ViewModelStoreOwner a(Composer composer) {
        CompositionKeyType key = CompositionKeyHolder.a;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Composer) composer).consume(mq4.a);
        if (owner != null) {
            ((Composer) composer).startReplaceGroup(1260196492);
        } else {
            ((Composer) composer).startReplaceGroup(1260197608);
            owner = nh4.C((View) ((Composer) composer).consume(oj.f));
        }
        ((Composer) composer).endReplaceGroup();
        return owner;
    }
}
