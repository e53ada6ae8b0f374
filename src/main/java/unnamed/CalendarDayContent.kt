/*
 * Draws one calendar list cell for a position inside a composable list. The cell is either a date
 * cell or a back or forward icon button. invoke unpacks its four untyped arguments and folds
 * change flags for the item scope and the position. It then either composes the cell inside a
 * replace group or skips to the group end. A date cell's colors depend on whether its date equals
 * the today field, equals LocalDate.now(), or neither, and a date click goes through a remembered
 * callback bound to that item.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * 달력 목록에서 [position]에 해당하는 항목 하나를 그립니다.
 */
class CalendarDayContent(
   @JvmField val items: List<*>,
   @JvmField val today: LocalDate,
   @JvmField val onDateClick: Function1<*, *>,
   @JvmField val onOtherClick: Function0<*>,
) : FourArgLambda {

   override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
      val itemScope = item as ListItemScope
      val position = (index as Number).toInt()
      val slotComposer = composer as SlotComposer
      val changedFlags = (changed as Number).toInt()
      // When bits 0x6 of changed are unset, the composer is asked whether the item scope changed,
      // which records 4 if it did and 2 if not.
      var dirty = if ((changedFlags and 6) == 0) {
         (if ((slotComposer as SlotComposerImpl).changed(itemScope)) 4 else 2) or changedFlags
      } else {
         changedFlags
      }
      // The same applies to position in bits 0x30, which records 32 if it changed and 16 if not.
      if ((changedFlags and 0x30) == 0) {
         dirty = dirty or (if ((slotComposer as SlotComposerImpl).changedInt(position)) 32 else 16)
      }
      // Skipping is possible only when the masked bits equal 146 (0x80 + 0x10 + 0x02), that is,
      // both arguments unchanged with bit 1 clear; for example, dirty 0x92 gives shouldRun false.
      val shouldRun = (dirty and 0x93) != 146
      val composerImpl = slotComposer as SlotComposerImpl
      if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
         // position must index into items, and every entry must be a DayItem.
         val dayItem = items[position] as DayItem
         composerImpl.startReplaceGroup(-63312762)
         if (dayItem is DateOptionItem) {
            composerImpl.startReplaceGroup(-63248965)
            val date = dayItem.date
            val isCurrent = date == today
            val dayColors: DayColors
            // The today match is checked first, so a date that equals both today and
            // LocalDate.now() gets highlight for both border and text.
            if (isCurrent) {
               composerImpl.startReplaceGroup(275059299)
               val local = AppColorsLocal.local
               val borderColor = (composerImpl.consume(local) as AppColors).highlight
               val textCharacterColor = (composerImpl.consume(local) as AppColors).highlight
               dayColors = DayColors(borderColor, textCharacterColor)
               composerImpl.endGroup(false)
            } else if (date == LocalDate.now()) {
               composerImpl.startReplaceGroup(275062848)
               val borderColor = ColorTokens.plain
               val textCharacterColor = (composerImpl.consume(AppColorsLocal.local) as AppColors).highlight
               dayColors = DayColors(borderColor, textCharacterColor)
               composerImpl.endGroup(false)
            } else {
               composerImpl.startReplaceGroup(275065345)
               val local = AppColorsLocal.local
               val borderColor = (composerImpl.consume(local) as AppColors).surface
               val textCharacterColor = (composerImpl.consume(local) as AppColors).surface
               dayColors = DayColors(borderColor, textCharacterColor)
               composerImpl.endGroup(false)
            }
            // The Sunday check comes before the today check, so a selected Sunday still uses
            // sundayText.
            val dateColor = if (date.dayOfWeek == DayOfWeek.SUNDAY) {
               composerImpl.startReplaceGroup(275071552)
               val color = (composerImpl.consume(AppColorsLocal.local) as AppColors).sundayText
               composerImpl.endGroup(false)
               color
            } else if (isCurrent) {
               composerImpl.startReplaceGroup(275074242)
               val color = (composerImpl.consume(AppColorsLocal.local) as AppColors).primaryText
               composerImpl.endGroup(false)
               color
            } else {
               composerImpl.startReplaceGroup(275076800)
               val color = (composerImpl.consume(AppColorsLocal.local) as AppColors).defaultText
               composerImpl.endGroup(false)
               color
            }
            val style = DayStyle(dateColor, dayColors)
            val clickChanged = composerImpl.changed(onDateClick)
            // Using or instead of || makes both changed calls run on every pass.
            val needsUpdate = composerImpl.changed(dayItem) or clickChanged
            var onClick = composerImpl.rememberedValue()
            // The click callback is rebuilt only when onDateClick or the item changed, or when the
            // slot is still empty; otherwise the remembered one is reused.
            if (needsUpdate || onClick === ComposerSentinels.EMPTY) {
               onClick = BoundCallback(2, onDateClick, dayItem)
               composerImpl.updateRememberedValue(onClick)
            }
            CalendarComposables.DateHeader(dayItem.date, style, !isCurrent, onClick as Function0<*>, composerImpl, 0)
            composerImpl.endGroup(false)
         } else {
            // Items that are not dates must be LeftSelectOption or TrailingOption, and both
            // buttons share onOtherClick; any other kind throws.
            val isLeading = dayItem is LeftSelectOption
            if (isLeading) {
               composerImpl.startReplaceGroup(-62021303)
               CalendarComposables.BackIconButton(onOtherClick, composerImpl, 0)
               composerImpl.endGroup(false)
            } else {
               if (dayItem !is TrailingOption) {
                  throw CodegenHelpers.noBranchError(composerImpl, 275052317, false)
               }
               composerImpl.startReplaceGroup(-61851640)
               CalendarComposables.ForwardIconButton(onOtherClick, composerImpl, 0)
               composerImpl.endGroup(false)
            }
         }
         // This closes the group opened before the type check, on every branch.
         composerImpl.endGroup(false)
      } else {
         composerImpl.skipToGroupEnd()
      }
      return Unit
   }
}
