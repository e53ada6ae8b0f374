/*
 * Holds many small one-argument functions in one class, chosen by a case index fixed at
 * construction. invoke casts its argument to the type that case expects and returns the computed
 * value. The cases pick ids and section types off UI models, pack and unpack two-float offsets,
 * build an enter/exit transition pair, choose a query delay, look up serializers, rewrite regex
 * matches and read distinct ids from a database. Case 10 creates instances of this same class with
 * index 8 and 9 as its offset functions. An argument of the wrong type for the index fails with
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.bridero.kint5.data.database.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Picks the branch in invoke. It never changes after construction, so each instance always
     * performs the same conversion.
     */
    public final int caseIndex;

    public ActionDispatcher3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object sourceParams) {
        Object value;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 2 return the model's id, while 1 and 3 return a fixed section type.
                // In 1 and 3 the argument is used only by the cast, which still rejects any other
                // type.
                PopularPoiUiModel source = (PopularPoiUiModel) sourceParams;
                value = source.id;
                break;
            case 1:
                PopularPoiUiModel source2 = (PopularPoiUiModel) sourceParams;
                value = SectionType.POPULAR_POIS;
                break;
            case 2:
                PopularTnaUiModel data = (PopularTnaUiModel) sourceParams;
                value = data.id;
                break;
            case 3:
                PopularTnaUiModel data2 = (PopularTnaUiModel) sourceParams;
                value = SectionType.POPULAR_TNAS;
                break;
            case 6:
                UpcomingUiModel upcoming = (UpcomingUiModel) sourceParams;
                value = upcoming.page;
                break;
            case 8:
                // Case 8 returns its argument unchanged and case 9 negates it, so an input of 120
                // gives 120 and -120 respectively. Case 10 uses them as its enter and exit offset
                // functions.
                Integer initial = (Integer) sourceParams;
                value = initial;
                break;
            case 9:
                Integer initialOffset = (Integer) sourceParams;
                value = Integer.valueOf(-initialOffset.intValue());
                break;
            case 10:
                TransitionScope state = (TransitionScope) sourceParams;
                ActionDispatcher3 enterTransition = new ActionDispatcher3(8);
                TwoWayConverter converter = AnimationSpecsKt.sharedAxisPair;
                Map map = AnimationSpecDefaults.defaultValues;
                // Enter and exit use the same spring settings but opposite offset functions. Each
                // is extended with a second offset transition through plus before both are paired.
                Enter overrideEnter = AnimationSpecsKt.animatedEnter(ReviewScreenKt.springSpec(0.0f, 400.0f, 1, new PointOffset(4294967297L)), enterTransition)
                        .plus(AnimationSpecsKt.enterOffsetTransition(null, 3));
                ActionDispatcher3 exitTransition = new ActionDispatcher3(9);
                Exit overrideExit2 = AnimationSpecsKt.animatedExit(ReviewScreenKt.springSpec(0.0f, 400.0f, 1, new PointOffset(4294967297L)), exitTransition)
                        .plus(AnimationSpecsKt.enterOffsetAnimation(null, 3));
                value = new TransitionPair(overrideEnter, overrideExit2);
                break;
            case 12:
                String query2 = (String) sourceParams;
                long delay;
                // An empty query yields a zero Duration and any other text yields 500 ms. Typing
                // "a" therefore waits half a second, while clearing the field acts at once.
                if (query2.length() == 0) {
                    PrivateConstructorMarker delayduration = Duration.Companion;
                    delay = Durations.toDuration(0, DurationUnit.MILLISECONDS);
                } else {
                    PrivateConstructorMarker delayduration2 = Duration.Companion;
                    delay = Durations.toDuration(500, DurationUnit.MILLISECONDS);
                }
                long delay5 = delay;
                value = new Duration(delay5);
                break;
            case 13:
                WorkSpecStatement statement9 = (WorkSpecStatement) sourceParams;
                WorkSpecColumn[] columns4 = WorkSpecBinder.columns;
                WorkSpecFloatColumn column = WorkSpecColumns.flagColumn;
                Unit unit = Unit.INSTANCE;
                // Sets the flag column to Unit and returns that same Unit.
                statement9.set(column, unit);
                value = unit;
                break;
            case 14:
                Offset offset2 = (Offset) sourceParams;
                long packedOffset = offset2.packedValue;
                // Unspecified offsets map to the shared unspecified vector
                value = (0x7fffffff7fffffffL & packedOffset) != 9205357640488583168L
                        ? new AnimationVector2(Float.intBitsToFloat((int) (packedOffset >> 32)),
                                Float.intBitsToFloat((int) (0xffffffffL & offset2.packedValue)))
                        : Vectors.unspecified;
                break;
            case 15:
                AnimationVector2 vector = (AnimationVector2) sourceParams;
                long highBits = Float.floatToRawIntBits(vector.v1);
                // Inverse of case 14: v1's raw bits go to the high 32 bits and v2's to the low 32.
                // The low half is masked so a negative v2 cannot sign-extend over v1. For example,
                // v1 = 1.0f and v2 = 0f give 0x3F80000000000000. This case returns directly
                // instead of breaking.
                long packedVector = Float.floatToRawIntBits(vector.v2) & 0xffffffffL | highBits << 32;
                return new Offset(packedVector);
            case 16:
                // True exactly when the argument is null.
                value = (Boolean) (sourceParams == null);
                break;
            case 17:
                Options options = (Options) sourceParams;
                options.enabled = true;
                value = Unit.INSTANCE;
                break;
            case 18:
                KClassRef para = (KClassRef) sourceParams;
                // When the lookup finds nothing, an interface type falls back to a
                // PolymorphicSerializer and any other type yields null.
                KSerializer kSerializer = SerializersKt.b(para);
                if (kSerializer == null) {
                    kSerializer = AppUtils.getJavaClass(para).isInterface() ? new PolymorphicSerializer(para) : null;
                }
                value = (KSerializer) kSerializer;
                break;
            case 19:
                KClassRef kClass = (KClassRef) sourceParams;
                KSerializer candidate2 = SerializersKt.b(kClass);
                if (candidate2 == null) {
                    candidate2 = AppUtils.getJavaClass(kClass).isInterface() ? new PolymorphicSerializer(kClass) : null;
                }
                // Only a serializer that was found is passed to BuiltinSerializersKt.b; otherwise
                // the result stays null.
                if (candidate2 != null) {
                    value = BuiltinSerializersKt.b(candidate2);
                } else {
                    value = null;
                }
                break;
            case 20:
                CurrencyItem sourcePrice = (CurrencyItem) sourceParams;
                value = sourcePrice.currency.getIso();
                break;
            case 21:
                LocaleItem source3 = (LocaleItem) sourceParams;
                value = source3.locale.getLanguage();
                break;
            case 22:
                DrawingScope source4 = (DrawingScope) sourceParams;
                value = Unit.INSTANCE;
                break;
            case 23:
                PlaceableScope source5 = (PlaceableScope) sourceParams;
                value = Unit.INSTANCE;
                break;
            case 24:
                MatchResult matchResult = (MatchResult) sourceParams;
                // Takes group 1 of the match and upper-cases it with the root locale, so the
                // result does not depend on device language. A group of "name" returns "NAME".
                String variableName = (String) matchResult.getGroupValues().get(1);
                value = variableName.toUpperCase(Locale.ROOT);
                break;
            case 25:
                MatchResult matchResult2 = (MatchResult) sourceParams;
                // Lower-cases group 1 with the root locale and prefixes an underscore, so a group
                // of "Name" becomes "_name".
                value = "_".concat(((String) matchResult2.getGroupValues().get(1)).toLowerCase(Locale.ROOT));
                break;
            case 26:
                WorkSpecStatement statement12 = (WorkSpecStatement) sourceParams;
                WorkSpecBinder.bindDefaults(statement12);
                value = Unit.INSTANCE;
                break;
            case 27:
                AnimationScope data6 = (AnimationScope) sourceParams;
                value = Unit.INSTANCE;
                break;
            case 28:
                Resources resources6 = (Resources) sourceParams;
                // Masks uiMode with the night-mode bits (48) and compares the result to the
                // night-yes value (32). The result is true only when the configuration is in night
                // mode.
                value = (Boolean) ((resources6.getConfiguration().uiMode & 48) == 32);
                break;
            default:
                // Any index without its own case reaches here and treats the argument as a
                // database.
                SupportSqliteDatabase db7 = (SupportSqliteDatabase) sourceParams;
                SupportSqliteCursor cursor7 = db7.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList<String> result2 = new ArrayList();
                    // Each step advances one row, and the first column's text is collected in
                    // cursor order. A query with no rows gives an empty list.
                    while (cursor7.step()) {
                        result2.add(cursor7.getText(0));
                    }
                    value = result2;
                } catch (Throwable thr) {
                    cursor7.close();
                    throw thr;
                }
                cursor7.close();
                break;
        }
        return value;
    }
}
