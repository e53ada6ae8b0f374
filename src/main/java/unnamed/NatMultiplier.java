/*
 * Gathers unrelated static helpers. There are two Compose-style UI builders: a map marker, with
 * its index label, and a labelled text field. There are mappers from review API models to app
 * models, index and range checks, conversions between Bundle and map, a nullable-boolean byte
 * code, and a slot-writer routine that closes groups. There is also a modular inverse on
 * little-endian int word arrays, where modInverse drives modInverseWords to strip factors of two.
 * Each composable opens a restart group, decides from its dirty bits whether to run or skip, and
 * registers a restart lambda when the runtime returns a scope. The other helpers share no state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.bridero.kint5.R;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.review.ReviewApiModel;
import com.bridero.kint5.data.network.model.search.SuggestApiModel;
import com.bridero.kint5.data.network.model.tna.TnaProductReviewApiModel;
import com.bridero.kint5.data.network.model.tna.TnaProductReviewPlatformApiModel;
import com.bridero.kint5.model.review.PurchaseInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class NatMultiplier {
  public static Boolean cachedFlag;
  /**
   * Inside textField the parameter also named label shadows this static field, so that method
   * never reads it.
   */
  public static String label;
  public static final int DEFAULT_FLAGS = 0;
  public static final int NO_CHANGES = 0;
  public static final int EMPTY_MASK = 0;
  public static final int INITIAL_STATE = 0;
  public static final int BASE_OFFSET = 0;
  public static final int NO_OFFSET = 0;
  public static final int ZERO = 0;

  /** Map marker body: the marker image with its index drawn on top. */
  public static final void MarkerRenderLambda(MarkerItem data, JXStyleSheet composer, int changed) {
      // Selection is observable state and is read twice below: once to pick the marker image and
      // once to pick the label layout. Reading it inside this restart group ties the group to the
      // state.
      ObservedState selected = data.selected;
      GroupComposer composerImpl = (GroupComposer) composer;
      composerImpl.beginRestartGroup(636863345);
      // Bit 4 marks data as a changed instance and bit 2 as unchanged; the caller's bits are ORed
      // in on top.
      int dirty = (composerImpl.changedInstance(data) ? 4 : 2) | changed;
      // The body runs unless the low two bits read exactly 2, meaning unchanged; otherwise
      // skipToGroupEnd keeps the output from the last run.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
          DebugMarker marker = ComposeDebug.marker;
          AlignmentDefaults.Companion.getClass();
          EmptyModifier modifier = LayoutModifier.Companion;
          BoxAlignment alignment = Alignments.markerAlignment;
          // A single box with the marker alignment stacks the image and the index text over the
          // same point.
          LayoutPolicy policy = BoxLayouts.boxPolicy(alignment, false);
          int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionLocalMap locals = composerImpl.currentLocals();
          LayoutModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
          Function0.Companion.getClass();
          Function0 constructor = NodeSetters.constructor;
          // startNode is followed by createNode while inserting for the first time and by useNode
          // on later runs; the updates after it write policy, locals, key hash, initializer and
          // modifier into that node.
          composerImpl.startNode();
          if (composerImpl.inserting) {
              composerImpl.createNode(constructor);
          } else {
              composerImpl.useNode();
          }
          Function2 setPolicy = NodeSetters.setPolicy;
          NodeUpdates.update(composerImpl, policy, setPolicy);
          Function2 setLocals = NodeSetters.setLocals;
          NodeUpdates.update(composerImpl, locals, setLocals);
          Integer keyHashValue = keyHash;
          Function2 setKeyHash = NodeSetters.setKeyHash;
          NodeUpdates.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
          Function1 initializer = NodeSetters.initialize;
          NodeUpdates.applyInitializer(composerImpl, initializer);
          Function2 setModifier = NodeSetters.setModifier;
          NodeUpdates.update(composerImpl, materialized, setModifier);
          boolean isSelected = (Boolean) ((MutableState) selected).getValue();
          int index = data.index;
          // Each branch uses its own replace group key, so a change of selection swaps one image
          // group for the other rather than reusing the other branch's slots.
          if (isSelected) {
              composerImpl.beginReplaceGroup(-1415123026);
              UiWidgets.image(ResourceLoader.painter(R.drawable.marker_schedule_selected, 0, composerImpl), null, null, null, null, 0.0F, composerImpl, 56, 124);
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-1414993136);
              UiWidgets.image(ResourceLoader.painter(R.drawable.marker_schedule_normal, 0, composerImpl), null, null, null, null, 0.0F, composerImpl, 56, 124);
              composerImpl.endGroup(false);
          }
          // When selected, the index text is placed in a nested, padded box that reuses the outer
          // alignment and node setters; when not selected, it is drawn directly in the outer box.
          if ((Boolean) ((MutableState) selected).getValue()) {
              composerImpl.beginReplaceGroup(-1414835780);
              LayoutModifier padded = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7);
              LayoutPolicy labelPolicy = BoxLayouts.boxPolicy(alignment, false);
              int labelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
              CompositionLocalMap labelLocals = composerImpl.currentLocals();
              LayoutModifier labelModifier = ModifierMaterializer.materialize(composerImpl, padded);
              composerImpl.startNode();
              if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
              } else {
                  composerImpl.useNode();
              }
              NodeUpdates.update(composerImpl, labelPolicy, setPolicy);
              NodeUpdates.update(composerImpl, labelLocals, setLocals);
              ComposeHelpers.applyKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
              NodeUpdates.update(composerImpl, labelModifier, setModifier);
              // The index is shown as its decimal string, for example 3 gives "3". The two states
              // differ only in the typography entry; both use the markerText color.
              String text = String.valueOf(index);
              TextStyleSpec style = TextStyles.resolve(((AppTypography) composerImpl.consume(AppTypographyKeys.localTypography)).markerSelected, composerImpl);
              TextWidgets.text(text, null, ((AppColors) composerImpl.consume(AppColorKeys.localColors)).markerText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
              // The first endGroup(true) closes the nested box node, and the following
              // endGroup(false) closes the replace group for the selected branch.
              composerImpl.endGroup(true);
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-1414501631);
              String text = String.valueOf(index);
              TextStyleSpec style = TextStyles.resolve(((AppTypography) composerImpl.consume(AppTypographyKeys.localTypography)).markerNormal, composerImpl);
              TextWidgets.text(text, null, ((AppColors) composerImpl.consume(AppColorKeys.localColors)).markerText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
              composerImpl.endGroup(false);
          }
          // Closes the outer box node opened before the image.
          composerImpl.endGroup(true);
      } else {
          composerImpl.skipToGroupEnd();
      }
      // A scope is returned only when this run recorded something that can invalidate it. The
      // lambda passed to updateScope lets the runtime call this marker again with the same data
      // and caller bits.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
          scope.updateScope(new MarkerContentLambda(data, changed));
      }
  }

  /** Places a map marker for the item; clicks are forwarded to the callback. */
  public static final void MapRenderLambda(Function1 callback, MarkerItem data, JXStyleSheet composer, int changed) {
      // getClass on callback throws NullPointerException for a null callback before any group is
      // opened.
      callback.getClass();
      GroupComposer composerImpl = (GroupComposer) composer;
      composerImpl.beginRestartGroup(1253587688);
      // The callback takes bits 4 (changed) or 2 (unchanged), and data takes 32 or 16 in the next
      // field, both merged with the caller's bits.
      int dirty = (composerImpl.changedInstance(callback) ? 4 : 2) | changed | (composerImpl.changedInstance(data) ? 32 : 16);
      boolean noChange = false;
      // 0x13 keeps the force bit and the two unchanged bits; 18 is 2|16, so the body is skipped
      // only when neither callback nor data changed.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
          DebugMarker marker = ComposeDebug.marker;
          // The marker's keys are the item id and the current selection value; reading the
          // selection here also ties this scope to it.
          Object[] keys = new Object[2];
          keys[0] = data.id;
          (keys[1] = (Boolean) ((MutableState) data.selected).getValue()).getClass();
          GeoPoint position;
          // The remembered marker state is built from the item's latitude and longitude.
          MarkerStateHolder markerState = MapMarkers.rememberMarkerState(new LatLng((position = data.position).latitude, position.longitude), composerImpl);
          // anchor (0.5, 0.5) packed into a single long
          long anchor = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
          float zIndex = data.zIndexState.floatValue();
          // The click lambda must be rebuilt when data is a new instance or when the callback bits
          // equal 4, meaning changed.
          boolean invalid = composerImpl.changedInstance(data) | ((dirty & 0xe) == 4 ? true : noChange);
          Object remembered = composerImpl.rememberedValue();
          // The labelled block keeps the remembered lambda unless it is invalid or the slot is
          // still empty on the first run; in either of those cases a new lambda over data and
          // callback is stored.
          remember: {
              if (!invalid) {
                  JXStyleSheet.Companion.getClass();
                  if (remembered != ComposerConstants.empty) {
                      break remember;
                  }
              }
              remembered = new IndexedLambda(11, data, callback);
              composerImpl.updateRememberedValue(remembered);
          }
          // The marker content is a lambda remembered under a fixed key and built over the same
          // data.
          MapMarkers.marker(keys, markerState, null, 0.0F, anchor, 0L, false, zIndex, (Function1) remembered, null, null, null,
                  ComposableLambdas.rememberLambda(-390924875, new MarkerContentLambda(data), composerImpl), composerImpl, 24576, 100663296, 237548);
      } else {
          composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
          // The restart lambda recalls this method with the same callback, data and caller bits.
          scope.updateScope(new IndexedRestartLambda(callback, data, changed, 26));
      }
  }

  public static TextParagraph paragraph(String text, TextStyleSpec style, long constraints, ScreenDensity density, FontResolver fontResolver, NoItems spanStyles, int maxLines, int defaultsMask) {
      // Bit 0x20 of defaultsMask means the caller left spanStyles at its default, so the empty
      // list replaces whatever was passed. Placeholders are always empty.
      NoItems spans = (defaultsMask & 0x20) != 0 ? NoItems.INSTANCE : spanStyles;
      NoItems placeholders = NoItems.INSTANCE;
      return new TextParagraph(new ParagraphInput(text, style, spans, placeholders, fontResolver, density), maxLines, 1, constraints);
  }

  /** Text input with an optional label above and helper text below. */
  public static final void textField(String value, Function1 onValueChange, LayoutModifier modifier, boolean enabled, TextFieldSize size, InputType inputType, String label, String placeholder,
          String helperText, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, boolean singleLine, int maxLines, InteractionSource interactionSource, TextFieldColors colors, SlotContent leadingContent, SlotContent trailingContent, JXStyleSheet composer, int changed) {
      // Throws NullPointerException on a null onValueChange before any group work starts.
      onValueChange.getClass();
      GroupComposer composerImpl = (GroupComposer) composer;
      composerImpl.beginRestartGroup(2000201963);
      // Parameters use bit pairs per slot: value 4/2, onValueChange 32/16, modifier 256/128, label
      // 1048576/524288, placeholder 536870912/268435456. The fixed constants stand for the other
      // parameters' bits.
      int dirtyBase = changed | (composerImpl.changed(value) ? 4 : 2);
      int dirty = dirtyBase | (composerImpl.changedInstance(onValueChange) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | 0xc00 | (composerImpl.changed(label) ? 1048576 : 524288)
              | 0x6c00000 | (composerImpl.changed(placeholder) ? 536870912 : 268435456);
      // A second mask carries the slot parameters: leadingContent 4/2 and trailingContent 32/16,
      // plus fixed bits for the others.
      int dirtySlots = (composerImpl.changedInstance(leadingContent) ? 4 : 2) | 0x48 | (composerImpl.changedInstance(trailingContent) ? 32 : 16) | 0x180;
      boolean enabledValue;
      TextFieldColors colorsValue;
      String helperValue;
      KeyboardActionsSpec actionsValue;
      InteractionSource sourceValue;
      // 306783378 is 0x12492492, the pattern where every slot in the first mask reads unchanged,
      // and 146 is 0x92 for the second mask. The body is skipped only if both match and the force
      // bit is clear.
      if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtySlots & 0x93) != 146)) {
          composerImpl.beginDefaults();
          EmptyValue empty = ComposerConstants.empty;
          TextFieldColors resolvedColors;
          // When the caller marks defaults as already applied and they are still valid, the
          // defaults group is skipped and the caller's values are used as they are.
          if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
              composerImpl.skipToGroupEnd();
              helperValue = helperText;
              actionsValue = keyboardActions;
              sourceValue = interactionSource;
              resolvedColors = colors;
          } else {
              // On the defaults path the caller's enabled, singleLine, maxLines and helperText are
              // kept. keyboardActions, interactionSource and colors fall back to the defaults,
              // with the colors from the theme tokens, only when not given.
              KeyboardActionsSpec.Companion.getClass();
              actionsValue = keyboardActions != null ? keyboardActions : KeyboardActionsSpec.DEFAULT;
              Object remembered = composerImpl.rememberedValue();
              JXStyleSheet.Companion.getClass();
              // A caller-supplied interaction source wins. Otherwise the remembered one is reused,
              // and one is created only while the slot is still empty.
              sourceValue = interactionSource != null ? interactionSource : (InteractionSource) (remembered == empty ? InteractionSources.create(composerImpl) : remembered);
              long borderColor = AppColorKeys.resolve(TextFieldTokens.borderColor, composerImpl);
              long focusedBorderColor = AppColorKeys.resolve(TextFieldTokens.focusedBorderColor, composerImpl);
              long textColor = AppColorKeys.resolve(TextFieldTokens.textColor, composerImpl);
              long disabledTextColor = AppColorKeys.resolve(TextFieldTokens.disabledTextColor, composerImpl);
              long placeholderColor = AppColorKeys.resolve(TextFieldTokens.placeholderColor, composerImpl);
              long labelColor = AppColorKeys.resolve(TextFieldTokens.labelColor, composerImpl);
              long disabledLabelColor = AppColorKeys.resolve(TextFieldTokens.disabledLabelColor, composerImpl);
              long errorColor = AppColorKeys.resolve(TextFieldTokens.errorColor, composerImpl);
              long helperColor = AppColorKeys.resolve(TextFieldTokens.helperColor, composerImpl);
              long disabledHelperColor = AppColorKeys.resolve(TextFieldTokens.disabledHelperColor, composerImpl);
              long containerColor = AppColorKeys.resolve(TextFieldTokens.containerColor, composerImpl);
              long focusedContainerColor = AppColorKeys.resolve(TextFieldTokens.focusedContainerColor, composerImpl);
              long disabledContainerColor = AppColorKeys.resolve(TextFieldTokens.disabledContainerColor, composerImpl);
              long iconColor = AppColorKeys.resolve(TextFieldTokens.iconColor, composerImpl);
              DebugMarker marker = ComposeDebug.marker;
              // The token colors are resolved on this path whether or not colors was passed; they
              // are used only when colors is null.
              resolvedColors = colors != null ? colors : new TextFieldColors(borderColor, focusedBorderColor, textColor, disabledTextColor, placeholderColor, labelColor, disabledLabelColor, errorColor, helperColor,
                      disabledHelperColor, containerColor, focusedContainerColor, disabledContainerColor, iconColor);
              helperValue = helperText;
          }
          composerImpl.endDefaults();
          DebugMarker marker = ComposeDebug.marker;
          // The focus state comes from the same interaction source that is passed to the inner
          // field, so focus and decoration stay in step.
          ObservedState focused = UiWidgets.collectFocusState(sourceValue, composerImpl, 6);
          Object remembered = composerImpl.rememberedValue();
          JXStyleSheet.Companion.getClass();
          // Password visibility starts as false on the first run and is kept across recompositions
          // through the remembered slot.
          if (remembered == empty) {
              remembered = androidx.compose.runtime.d.h(Boolean.FALSE);
              composerImpl.updateRememberedValue(remembered);
          }
          ObservedState passwordVisible = (ObservedState) remembered;
          // Size ordinal 0 selects the default metrics with a height of 44.0, ordinal 1 selects
          // the large tokens, and any other ordinal stops the method through noBranch.
          int ordinal = size.ordinal();
          float height;
          if (ordinal != 0) {
              if (ordinal != 1) {
                  WhenErrors.noBranch();
                  return;
              }
              height = TextFieldTokens.largeHeight;
          } else {
              TypographyToken defaultStyle = TextFieldTokens.defaultTextStyle;
              height = 44.0F;
          }
          int paddingOrdinal = size.ordinal();
          float horizontalPadding;
          if (paddingOrdinal != 0) {
              if (paddingOrdinal != 1) {
                  WhenErrors.noBranch();
                  return;
              }
              horizontalPadding = TextFieldTokens.largePadding;
          } else {
              horizontalPadding = TextFieldTokens.defaultPadding;
          }
          // The style lookups are wrapped in replace groups. An unexpected ordinal throws from
          // unexpectedBranch instead of returning.
          int styleOrdinal = size.ordinal();
          TextStyleSpec textStyle;
          if (styleOrdinal != 0) {
              if (styleOrdinal != 1) {
                  throw GroupErrors.unexpectedBranch(composerImpl, -1077878046, false);
              }
              composerImpl.beginReplaceGroup(-1077873154);
              textStyle = AppTypographyKeys.resolve(TextFieldTokens.largeTextStyle, composerImpl);
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-1077875490);
              textStyle = AppTypographyKeys.resolve(TextFieldTokens.defaultTextStyle, composerImpl);
              composerImpl.endGroup(false);
          }
          int placeholderOrdinal = size.ordinal();
          TextStyleSpec placeholderStyle;
          if (placeholderOrdinal != 0) {
              if (placeholderOrdinal != 1) {
                  throw GroupErrors.unexpectedBranch(composerImpl, -210711337, false);
              }
              composerImpl.beginReplaceGroup(-210706073);
              placeholderStyle = AppTypographyKeys.resolve(TextFieldTokens.largePlaceholderStyle, composerImpl);
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-210708601);
              placeholderStyle = AppTypographyKeys.resolve(TextFieldTokens.defaultPlaceholderStyle, composerImpl);
              composerImpl.endGroup(false);
          }
          int spacingOrdinal = size.ordinal();
          float iconSpacing;
          if (spacingOrdinal != 0) {
              if (spacingOrdinal != 1) {
                  WhenErrors.noBranch();
                  return;
              }
              iconSpacing = TextFieldTokens.largeIconSpacing;
          } else {
              iconSpacing = TextFieldTokens.defaultIconSpacing;
          }
          VisualTransform transform;
          // Input is masked only for a Password input while passwordVisible is false; every other
          // case uses the NONE transform.
          if (inputType == InputType.Password && !(Boolean) passwordVisible.getValue()) {
              transform = new PasswordMask();
          } else {
              VisualTransform.Companion.getClass();
              transform = VisualTransforms.NONE;
          }
          AlignmentDefaults.Companion.getClass();
          HorizontalAlignment columnAlignment = Alignments.columnAlignment;
          // Everything is laid out in one column: an optional label row, the field, and an
          // optional helper row.
          ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.columnArrangement, columnAlignment, composerImpl, 0);
          int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionLocalMap locals = composerImpl.currentLocals();
          LayoutModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
          Function0.Companion.getClass();
          Function0 constructor = NodeSetters.constructor;
          composerImpl.startNode();
          if (composerImpl.inserting) {
              composerImpl.createNode(constructor);
          } else {
              composerImpl.useNode();
          }
          Function2 setPolicy = NodeSetters.setPolicy;
          NodeUpdates.update(composerImpl, columnPolicy, setPolicy);
          Function2 setLocals = NodeSetters.setLocals;
          NodeUpdates.update(composerImpl, locals, setLocals);
          Integer keyHashValue = keyHash;
          Function2 setKeyHash = NodeSetters.setKeyHash;
          NodeUpdates.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
          Function1 initializer = NodeSetters.initialize;
          NodeUpdates.applyInitializer(composerImpl, initializer);
          Function2 setModifier = NodeSetters.setModifier;
          NodeUpdates.update(composerImpl, materialized, setModifier);
          // The label row is built only when label is non-empty, and label must be non-null here.
          // An empty label produces an empty replace group, so the slot layout stays the same
          // shape.
          if (label.length() > 0) {
              composerImpl.beginReplaceGroup(-995195488);
              float labelSpacing = TextFieldTokens.labelSpacing;
              SpacedArrangement labelArrangement = new SpacedArrangement(labelSpacing, true, new AlignmentFunction(1));
              EmptyModifier emptyModifier = LayoutModifier.Companion;
              RowPolicy labelRowPolicy = RowLayouts.policy(labelArrangement, Alignments.rowAlignment, composerImpl, 54);
              int labelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
              CompositionLocalMap labelLocals = composerImpl.currentLocals();
              LayoutModifier labelModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
              composerImpl.startNode();
              if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
              } else {
                  composerImpl.useNode();
              }
              NodeUpdates.update(composerImpl, labelRowPolicy, setPolicy);
              NodeUpdates.update(composerImpl, labelLocals, setLocals);
              ComposeHelpers.applyKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
              NodeUpdates.update(composerImpl, labelModifier, setModifier);
              TextStyleSpec labelStyle = AppTypographyKeys.resolve(TextFieldTokens.labelTextStyle, composerImpl);
              // The label color follows enabled, choosing labelColor or disabledLabelColor from
              // the resolved colors.
              TextWidgets.text(label, null, enabled ? resolvedColors.labelColor : resolvedColors.disabledLabelColor, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composerImpl, dirty >> 18 & 0xe, 24576,
                      114682);
              composerImpl.beginReplaceGroup(-1976659860);
              composerImpl.endGroup(false);
              composerImpl.beginReplaceGroup(-1976659860);
              composerImpl.endGroup(false);
              composerImpl.endGroup(true);
              // A fixed gap separates the label row from the field.
              Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, TextFieldTokens.labelBottomGap));
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-1000861203);
              composerImpl.endGroup(false);
          }
          EmptyModifier emptyModifier = LayoutModifier.Companion;
          LayoutModifier fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
          // The copy replaces only the text color, which depends on enabled; the mask 16777214
          // leaves every other style argument at its default.
          TextStyleSpec fieldStyle = TextStyleSpec.copy(textStyle, enabled ? resolvedColors.textColor : resolvedColors.disabledTextColor, 0L, null, null, 0L, null, null, 0L, null, null, 0, 16777214);
          SolidBrush cursorBrush = new SolidBrush(AppColorKeys.resolve(TextFieldTokens.cursorColor, composerImpl));
          // The decoration lambda captures the resolved colors, size metrics, focus, password
          // state, slots and placeholder. The inline assignments also set colorsValue and
          // enabledValue for the restart lambda.
          ComposableLambda decoration = ComposableLambdas.rememberLambda(1807892248, new TextFieldDecoration(colorsValue = resolvedColors, enabledValue = enabled, height, horizontalPadding, focused, inputType, value, iconSpacing, passwordVisible, leadingContent, trailingContent, placeholder, placeholderStyle, onValueChange),
                  composerImpl);
          // The value and onValueChange bits (dirty & 0xe and dirty & 0x70) are forwarded, so the
          // inner field can skip on the same change checks.
          BasicInputs.textField(value, onValueChange, fieldModifier, enabledValue, fieldStyle, keyboardOptions, actionsValue, singleLine, maxLines, 0, transform, null, sourceValue, cursorBrush, decoration, composerImpl,
                  dirty & 0xe | 0x180 | dirty & 0x70 | 0x6d80c00, 199680, 5136);
          int hasHelper;
          // The helper row is shown only for non-empty helper text.
          if (helperValue.length() > 0) {
              // helperValue must be non-null here, because length() is called on it.
              hasHelper = 1;
          } else {
              hasHelper = 0;
          }
          if (hasHelper == 0) {
              composerImpl.beginReplaceGroup(-1000861203);
              composerImpl.endGroup(false);
          } else {
              composerImpl.beginReplaceGroup(-989073887);
              Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, TextFieldTokens.helperTopGap));
              LayoutModifier helperRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
              // The helper row spans the full width and uses its own row arrangement and
              // alignment.
              RowPolicy helperRowPolicy = RowLayouts.policy(Arrangements.rowArrangement, Alignments.helperRowAlignment, composerImpl, 54);
              int helperKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
              CompositionLocalMap helperLocals = composerImpl.currentLocals();
              LayoutModifier helperModifier = ModifierMaterializer.materialize(composerImpl, helperRowModifier);
              composerImpl.startNode();
              if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
              } else {
                  composerImpl.useNode();
              }
              NodeUpdates.update(composerImpl, helperRowPolicy, setPolicy);
              NodeUpdates.update(composerImpl, helperLocals, setLocals);
              ComposeHelpers.applyKeyHash(helperKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
              NodeUpdates.update(composerImpl, helperModifier, setModifier);
              float maxWeight = Float.MAX_VALUE;
              if (hasHelper != 0) {
                  composerImpl.beginReplaceGroup(-582457373);
                  // The check always passes for weight 1.0. The weight is capped at
                  // Float.MAX_VALUE and is marked to fill the remaining width.
                  if (!(1.0F > 0.0)) {
                      Checks.illegalArgument("invalid weight; must be greater than zero");
                  }
                  WeightModifier weight = new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                  TextStyleSpec helperStyle = AppTypographyKeys.resolve(TextFieldTokens.helperTextStyle, composerImpl);
                  // The helper text always uses helperColor, whatever the enabled state.
                  TextWidgets.text(helperValue, weight, colorsValue.helperColor, 0L, 0L, null, 0L, 0, false, 2, 0, helperStyle, composerImpl, 6, 24576, 114680);
                  composerImpl.endGroup(false);
              } else {
                  composerImpl.beginReplaceGroup(-582111072);
                  if (!(1.0F > 0.0)) {
                      Checks.illegalArgument("invalid weight; must be greater than zero");
                  }
                  Spacers.spacer(composerImpl, new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                  composerImpl.endGroup(false);
              }
              composerImpl.beginReplaceGroup(-594536957);
              composerImpl.endGroup(false);
              composerImpl.endGroup(true);
              composerImpl.endGroup(false);
          }
          // Closes the column node opened before the label row.
          composerImpl.endGroup(true);
      } else {
          // On a skip the caller's arguments are kept as they are, so the restart lambda receives
          // exactly what was passed.
          composerImpl.skipToGroupEnd();
          enabledValue = enabled;
          helperValue = helperText;
          actionsValue = keyboardActions;
          sourceValue = interactionSource;
          colorsValue = colors;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
          // On the run path the restart lambda receives the resolved actions, interaction source
          // and colors. A restart therefore reuses them instead of the caller's nulls.
          scope.updateScope(new TextFieldRestart(value, onValueChange, modifier, enabledValue, size, inputType, label, placeholder, helperValue, keyboardOptions, actionsValue, singleLine, maxLines, sourceValue, colorsValue, leadingContent, trailingContent, changed));
      }
  }

  /** Screen content for entering the code that was sent to the e-mail address. */
  public static final Review toReview(ReviewApiModel model) {
      // A null model throws NullPointerException before any field is read.
      model.getClass();
      String id = model.getId();
      String resourceType = model.getResourceType();
      String resourceId = model.getResourceId();
      Integer rating = model.getRating();
      String comment = model.getComment();
      Iterable media = model.getMedia();
      ArrayList list;
      // A null media list stays null, while an empty one becomes an empty list. Each element is
      // mapped in order through MediaMapper.
      if (media != null) {
          // The capacity is the collection's size when known and 10 otherwise.
          list = new ArrayList<>(CollectionSizes.sizeOrDefault(media, 10));
          for (MediaApiModel mediaModel : (Iterable<MediaApiModel>) media) {
              list.add(MediaMapper.toMedia(mediaModel));
          }
      } else {
          list = null;
      }
      String visitDate = model.getVisitDate();
      boolean recentTrip = model.getRecentTrip();
      boolean blind = model.getBlind();
      PurchaseInfo purchaseInfo = model.getPurchaseInfo();
      // Every other field is copied through unchanged into the Review constructor.
      return new Review(id, resourceType, resourceId, rating, comment, list, visitDate, recentTrip, blind, purchaseInfo);
  }

  public static final ReviewSummary toReviewSummary(TnaProductReviewApiModel model) {
      // Searches the platforms in order and stops at the first one whose platform name matches the
      // fixed string.
      Iterator<TnaProductReviewPlatformApiModel> iterator = model.getPlatforms().iterator();
      Object found;
      do {
          if (!iterator.hasNext()) {
              // If no platform matches, found is set to null and the loop is left.
              found = null;
              break;
          }
          found = iterator.next();
      } while (!kotlin.text.c_2.j(((TnaProductReviewPlatformApiModel) found).getPlatform(), "KINT5"));
      TnaProductReviewPlatformApiModel platform = (TnaProductReviewPlatformApiModel) found;
      // A missing platform yields null rather than a zero summary.
      if (platform == null) {
          return null;
      }
      int count = platform.getCount();
      float rating = platform.getRating();
      // The constructor takes rating first and count second, the reverse of the order they are
      // read in.
      return new ReviewSummary(rating, count);
  }

  public static final void checkElementIndex(int index, int size) {
      // Valid element indexes run from 0 to size - 1. With size 3, index 3 fails here.
      if (index >= 0 && index < size) {
          return;
      }
      IndexErrors.outOfBounds(Messages.formatPair("index: ", index, size, ", size: "));
  }

  public static final void checkPositionIndex(int index, int size) {
      // Position indexes may equal size. With size 3, index 3 passes and 4 fails.
      if (index >= 0 && index <= size) {
          return;
      }
      IndexErrors.outOfBounds(Messages.formatPair("index: ", index, size, ", size: "));
  }

  public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
      // Bounds are checked before order. For size 3, (4, 2) reports out of bounds, while (2, 1)
      // passes bounds and then fails as fromIndex greater than toIndex.
      if (fromIndex >= 0 && toIndex <= size) {
          if (fromIndex <= toIndex) {
              return;
          }
          Throws.illegalArgument(Messages.formatPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
          return;
      }
      // A negative fromIndex or a toIndex past size ends here, with all three values in the
      // message.
      SizeErrors.outOfBounds(size, Messages.formatRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
  }

  public static final Bundle requireSavedBundle(String key, Bundle bundle) {
      // Bundle.getBundle returns null both when the key is absent and when its value is not a
      // Bundle; both cases lead to the illegal-argument error below.
      Bundle saved = bundle.getBundle(key);
      if (saved != null) {
          return saved;
      }
      Throws.illegalArgument(ComposeHelpers.concat("No valid saved state was found for the key '", key,
              "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
      return null;
  }

  /**
   * Strips the trailing zero bits of x and halves z modulo the modulus the same number of times.
   * Returns the updated carry of z.
   */
  public static int modInverseWords(int len, int carry, int[] modulus, int[] x, int[] z) {
      // z and modulus span modulus.length words, while x is handled only over its first len words.
      // The caller shrinks len as the high words of x empty.
      int length = modulus.length;
      int shifts = 0;
      int first;
      // Whole zero low words of x are removed one at a time by moving every word down one place
      // and adding 32 to shifts. x must have a nonzero word within len for this loop to end.
      while (true) {
          first = x[0];
          if (first != 0) {
              break;
          }
          int pos = len;
          int prev = 0;
          while (--pos >= 0) {
              int next = x[pos];
              x[pos] = prev;
              prev = next;
          }
          shifts += 32;
      }
      int zeros = 0;
      // Counts the trailing zero bits of the now nonzero lowest word.
      while ((first & 1) == 0) {
          first >>>= 1;
          zeros++;
      }
      if (zeros > 0) {
          int prev = 0;
          while (--len >= 0) {
              int next = x[len];
              // Java masks shift counts to five bits, so prev << -zeros equals prev << (32 -
              // zeros); this carries each higher word's low bits into the word below.
              x[len] = prev << -zeros | next >>> zeros;
              prev = next;
          }
          shifts += zeros;
      }
      // z is halved once per removed bit. When z is odd, the odd modulus is added or subtracted,
      // picked by the sign of carry, to make it even, and the carry's low bit fills the top bit
      // during the shift. Example: modulus 7, x = 4, z = 1 gives x = 1 after two shifts, and z
      // goes to 4 then 2 modulo 7, and 4 times 2 is 1 modulo 7.
      for (int step = 0; step < shifts; step++) {
          if ((z[0] & 1) != 0) {
              carry = (carry < 0 ? NatMath.addTo(length, modulus, z) : NatMath.subFrom(length, modulus, z)) + carry;
          }
          int prev = carry;
          int pos = length;
          while (--pos >= 0) {
              int next = z[pos];
              z[pos] = prev << 31 | next >>> 1;
              prev = next;
          }
      }
      // The returned carry is the signed high part of z; a negative value means the modulus must
      // still be added once to bring z into range.
      return carry;
  }

  /** Writes the inverse of x modulo the odd modulus into result. */
  public static void modInverse(int[] modulus, int[] x, int[] result) {
      int length = modulus.length;
      // Zero has no inverse and ends in the illegal-argument error at the end. A value of one is
      // its own inverse and is copied directly.
      if (!NatMath.isZero(length, x)) {
          if (NatMath.isOne(length, x)) {
              System.arraycopy(x, 0, result, 0, length);
              return;
          }
          // u starts as x with coefficient 1 and v as the modulus with coefficient 0. The loop
          // keeps each coefficient times x congruent to u or v modulo the modulus, so the
          // coefficient of whichever side reaches one is the inverse.
          int[] u = new int[length];
          System.arraycopy(x, 0, u, 0, length);
          int[] uCoeff = new int[length];
          uCoeff[0] = 1;
          int uCarry;
          // An even x has its factors of two removed at once, so u is odd when it first meets v.
          if ((1 & u[0]) == 0) {
              uCarry = modInverseWords(length, 0, modulus, u, uCoeff);
          } else {
              uCarry = 0;
          }
          if (NatMath.isOne(length, u)) {
              // A negative carry means the coefficient is below zero, so adding the modulus once
              // gives the non-negative result.
              if (uCarry < 0) {
                  NatMath.add(modulus.length, uCoeff, modulus, result);
                  return;
              }
              System.arraycopy(uCoeff, 0, result, 0, modulus.length);
              return;
          }
          int[] v = new int[length];
          System.arraycopy(modulus, 0, v, 0, length);
          int[] vCoeff = new int[length];
          int len = length;
          int vCarry = 0;
          while (true) {
              int top = len - 1;
              // Shrinks the working length while both top words are zero, so later comparisons and
              // subtractions touch fewer words.
              if (u[top] == 0 && v[top] == 0) {
                  len--;
                  continue;
              }
              // Subtracting the smaller odd value from the larger leaves an even value, so
              // modInverseWords always removes at least one bit. The coefficients are subtracted
              // the same way and their carries combined. x must be coprime to the modulus, because
              // the loop ends only when u or v reaches one.
              if (NatMath.greaterOrEqual(len, u, v)) {
                  NatMath.subFrom(len, v, u);
                  uCarry = modInverseWords(len, NatMath.subFrom(length, vCoeff, uCoeff) - vCarry + uCarry, modulus, u, uCoeff);
                  if (NatMath.isOne(len, u)) {
                      if (uCarry < 0) {
                          NatMath.add(modulus.length, uCoeff, modulus, result);
                          return;
                      }
                      System.arraycopy(uCoeff, 0, result, 0, modulus.length);
                      return;
                  }
                  continue;
              }
              // This branch mirrors the u branch with the roles of u and v swapped.
              NatMath.subFrom(len, u, v);
              vCarry = modInverseWords(len, NatMath.subFrom(length, uCoeff, vCoeff) - uCarry + vCarry, modulus, v, vCoeff);
              if (NatMath.isOne(len, v)) {
                  if (vCarry < 0) {
                      NatMath.add(modulus.length, vCoeff, modulus, result);
                      return;
                  }
                  System.arraycopy(vCoeff, 0, result, 0, modulus.length);
                  return;
              }
          }
      }
      Throws.illegalArgument("'x' cannot be 0");
  }

  /** Closes groups until the writer is inside the group containing the given index. */
  public static final void endGroupsTo(SlotWriter writer, NodeApplier applier, int index) {
      while (true) {
          int parent = writer.parent;
          // Stops once index lies strictly between the current parent and its group end, or when
          // both the parent and the index are 0 at the root.
          if (index > parent && index < writer.groupEnd || parent == 0 && index == 0) {
              return;
          }
          // The writer skips to the group's end before endGroup closes it. When the closed group's
          // parent is a node, applier.up moves the applier out of it as well, so the applier's
          // current node matches the writer.
          writer.skipToGroupEnd();
          if (writer.isNode(writer.parent)) {
              applier.up();
          }
          writer.endGroup();
      }
  }

  public static final Bundle toBundle(LinkedHashMap map) {
      Bundle bundle = new Bundle();
      // Entries are visited in the map's insertion order. A null key fails at getClass with
      // NullPointerException.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String key = (String) entry.getKey();
          Object value = entry.getValue();
          key.getClass();
          // The type tests run from most specific to least, so Float, Double, Integer and Long
          // keep their types. Any other Number is stored as a long, for example a Short 5 becomes
          // 5L and a BigDecimal 2.7 becomes 2L.
          if (value instanceof Float) {
              bundle.putFloat(key, ((Number) value).floatValue());
              continue;
          }
          if (value instanceof Double) {
              bundle.putDouble(key, ((Number) value).doubleValue());
              continue;
          }
          if (value instanceof Integer) {
              bundle.putInt(key, ((Number) value).intValue());
              continue;
          }
          if (value instanceof Long) {
              bundle.putLong(key, ((Number) value).longValue());
              continue;
          }
          if (value instanceof Number) {
              bundle.putLong(key, ((Number) value).longValue());
              continue;
          }
          // Non-numeric values are stored as their toString text, and null values are left out of
          // the bundle.
          if (value != null) {
              bundle.putString(key, value.toString());
          }
      }
      return bundle;
  }

  public static final Map toMap(Bundle bundle) {
      // A null bundle returns NoEntries.INSTANCE instead of a new map.
      if (bundle == null) {
          NoEntries empty = NoEntries.INSTANCE;
          empty.getClass();
          return empty;
      }
      Map map = new LinkedHashMap<>();
      // Each key is copied with its raw value in the order of the bundle's key set. A round trip
      // through toBundle therefore gives back strings for non-numeric values and longs for other
      // Numbers.
      for (String key : bundle.keySet()) {
          map.put(key, bundle.get(key));
      }
      return map;
  }

  /** Encodes a nullable boolean as 1, 0 or -1 for null. */
  public static byte toByte(Boolean value) {
      // Gives 1 for TRUE, 0 for FALSE and -1 for null.
      if (value != null) {
          if (!value) {
              return 0;
          }
          return 1;
      }
      return -1;
  }

  public static Boolean fromByte(byte value) {
      // Reverses toByte: 0 gives FALSE, 1 gives TRUE, and any other byte, including -1 and 2,
      // gives null.
      if (value != 0) {
          if (value != 1) {
              return null;
          }
          return Boolean.TRUE;
      }
      return Boolean.FALSE;
  }

}
