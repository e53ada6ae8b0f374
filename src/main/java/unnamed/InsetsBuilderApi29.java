/*
 * Forwards setInsets to the inherited platform builder, first converting the type mask and the
 * insets to their platform forms.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderApi29 extends WindowInsetsBase {

    public InsetsBuilderApi29() {
    }

    public InsetsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, Insets3 insets) {
        builder.setInsets(InsetsType.toPlatformType(typeMask), insets.toPlatformInsets());
    }

}
