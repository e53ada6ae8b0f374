package unnamed;

/**
 * InjectableActivity under the name the e-mail verification screens extend.
 */
public abstract class VariantActivity extends InjectableActivity {
    public VariantActivity(int variant) {
        super(variant);
    }
}
