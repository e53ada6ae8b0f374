package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.bridero.kint5.feature.location.LocationAccessRequestActivity;
import com.bridero.kint5.feature.settings.SettingsActivity;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// The class line, its fields and constructor and kinds 26 and 14 (there the default, as its callers pass no other
// kind) moved to StateSetterLambdaScreens.java (CoroutineJoins.kt names it StateSetterLambda); the rest stays here,
// out of the build.
            case 0: {
                ((Boolean) object).getClass();
                // The getClass call above throws NullPointerException on a null argument, so null
                // is never stored.
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            case 1: {
                this.state.setValue((SelectionEvent) object);
                return unit;
            }
            case 2: {
                this.state.setValue((SelectionEvent) object);
                return unit;
            }
            case 3: {
                ConditionalPair pair = (ConditionalPair) object;
                this.state.setValue(pair.useAlternative ? pair.alternative : pair.fallback);
                return unit;
            }
            case 4: {
                List list = (List) object;
                StateHolder holder = this.state;
                // Only this kind tolerates a null holder; the list is then dropped.
                if (holder != null) {
                    holder.setValue(list);
                }

                return unit;
            }
            case 5: {
                CollapseState collapseState = (CollapseState) object;
                collapseState.getClass();
                DelayUtil.applyCollapseState(this.state, collapseState);
                return unit;
            }
            case 6: {
                ((LatLng) object).getClass();
                // The position is only checked for null; any LatLng sets the state to COLLAPSED.
                DelayUtil.applyCollapseState(this.state, CollapseState.COLLAPSED);
                return unit;
            }
            case 7: {
                SelectionEvent selectionEvent = (SelectionEvent) object;
                selectionEvent.getClass();
                RectBounds rectBounds = BaseDao.getBoundingBox(selectionEvent, true);
                // True when the box is taller than 10; for example, top 4 and bottom 20 give 16,
                // which is stored as true.
                this.state.setValue(rectBounds.bottom - rectBounds.top > 10.0f);
                return unit;
            }
            case 8: {
                WorkSpecStatement rerunIds = (WorkSpecStatement) object;
                // Only the statement is written here, and only when the check on the stored string
                // is false. The state itself is left as it is.
                if (!StringsKt.D((CharSequence) this.state.getValue())) {
                    String planContentToJsonString = (String) this.state.getValue();

                    WorkSpecColumn[] workSpecAssigns = WorkSpecBinder.columns;
                    rerunIds.set(Key.STRING_VALUE, planContentToJsonString);
                }

                return unit;
            }
            case 9: {
                String string = (String) object;
                string.getClass();
                this.state.setValue(string);
                return unit;
            }
            case 10: {
                Float value = (Float) object;
                value.getClass();
                // Here the state holds a function, and the float is passed to it rather than
                // stored.
                Function1 callback = (Function1) this.state.getValue();
                callback.invoke(value);
                return unit;
            }
            case 11: {
                CollapseState collapseState = (CollapseState) object;
                collapseState.getClass();
                // The stored info is replaced by the result of copyWith, using the same arguments
                // as kinds 12, 24 and 25.
                this.state.setValue(CollapseInfo.copyWith((CollapseInfo) this.state.getValue(), collapseState, 0.0f, 6));
                return unit;
            }
            case 12: {
                ((LatLng) object).getClass();
                this.state.setValue(CollapseInfo.copyWith((CollapseInfo) this.state.getValue(), CollapseState.COLLAPSED,
                        0.0f, 6));
                return unit;
            }
            case 13: {
                ((Boolean) object).getClass();
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            case 15: {
                ((Boolean) object).getClass();
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            case 16: {
                ((ErrorPainter) object).getClass();
                // Any non-null ErrorPainter sets the state to false.
                this.state.setValue(false);
                return unit;
            }
            case 17: {
                ((Boolean) object).getClass();
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            case 18: {
                this.state.setValue((SelectionEvent) object);
                return unit;
            }
            case 19: {
                SelectionEvent selectionEvent = (SelectionEvent) object;
                selectionEvent.getClass();
                long minIntrinsicWidth = BaseDao.minIntrinsicWidth(selectionEvent);
                // The width comes back as a long and is stored wrapped in PackedOffset.
                this.state.setValue(new PackedOffset(minIntrinsicWidth));
                return unit;
            }
            case 20: {
                ValueEvent event = (ValueEvent) object;
                event.getClass();
                this.state.setValue(event.current());
                return unit;
            }
            case 21: {
                ((Boolean) object).getClass();
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            case 22: {
                ModifierArgs modifierArgs = (ModifierArgs) object;
                modifierArgs.getClass();
                this.state.setValue(modifierArgs);
                return unit;
            }
            case 23: {
                Float value = (Float) object;
                value.getClass();
                Function1 callback = (Function1) this.state.getValue();
                // Unlike every other kind, this one returns the function's float result instead of
                // Unit.
                return ((Number) callback.invoke(value)).floatValue();
            }
            case 24: {
                CollapseState collapseState = (CollapseState) object;
                collapseState.getClass();
                this.state.setValue(CollapseInfo.copyWith((CollapseInfo) this.state.getValue(), collapseState, 0.0f, 6));
                return unit;
            }
            case 25: {
                ((LatLng) object).getClass();
                this.state.setValue(CollapseInfo.copyWith((CollapseInfo) this.state.getValue(), CollapseState.COLLAPSED,
                        0.0f, 6));
                return unit;
            }
            case 27: {
                ((Boolean) object).getClass();
                Boolean bool = (Boolean) object;
                this.state.setValue(bool);
                return unit;
            }
            default: {
                // The state must hold a function; the offset is handed to it.
                PackedOffset offset = (PackedOffset) object;
                Function1 callback = (Function1) this.state.getValue();
                callback.invoke(offset);
                return unit;
            }
        }
    }
}
