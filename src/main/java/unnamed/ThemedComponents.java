/*
 * Provides menu building blocks for Compose: a default palette, a shadowed and scrollable column
 * container, a sheet that fills in default arguments and puts the caller's items in that
 * container, and a checkable row button whose colors follow its checked flag. Each composable
 * opens a restart group and folds its parameters into the changed bitmask. It skips the body when
 * every tracked parameter reports "same", and otherwise emits its layout nodes. It then registers
 * a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ThemedComponents {
   public static final MenuPalette defaultPalette;

   static {
      StateOverride override = StateOverride.Inherit;
      ThemeRef theme = ThemeHolder.current;
      StateOverride override1 = StateOverride.Inherit;
      StateOverride override2 = StateOverride.Inherit;
      ColorUtils2.Companion.getClass();
      long surfaceColor = ColorUtils2.defaultSurface;
      long contentColor = ColorUtils2.defaultContent;
      // Disabled text and disabled icons both use the content color at 38% alpha.
      long disabledText = ColorUtils2.withAlpha(contentColor, 0.38F);
      long disabledIcon = ColorUtils2.withAlpha(contentColor, 0.38F);

      // The content color is passed twice, so enabled text and enabled icons share one color,
      // while the container uses the surface color.
      defaultPalette = new MenuPalette(surfaceColor, contentColor, contentColor, disabledText, disabledIcon);
   }

   public static final void drawTitledContainer(MenuPalette palette, Modifier modifier, ContentLambda content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-527864079);
      int maskedChanged;
      // Parameter slots are three bits wide: bits 1-2 for palette, 0x30 for modifier and 0x180 for
      // content. A zero slot is filled by asking the composer. content is compared by instance,
      // not by equality.
      if ((changed & 6) == 0) {
         maskedChanged = (impl.changed(palette) ? 4 : 2) | changed;
      } else {
         maskedChanged = changed;
      }
      if ((changed & 0x30) == 0) {
         maskedChanged |= impl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         maskedChanged |= impl.changedInstance(content) ? 256 : 128;
      }
      // 0x93 is 147, the same skip test used elsewhere: all three slots must report "same" and bit
      // 0 must be clear.
      if (ComposeJavaJoins.shouldExecute(impl, maskedChanged & 1, (maskedChanged & 0x93) != 146)) {
         OpaqueKey key = ColorTokens.defaultKey;
         VerticalAlignment itemAlignment = MenuTokens.itemVerticalAlignment;
         // The caller's modifier gets a shadow with a 4-unit rounded shape, then a background in
         // palette.container clipped to a rectangle.
         Modifier background = Backgrounds.background(Shadows.shadow(3.0F, 28, modifier, Shapes.rounded(4.0F)), palette.container, LayoutHelpers.rectangle);
         IntrinsicMode intrinsicMode = IntrinsicMode.Min;
         // Width follows the minimum intrinsic width, vertical padding comes from MenuTokens, and
         // a scroll state obtained through the composer makes the column scroll vertically.
         Modifier scrollable = ComposeSupport.verticalScroll(
                 LayoutHelpers.paddingSymmetric(IntrinsicSizing.minWidth(background), 0.0F, MenuTokens.verticalPadding, 1),
                 ComposeSupport.rememberScroll(impl), 14);
         // Moves content's slot (bits 7-9) up three places to bits 10-12.
         int contentFlags = maskedChanged << 3 & 0x1c00;
         Alignments.Companion.getClass();
         Alignment.Horizontal start = AlignmentValues.horizontalStart;
         ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, start, impl, 0);
         int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeNodes.materialize(impl, scrollable);
         UiNode.Companion.getClass();
         Function0 constructor = UiNodeSetters.create;
         // During first composition a new node is created from the constructor. On later passes
         // the existing node is reused.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }
         NodeUpdates.set(impl, policy, UiNodeSetters.setMeasurePolicy);
         NodeUpdates.set(impl, locals, UiNodeSetters.setLocalMap);
         // The key hash is written only when it differs from the node's current value. The other
         // setters are applied through NodeUpdates.set.
         NodeUpdates.setIfChanged(impl, keyHash, UiNodeSetters.setKeyHash);
         NodeUpdates.applyUpdater(impl, UiNodeSetters.onAttach);
         NodeUpdates.set(impl, materialized, UiNodeSetters.setModifier);
         // Shifting right by 6 lands content's bits in slot 1, and 6 marks the scope slot. For
         // example, content reported "same" gives 128, then 1024, then 16, and finally 22.
         Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
         content.invoke(ColumnScopeImpl.INSTANCE, impl, contentChanged);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // On restart the same palette, modifier, content and original changed flags are passed
         // back in.
         scope.updateScope(new RestartLambda(palette, modifier, content, changed, 8, false));
      }
   }

   public static final void drawSheet(Modifier modifier, MenuPalette palette, Function1 function, Composer composer, int changed, int changed1) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-625529233);

      // Bit 1 of changed1 means modifier was omitted, and bit 2 means palette was omitted. An
      // omitted parameter is marked static (6 or 0x30) instead of being compared.
      int i = changed1 & 1;
      int maskedChanged = i != 0 ? changed | 6 : (impl.changed(modifier) ? 4 : 2) | changed;

      int j = changed1 & 2;
      // function is always compared by instance, since it has no default.
      maskedChanged = (j != 0 ? maskedChanged | 0x30 : maskedChanged | (impl.changed(palette) ? 32 : 16)) | (impl.changedInstance(function) ? 256 : 128);

      if (ComposeJavaJoins.shouldExecute(impl, maskedChanged & 1, (maskedChanged & 0x93) != 146)) {
         // Defaults are substituted only when the body runs. A skipped pass keeps whatever it was
         // given.
         if (i != 0) {
            modifier = Modifier.Companion;
         }
         if (j != 0) {
            palette = defaultPalette;
         }

         OpaqueKey key = ColorTokens.defaultKey;
         // The caller's function and the palette are wrapped in a MenuContentLambda remembered
         // under key -250345048. The flag mapping moves modifier's slot to slot 1 and palette's
         // slot to slot 0, and 0x180 marks the content as static. For example, modifier changed
         // (4), palette same (16) and function same (128) give 148, which maps to 32 | 2 | 384 =
         // 418.
         drawTitledContainer(palette, modifier, ComposeSupport.lambdaOf(-250345048, new MenuContentLambda(0, function, palette), impl), impl,
                 maskedChanged << 3 & 0x70 | (maskedChanged >> 3 & 0xe | 0x180));
      } else {
         impl.skipToGroupEnd();
      }
      // Captures the values that may have been defaulted. Because changed1 is also passed on, a
      // restart resolves the defaults again.
      Modifier finalModifier = modifier;
      MenuPalette finalPalette = palette;
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(finalModifier, finalPalette, function, changed, changed1));
      }
   }

   /**
    * Draws one menu row. Clicking it calls the remembered ClickLambda built from function and
    * checked. An optional icon and the title follow, colored by checked.
    */
   public static final void drawCheckableButton(String title, boolean checked, MenuPalette palette, Modifier modifier, ThreeArgLambda icon, Function0 function, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-2001167027);

      int maskedChanged;
      // Six parameter slots from 0x6 up to 0x30000 are filled in the same way as in the other
      // composables. icon and function are compared by instance.
      if ((changed & 6) == 0) {
         maskedChanged = (impl.changed(title) ? 4 : 2) | changed;
      } else {
         maskedChanged = changed;
      }
      if ((changed & 0x30) == 0) {
         maskedChanged |= impl.changed(checked) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         maskedChanged |= impl.changed(palette) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         maskedChanged |= impl.changed(modifier) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         maskedChanged |= impl.changedInstance(icon) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         maskedChanged |= impl.changedInstance(function) ? 131072 : 65536;
      }

      // 74898 is the "same" bit of every one of the six slots (bits 1, 4, 7, 10, 13 and 16) with
      // bit 0 clear.
      if (ComposeJavaJoins.shouldExecute(impl, maskedChanged & 1, (0x12493 & maskedChanged) != 74898)) {
         OpaqueKey key = ColorTokens.defaultKey;
         VerticalAlignment itemAlignment = MenuTokens.itemVerticalAlignment;
         float spacing = MenuTokens.itemSpacing;
         SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new AlignFunction(1));
         // The click callback is rebuilt only when checked or function was found changed here, or
         // when nothing has been remembered yet.
         int invalid = ((maskedChanged & 0x70) == 32 ? 1 : 0) | ((0x70000 & maskedChanged) == 131072 ? 1 : 0);
         Object onClick = impl.rememberedValue();
         Composer.Companion.getClass();
         if (invalid != 0 || onClick == ComposerConstants.EMPTY) {
            onClick = new ClickLambda(0, function, checked);
            impl.updateRememberedValue(onClick);
         }
         // The row is made clickable with its title and checked state, fills the full width, is
         // constrained with 112, 48, 280 and 48, and is padded with the item spacing.
         Modifier rowModifier = LayoutHelpers.paddingSymmetric(
                 SizeModifiers.sizeIn(SizeModifiers.fillWidth(Clickables.clickableItem(title, checked, modifier, (Function0) onClick, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F),
                 spacing, 0.0F, 2);
         RowPolicy rowPolicy = RowLayout.measurePolicy(arrangement, itemAlignment, impl, 54);
         int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeNodes.materialize(impl, rowModifier);
         UiNode.Companion.getClass();
         Function0 constructor = UiNodeSetters.create;
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }
         Function2 setPolicy = UiNodeSetters.setMeasurePolicy;
         NodeUpdates.set(impl, rowPolicy, setPolicy);
         Function2 setLocals = UiNodeSetters.setLocalMap;
         NodeUpdates.set(impl, locals, setLocals);
         Integer boxedHash = keyHash;
         Function2 setHash = UiNodeSetters.setKeyHash;
         NodeUpdates.setIfChanged(impl, boxedHash, setHash);
         Function1 onAttach = UiNodeSetters.onAttach;
         NodeUpdates.applyUpdater(impl, onAttach);
         Function2 setModifier = UiNodeSetters.setModifier;
         NodeUpdates.set(impl, materialized, setModifier);
         // The null and non-null branches use different group keys, so the composer treats an icon
         // appearing or disappearing as a structural change.
         if (icon == null) {
            impl.startReplaceGroup(-1597947094);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-1597947093);
            EmptyModifier iconBase = Modifier.Companion;
            float iconPadding = MenuTokens.iconPadding;
            Modifier iconModifier = SizeModifiers.paddingOf(iconBase, iconPadding, 0.0F, iconPadding, iconPadding, 2);
            Alignments.Companion.getClass();
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentValues.boxAlignment, false);
            int iconKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
            CompositionLocalMap iconLocals = impl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposeNodes.materialize(impl, iconModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }
            // The icon sits in a nested box node that reuses the row's node constructor and
            // setters.
            NodeUpdates.set(impl, boxPolicy, setPolicy);
            NodeUpdates.set(impl, iconLocals, setLocals);
            NodeUpdateHelpers.setHashAndUpdate(iconKeyHash, impl, setHash, impl, onAttach);
            NodeUpdates.set(impl, iconMaterialized, setModifier);
            // A checked row uses palette.icon, and an unchecked row uses disabledIcon.
            long iconColor = checked ? palette.icon : palette.disabledIcon;
            icon.invoke(new ColorUtils2(iconColor), impl, 0);
            impl.endNode();
            impl.endReplaceGroup();
         }
         // The text color follows the same rule, choosing between palette.text and disabledText.
         long textColor = checked ? palette.text : palette.disabledText;
         int textFlag = MenuTokens.textFlag;
         long textSize = MenuTokens.textSize;
         FontWeightValue textWeight = MenuTokens.textWeight;
         long textLineHeight = MenuTokens.textLineHeight;
         long textLetterSpacing = MenuTokens.textLetterSpacing;
         TextStyleSpec style = new TextStyleSpec(textColor, textSize, textWeight, textLetterSpacing, textFlag, textLineHeight, null, 16613240);
         EmptyModifier textBase = Modifier.Companion;
         // A weight of 1 with fill set lets the title take the row width that the icon leaves
         // free.
         WeightModifier weight = new WeightModifier(1.0F, true);
         textBase.getClass();
         // maskedChanged & 0xe passes the title's own change slot through to Text's first
         // parameter.
         ComposeNodes.Text(title, weight, style, null, 0, false, 1, 0, null, impl, maskedChanged & 0xe | 0x180000, 952);
         // Closes the row node opened by startReusableNode above.
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // On restart the same six arguments and the original changed flags are passed back in.
         scope.updateScope(new ItemRestartLambda(title, checked, palette, modifier, icon, function, changed, 1));
      }
   }
}
