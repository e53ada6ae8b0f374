package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.bridero.kint5.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Moved out of ComposePoiUtils.java (R8-merged; its other members stay there, out of the build): BackButton, the top
// bar's back button (ScreenContentLambda 12 draws it over the sign-in screen).
abstract class ComposePoiUtils {
	public static final void BackButton(final Function0 function0, Composer composer, final int i) {
		function0.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-122101848);
		int i1 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
		if (ComposeJavaJoins.shouldExecute(composerImpl, i1 & 1, (i1 & 3) != 2)) {
			Modifier withInsets = TopBarComponents.withInsets(SpacerModifiers.fillWidth(Modifier.Companion, 1.0f));
			Modifier padded = FontFamilies.padding(SpacerModifiers.height(withInsets, 56.0f), 8.0f, 0.0f, 2);
			MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.START, AlignmentValues.CENTER_VERTICALLY, composerImpl, 48);
			int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier = ComposeStateUtils.resolveModifier(composerImpl, padded);
			ComposeNodeFactory.Companion.getClass();
			Function0 constructor = ComposeNodeConstants.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, rowPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l, ComposeNodeConstants.SET_DENSITY);
			ComposeNodeUpdater.updateIfInserting(composerImpl, hashCode, ComposeNodeConstants.SET_HASH);
			ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeConstants.SET_COMPOSITE_KEY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, ComposeNodeConstants.SET_MODIFIER);
			TopBarComponents.IconButton(function0, PainterResources.loadPainter(R.drawable.ic_back1_24, 0, composerImpl), null, false, null, null, null, composerImpl, i1 & 14 | 448, 248);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new BackButtonUpdater(i, 11, function0));
		}
	}
}

/** BackButton's restart (written: the first commit's is missing): composes it again with the same click. */
final class BackButtonUpdater implements Function2 {
	private final int changed;
	private final Function0 onClick;

	BackButtonUpdater(int changed, int kind, Function0 onClick) {
		this.changed = changed;
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object composer, Object ignored) {
		ComposePoiUtils.BackButton(onClick, (Composer) composer, changed | 1);
		return Unit.INSTANCE;
	}
}
