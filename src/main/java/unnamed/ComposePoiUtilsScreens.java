/*
 * Composable functions for the top-bar back button and the My page sections. Each one opens a
 * restart group and builds changed flags by comparing its arguments with the last composition. It
 * then either emits its layout or skips to the group end. Layout nodes are built directly on the
 * Composer: start a reusable node, create it when inserting or reuse it otherwise, apply the
 * measure policy, locals, key hash and modifier, emit the children, then end the node. After
 * endRestartGroup, each function registers one of the updater classes below, which calls it again
 * with the same arguments and bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.bridero.kint5.R;
import com.bridero.kint5.model.user.UserActivityCounts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Moved out of ComposePoiUtils.java (R8-merged; its other members stay there, out of the build): BackButton, the top
// bar's back button (ScreenContentLambda 12 draws it over the sign-in screen); UserActivityPanel and
// UserActivityCountsSection, the My page's sections, and MyPageMenuItem, its signed-in header (MyPageScreen lays them out).
abstract class ComposePoiUtils {
	/**
	 * Emits a full-width row of height 56 inside the top-bar insets. The row holds one icon button
	 * with the back drawable, and tapping it calls function0.
	 */
	public static final void BackButton(final Function0 function0, Composer composer, final int i) {
		// getClass throws NullPointerException on a null click, so the null check happens before
		// any group is opened.
		function0.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-122101848);
		// Slot 0 (bits 1–2) becomes 4 if the click instance differs from the last composition, or
		// 2 if it is the same. The caller's bits are then ORed in.
		int i1 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
		// For example, an unchanged click with a caller flag of 0 gives i1 = 2. That makes both
		// the bit-0 argument and the change test false, so the else branch can skip.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i1 & 1, (i1 & 3) != 2)) {
			Modifier withInsets = TopBarComponents.withInsets(SpacerModifiers.fillWidth(Modifier.Companion, 1.0f));
			Modifier padded = FontFamilies.padding(SpacerModifiers.height(withInsets, 56.0f), 8.0f, 0.0f, 2);
			MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.START, AlignmentValues.CENTER_VERTICALLY, composerImpl, 48);
			// The composition key hash is a long, folded to an int here for the SET_HASH updater.
			int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier = ComposeStateUtils.resolveModifier(composerImpl, padded);
			ComposeNodeFactory.Companion.getClass();
			Function0 constructor = ComposeNodeConstants.CONSTRUCTOR;
			// Building nodes needs a fresh node on the first composition but the existing one on
			// recomposition. The getInserting check picks between createNode and useNode.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, rowPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l, ComposeNodeConstants.SET_DENSITY);
			// The hash is written only while inserting, whereas the measure policy, locals and
			// modifier are re-applied through setAndUpdate.
			ComposeNodeUpdater.updateIfInserting(composerImpl, hashCode, ComposeNodeConstants.SET_HASH);
			ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeConstants.SET_COMPOSITE_KEY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, ComposeNodeConstants.SET_MODIFIER);
			// i1 & 14 passes the click's slot through to the icon button unchanged.
			TopBarComponents.IconButton(function0, PainterResources.loadPainter(R.drawable.ic_back1_24, 0, composerImpl), null, false, null, null, null, composerImpl, i1 & 14 | 448, 248);
			// Closes the row opened by startReusableNode above. The icon button is its only child.
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		// The returned scope is null when there is nothing to register, so the restart lambda is
		// attached only when a scope exists.
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new BackButtonUpdater(i, 11, function0));
		}
	}

	/**
	 * Lays out a top-aligned, start-aligned column with three children: UserActivityHeader, a
	 * section spacer, then UserActivityMenu. The sixteen arguments are split between the two
	 * children.
	 */
	public static final void UserActivityPanel(final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, final Function0 function06, final Function0 function07, final Function0 function08, final Function0 function09, final Function1 function1, final Function0 function010, final Function0 function011, final UserActivityCounts userActivityCounts, final boolean z, final boolean z2, final EKycState fieldElement2, Composer composer, final int i, final int i2) {
		// Only the twelve callbacks are null-checked. userActivityCounts and fieldElement2 are
		// passed on without a check.
		function0.getClass();
		function02.getClass();
		function03.getClass();
		function04.getClass();
		function05.getClass();
		function06.getClass();
		function07.getClass();
		function08.getClass();
		function09.getClass();
		function1.getClass();
		function010.getClass();
		function011.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1255673840);
		int i3;
		// A slot is only compared when the caller left its bits at 0. For example, function0
		// yields 4 if changed and 2 if the same, while a caller-set slot is kept as given.
		if ((i & 6) == 0) {
			i3 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
		} else {
			i3 = i;
		}
		if ((i & 48) == 0) {
			i3 |= composerImpl.changedInstance(function02) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i3 |= composerImpl.changedInstance(function03) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i3 |= composerImpl.changedInstance(function04) ? 2048 : 1024;
		}
		// skipFlag and skipFlag2 hold the unchanged codes of slots 4 and 5. They are reused below
		// for the z2 and fieldElement2 slots of the second int.
		int skipFlag = 8192;
		if ((i & 24576) == 0) {
			i3 |= composerImpl.changedInstance(function05) ? 16384 : 8192;
		}
		int skipFlag2 = 65536;
		if ((i & 196608) == 0) {
			i3 |= composerImpl.changedInstance(function06) ? 131072 : 65536;
		}
		if ((i & 1572864) == 0) {
			i3 |= composerImpl.changedInstance(function07) ? 1048576 : 524288;
		}
		if ((i & 12582912) == 0) {
			i3 |= composerImpl.changedInstance(function08) ? 8388608 : 4194304;
		}
		if ((i & 100663296) == 0) {
			i3 |= composerImpl.changedInstance(function09) ? 67108864 : 33554432;
		}
		if ((i & 805306368) == 0) {
			i3 |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;
		}
		int i6;
		// The second flags int starts over at slot 0, with function010.
		if ((i2 & 6) == 0) {
			i6 = i2 | (composerImpl.changedInstance(function010) ? 4 : 2);
		} else {
			i6 = i2;
		}
		if ((i2 & 48) == 0) {
			i6 |= composerImpl.changedInstance(function011) ? 32 : 16;
		}
		if ((i2 & 384) == 0) {
			i6 |= composerImpl.changedInstance(userActivityCounts) ? 256 : 128;
		}
		if ((i2 & 3072) == 0) {
			// The booleans are compared by value with changed, while the callbacks, counts and
			// fieldElement2 use changedInstance.
			i6 |= composerImpl.changed(z) ? 2048 : 1024;
		}
		if ((i2 & 24576) == 0) {
			i6 |= composerImpl.changed(z2) ? 16384 : skipFlag;
		}
		if ((i2 & 196608) == 0) {
			i6 |= composerImpl.changedInstance(fieldElement2) ? 131072 : skipFlag2;
		}
		// Each parameter gets a three-bit slot in a flags int, and an int holds ten slots, so the
		// sixteen parameters use both i and i2. The body is skipped only when bit 0 is clear and
		// every slot in both ints reads as unchanged, which is what 306783378 and 74898 encode.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i3 & 1, (i3 & 306783379) != 306783378 || (i6 & 74899) != 74898)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			AlignmentSpec.Companion.getClass();
			Alignment.Horizontal start = AlignmentValues.START;
			// The column's children stack from the top and align to the start edge.
			MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composerImpl, 0);
			int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier = ComposeStateUtils.resolveModifier(composerImpl, modifierCompanion);
			ComposeNodeFactory.Companion.getClass();
			Function0 constructor = ComposeNodeConstants.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, columnPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l, ComposeNodeConstants.SET_DENSITY);
			ComposeNodeUpdater.updateIfInserting(composerImpl, hashCode, ComposeNodeConstants.SET_HASH);
			ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeConstants.SET_COMPOSITE_KEY);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, ComposeNodeConstants.SET_MODIFIER);
			// Worked example: a changed function08 sets 8388608 (slot 7). Shifting right by 9
			// gives 16384, which is the changed code of slot 4 in the header's flags.
			int i10 = i3 >> 9;
			int i11 = i6 << 18;
			int i12 = i6 >> 12;
			// The header's flags are rebuilt slot by slot. i3 & 8190 keeps slots 0–3. i3 >> 9
			// moves function08, function09 and function1 from slots 7–9 into slots 4–6. The i6
			// shifts put function010, userActivityCounts and z into slots 7–9, and z2 and
			// fieldElement2 into slots 0–1 of the second int. 384 marks the literal true as
			// static.
			NavigationBarHelpers.UserActivityHeader(function0, function02, function03, function04, function08, function09, function1, function010, userActivityCounts, z, z2, fieldElement2, true, composerImpl,
					i3 & 8190 | 57344 & i10 | 458752 & i10 | i10 & 3670016 | i6 << 21 & 29360128 | 234881024 & i11
					| i11 & 1879048192, i12 & 14 | 384 | i12 & 112);
			// The spacer sits between the header and the menu and takes flags of 0.
			ScreenComponents.SectionSpacer(0, composerImpl);
			// i3 >> 12 & 1022 carries function05–07 from slots 4–6 into slots 0–2, and i6 << 6 &
			// 7168 moves function011 from slot 1 into slot 3.
			NavigationBarHelpers.UserActivityMenu(function05, function06, function07, function011, composerImpl, i3 >> 12 & 1022 | i6 << 6 & 7168);
			// Closes the column after both children, matching the single startReusableNode above.
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		// The restart keeps the caller's i and i2, so on recomposition every slot the caller had
		// fixed stays fixed.
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			r.updateScope(new UserActivityPanelUpdater(function0, function02, function03, function04, function05, function06, function07, function08, function09, function1, function010, function011, userActivityCounts, z, z2, fieldElement2, i, i2));
		}
	}

	/**
	 * Wraps UserActivityCountsRow, forwarding the three callbacks, the counts and num, plus a
	 * literal true.
	 */
	public static final void UserActivityCountsSection(final Function0 function0, final Function0 function02, final Function0 function03, final UserActivityCounts userActivityCounts, final Integer num, Composer composer, final int i) {
		// The three callbacks are null-checked. The counts and num are forwarded as given.
		function0.getClass();
		function02.getClass();
		function03.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(750246880);
		int i2;
		if ((i & 6) == 0) {
			i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composerImpl.changedInstance(function02) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i2 |= composerImpl.changedInstance(function03) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i2 |= composerImpl.changedInstance(userActivityCounts) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			// num is compared by equality with changed, while the callbacks and counts use
			// instance comparison.
			i2 |= composerImpl.changed(num) ? 16384 : 8192;
		}
		// 9362 is the unchanged pattern for slots 0–4. Any changed parameter, or bit 0, makes the
		// body run.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 9363) != 9362)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			// 196608 marks the literal true in slot 5 as static. Slots 0–4 are passed through as
			// they are.
			NavigationBarHelpers.UserActivityCountsRow(function0, function02, function03, userActivityCounts, num, true, composerImpl,
					i2 & 14 | 196608 | i2 & 112 | i2 & 896 | i2 & 7168 | i2 & 57344);
		} else {
			// Skipping leaves the row from the previous composition in place.
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			// The restart stores the caller's flags, and the updater later ORs in bit 0.
			r.updateScope(new WishlistUpdater(function0, function02, function03, userActivityCounts, num, i, 9));
		}
	}

	/**
	 * Emits a column padded by 20 that holds one centre-aligned row. The row contains a 60-wide
	 * remote image, a text column with the name and an optional description, and an edit-profile
	 * action.
	 */
	public static final void MyPageMenuItem(final Function1 function1, final Pointer pointer, Composer composer, final int i) {
		// A null function1 throws here, before the restart group starts.
		function1.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(1975039395);
		int i1;
		if ((i & 6) == 0) {
			i1 = i | (composerImpl.changedInstance(function1) ? 4 : 2);
		} else {
			i1 = i;
		}
		// pointer is compared by equality with changed, giving 32 if changed and 16 if the same.
		int i2 = (i & 48) == 0 ? i1 | (composerImpl.changed(pointer) ? 32 : 16) : i1;
		// Mask 19 covers bit 0 and slots 0 and 1. A value of 18 means both arguments were
		// unchanged, so the body can be skipped.
		if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 19) != 18)) {
			RuntimeMarker marker = ComposeRuntimeKeys.marker;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier padded = LocalPadding.padding(LocalPadding.padding(SpacerModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2), 0.0f, 20.0f, 1);
			AlignmentSpec.Companion.getClass();
			Arrangement.Vertical topArrangement = Arrangements.TOP;
			Alignment.Horizontal start = AlignmentValues.START;
			MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composerImpl, 0);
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
			Function2 setMeasure = ComposeNodeConstants.SET_MEASURE_POLICY;
			ComposeNodeUpdater.setAndUpdate(composerImpl, columnPolicy, setMeasure);
			Function2 setDensity = ComposeNodeConstants.SET_DENSITY;
			ComposeNodeUpdater.setAndUpdate(composerImpl, l, setDensity);
			Integer boxedHash = hashCode;
			Function2 setHash = ComposeNodeConstants.SET_HASH;
			ComposeNodeUpdater.updateIfInserting(composerImpl, boxedHash, setHash);
			Function1 setKey = ComposeNodeConstants.SET_COMPOSITE_KEY;
			ComposeNodeUpdater.sideEffect(composerImpl, setKey);
			Function2 setModifier = ComposeNodeConstants.SET_MODIFIER;
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier, setModifier);
			// The inner row centres its children vertically. It reuses the node constructor and
			// updaters set up for the outer column.
			MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(new lz(12.0f, true, new dd(1)), AlignmentValues.CENTER_VERTICALLY, composerImpl, 54);
			int hashCode2 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier2 = ComposeStateUtils.resolveModifier(composerImpl, modifierCompanion);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, rowPolicy, setMeasure);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l2, setDensity);
			// This single call receives both setHash and setKey, in place of the separate
			// updateIfInserting and sideEffect calls used for the outer column.
			FloatHasher.setCompositeKeyHash(hashCode2, composerImpl, setHash, composerImpl, setKey);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier2, setModifier);
			// The image uses pointer.imageUrl and has a fixed width of 60.
			CommonComposables.RemoteImage(pointer.imageUrl, SpacerModifiers.width(modifierCompanion, 60.0f), null, PaddingFactory.EMPTY, 0L, null, null, null, false, composerImpl, 48, 1012);
			Modifier d = SpacerModifiers.height(modifierCompanion, 60.0f).then(new RowModifier(1.0f, true));
			// The text column centres its children vertically and has the same height of 60 as the
			// image.
			MeasurePolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.CENTER, start, composerImpl, 6);
			int hashCode3 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
			CompositionLocalMap l3 = composerImpl.getCurrentCompositionLocalMap();
			Modifier resolveModifier3 = ComposeStateUtils.resolveModifier(composerImpl, d);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			ComposeNodeUpdater.setAndUpdate(composerImpl, columnPolicy2, setMeasure);
			ComposeNodeUpdater.setAndUpdate(composerImpl, l3, setDensity);
			FloatHasher.setCompositeKeyHash(hashCode3, composerImpl, setHash, composerImpl, setKey);
			ComposeNodeUpdater.setAndUpdate(composerImpl, resolveModifier3, setModifier);
			String str = pointer.name;
			CompositionLocal typographyLocal = TypographyLocals.LOCAL;
			// The name is drawn in the title style from the TypographyLocals.LOCAL composition
			// local.
			TextComposables.BasicText(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyLocal)).title, composerImpl, 0, 0, 131070);
			// The description line exists only for a non-empty description. The empty replace
			// group keeps the nesting the same in both cases.
			if (pointer.description.length() > 0) {
				composerImpl.startReplaceGroup(14188220);
				String str2 = pointer.description;
				TextStyle keyPart = ((AppTypography) composerImpl.consume(typographyLocal)).caption;
				long j = ((AppColors) composerImpl.consume(ColorsKey.LOCAL)).secondaryText;
				TextStyleDefaults.Companion.getClass();
				// The description uses the caption style and the secondary text colour from
				// ColorsKey.LOCAL.
				TextComposables.BasicText(str2, null, j, 0L, 0L, null, 0L, 2, false, 1, 0, keyPart, composerImpl, 0, 24960, 110586);
			} else {
				composerImpl.startReplaceGroup(10320815);
			}
			// This single endReplaceGroup closes whichever of the two groups the branch opened.
			composerImpl.endReplaceGroup();
			// Closes the text column. The end(true) calls further down close the row and then the
			// outer column, matching the three startReusableNode calls.
			composerImpl.endNode();
			// i5 is 1 when pointer (slot 1 == 32) or function1 (slot 0 == 4) reported changed. The
			// click lambda is then rebuilt; otherwise the remembered one is kept.
			int i5 = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 14) == 4 ? 1 : 0);
			// The remembered value must be read before updateRememberedValue, because the slot is
			// read and written in that order.
			Object L = composerImpl.rememberedValue();
			remember: {
				if (i5 == 0) {
					Composer.Companion.getClass();
					// EMPTY means nothing has been remembered yet, as on the first composition.
					// The click lambda is built then even when neither argument changed.
					if (L != ComposerConstants.EMPTY) {
						break remember;
					}
				}
				L = new MyPageMenuItemLambda(function1, pointer, 0);
				composerImpl.updateRememberedValue(L);
			}
			// The remembered click calls function1 with the pointer it was built with.
			Function0 onEditProfile = (Function0) L;
			String label = StringResources.stringResource(R.string.my_page_edit_profile, composerImpl);
			// The edit action is disabled while the name is empty.
			boolean enabled = pointer.name.length() > 0;
			float minHeight = ButtonTokens.MIN_HEIGHT;
			TextStyle labelStyle = TypographyLocals.resolveStyle(TypographyTokens.LABEL_MEDIUM, composerImpl);
			FontWeights.Companion.getClass();
			// The label style is LABEL_MEDIUM copied with the EMPHASIZED font weight. The click,
			// label and enabled flag are the only varying inputs.
			ActionRow.ActionRowContent(onEditProfile, label, null, enabled, null, null,
					KeyParts.copy(labelStyle, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, null, 0L, null, null, 0, 16777211), composerImpl, 0, 52);
			composerImpl.endNode();
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope r = composerImpl.endRestartGroup();
		if (r != null) {
			// The restart reuses the same callback and pointer with the caller's flags.
			r.updateScope(new MenuItemUpdater(function1, pointer, i, 15));
		}
	}
}

/** BackButton's restart (written: the first commit's is missing): composes it again with the same click. */
final class BackButtonUpdater implements Function2 {
	/**
	 * This holds the caller's flags as received by BackButton, and invoke ORs bit 0 into it.
	 */
	private final int changed;
	private final Function0 onClick;

	BackButtonUpdater(int changed, int kind, Function0 onClick) {
		this.changed = changed;
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object composer, Object ignored) {
		// changed | 1 sets bit 0, which BackButton hands to shouldExecute as its first argument.
		ComposePoiUtils.BackButton(onClick, (Composer) composer, changed | 1);
		return Unit.INSTANCE;
	}
}

/** UserActivityPanel's restart (written: the first commit's is missing): composes it again with the same arguments. */
final class UserActivityPanelUpdater implements Function2 {
	/**
	 * These fields follow UserActivityPanel's parameter order: a to i hold function0 to
	 * function09, k holds function010 and l holds function011.
	 */
	private final Function0 a, b, c, d, e, f, g, h, i, k, l;
	/**
	 * This holds function1, the only Function1 among the panel's callbacks.
	 */
	private final Function1 j;
	private final UserActivityCounts counts;
	/**
	 * These carry the panel's z and z2 booleans in that order.
	 */
	private final boolean showEkyc, showFacepass;
	private final EKycState ekyc;
	/**
	 * These carry the panel's i and i2 flag ints.
	 */
	private final int changed, changed1;

	UserActivityPanelUpdater(Function0 a, Function0 b, Function0 c, Function0 d, Function0 e, Function0 f, Function0 g, Function0 h,
			Function0 i, Function1 j, Function0 k, Function0 l, UserActivityCounts counts, boolean showEkyc, boolean showFacepass,
			EKycState ekyc, int changed, int changed1) {
		this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j;
		this.k = k; this.l = l; this.counts = counts; this.showEkyc = showEkyc; this.showFacepass = showFacepass; this.ekyc = ekyc;
		this.changed = changed; this.changed1 = changed1;
	}

	@Override
	public Object invoke(Object composer, Object ignored) {
		// Only the first flags int gets bit 0. The second is passed back exactly as stored.
		ComposePoiUtils.UserActivityPanel(a, b, c, d, e, f, g, h, i, j, k, l, counts, showEkyc, showFacepass, ekyc, (Composer) composer,
				changed | 1, changed1);
		return Unit.INSTANCE;
	}
}

/** UserActivityCountsSection's restart (kind 9; written: the first commit's is missing). */
final class WishlistUpdater implements Function2 {
	/**
	 * a, b and c hold function0, function02 and function03 in that order.
	 */
	private final Function0 a, b, c;
	private final UserActivityCounts counts;
	private final Integer notificationCount;
	private final int changed;

	WishlistUpdater(Function0 a, Function0 b, Function0 c, UserActivityCounts counts, Integer notificationCount, int changed, int kind) {
		this.a = a; this.b = b; this.c = c; this.counts = counts; this.notificationCount = notificationCount; this.changed = changed;
	}

	@Override
	public Object invoke(Object composer, Object ignored) {
		// Bit 0 is ORed into the stored flags before the section is called again.
		ComposePoiUtils.UserActivityCountsSection(a, b, c, counts, notificationCount, (Composer) composer, changed | 1);
		return Unit.INSTANCE;
	}
}

/** MyPageMenuItem's edit-profile click (kind 0; written: the first commit's is missing): hands the profile on. */
final class MyPageMenuItemLambda implements Function0 {
	/**
	 * This is MyPageMenuItem's function1, which receives the pointer when clicked.
	 */
	private final Function1 onEdit;
	private final Pointer pointer;

	MyPageMenuItemLambda(Function1 onEdit, Pointer pointer, int kind) {
		this.onEdit = onEdit; this.pointer = pointer;
	}

	@Override
	public Object invoke() {
		// The pointer passed is the one captured when MyPageMenuItem last rebuilt this lambda. The
		// callback's own result is dropped.
		onEdit.invoke(pointer);
		return Unit.INSTANCE;
	}
}

/** MyPageMenuItem's restart (kind 15; written: the first commit's is missing). */
final class MenuItemUpdater implements Function2 {
	/**
	 * These fields hold the callback, pointer and caller flags of the MyPageMenuItem call being
	 * restarted.
	 */
	private final Function1 onEdit;
	private final Pointer pointer;
	private final int changed;

	MenuItemUpdater(Function1 onEdit, Pointer pointer, int changed, int kind) {
		this.onEdit = onEdit; this.pointer = pointer; this.changed = changed;
	}

	@Override
	public Object invoke(Object composer, Object ignored) {
		// Bit 0 is set on the stored flags when the menu item is called again.
		ComposePoiUtils.MyPageMenuItem(onEdit, pointer, (Composer) composer, changed | 1);
		return Unit.INSTANCE;
	}
}
