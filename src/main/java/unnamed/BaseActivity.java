package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. It adds nothing to FragmentActivity: each screen (or
 * ComponentActivityBase / InjectableActivity above it) wires its own component and injector.
 */
public abstract class BaseActivity extends FragmentActivity {
}
