/*
 * Supplies the three inputs a lazy ViewModel lookup for ProfileEditActivity needs, chosen by kind.
 * Kind 0 returns the activity's default factory, 1 its ViewModelStore, and any other value its
 * default creation extras. Each call reads the activity's current property.
 */
package unnamed

import com.bridero.kint5.feature.my.ProfileEditActivity
import kotlin.jvm.internal.Lambda

public class ProfileEditViewModelSource : Lambda<Any?>, Function0<Any?> {
    public val kind: Int
    public val `$this_viewModels`: ProfileEditActivity

    public constructor(`$this_viewModels`: ProfileEditActivity, kind: Int) : super(0) {
        this.kind = kind
        this.`$this_viewModels` = `$this_viewModels`
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                `$this_viewModels`.defaultViewModelProviderFactory
            }
            1 -> {
                `$this_viewModels`.viewModelStore
            }
            else -> {
                `$this_viewModels`.defaultViewModelCreationExtras
            }
        }
    }
}
