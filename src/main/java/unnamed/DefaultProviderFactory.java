/*
 * Supplies default values on demand: invoke switches on id and returns a fresh object, a shared
 * constant or null, or else throws. The throwing ids report a CompositionLocal that was read
 * without a provider. Several ids read a static field of another class before returning a fixed
 * value, so that class gets loaded as a side effect of the call. The second constructor accepts an
 * InvalidationTracker but keeps only id.
 */
package unnamed;

import com.bridero.kint5.feature.web.Kint5WebActivity;
import com.bridero.kint5.model.LocalizedStringArray;
import com.bridero.kint5.model.curation.KeywordItem;

import im.toss.facepay.log.model.LogAction;
import im.toss.facepay.log.model.LogData;
import im.toss.facepay.register.c.HardwareBufferConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class DefaultProviderFactory implements Function0 {
    public final int id;

    public DefaultProviderFactory(int id) {
        this.id = id;
    }

    public DefaultProviderFactory(InvalidationTracker tracker, int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return HardwareBufferConverter.e();
            case 1:
                return HardwareBufferConverter.a();
            case 2:
                // Every call builds a new OkHttpClient, so callers that receive it share nothing
                // with each other.
                return new OkHttpClient();
            case 3:
                return null;
            case 4:
                // Id 4 fails fast instead of returning a default, so reading the impression local
                // without a provider surfaces as an exception.
                throw new IllegalStateException("LocalImpressionState not provided. Use CompositionLocalProvider with rememberImpressionState().");
            case 5: {
                // reading the local only initializes its holder; the default value is returned
                LocalResolver local = ContentDefaults.resolver;
                return ContentDefault.INSTANCE;
            }
            case 6: {
                // Unlike id 5, this key read is followed by null, so callers of this id must
                // handle an absent default.
                LocalKey local = SnackbarDefaults.key;
                return null;
            }
            case 7: {
                LocalFlag local = ToggleDefaults.flag;
                return Boolean.TRUE;
            }
            case 8:
                return new FloatComparison(48.0F);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return ShapeDefaults.DEFAULT;
            case 12:
                return ColorDefaults.DEFAULT;
            case 13:
                return TypographyDefaults.DEFAULT_2;
            case 14:
                return IconDefaults.DEFAULT;
            case 15:
                return ButtonDefaults.DEFAULT;
            case 16:
                return KeywordItem.stringListSerializer();
            case 17: {
                WebActivityCompanion companion = Kint5WebActivity.Companion;
                return Unit.INSTANCE;
            }
            case 18: {
                LocalResolver local = FocusDefaults.resolver;
                return null;
            }
            case 19:
                // Ids 19 and 23 build their messages from the local's name and throw, which makes
                // those locals mandatory.
                throw new IllegalStateException("CompositionLocal " + "LocalLifecycleOwner" + " not present");
            case 20: {
                LocalResolver local = LifecycleDefaults.resolver;
                return null;
            }
            case 21: {
                LocalResolver local = SavedStateDefaults.resolver;
                return null;
            }
            case 22: {
                LocalKey local = FontDefaults.key;
                return TypefaceCompatApi29Impl.KIND_2;
            }
            case 23:
                throw new IllegalStateException("CompositionLocal " + "LocalSavedStateRegistryOwner" + " not present");
            case 24: {
                LocalResolver local = ViewModelStoreOwnerCompose.LocalViewModelStoreOwner;
                return null;
            }
            case 25:
                // Ids 25, 26 and 27 select the en, ja and zhCn serializers of
                // LocalizedStringArray, one per call.
                return LocalizedStringArray.enSerializer();
            case 26:
                return LocalizedStringArray.jaSerializer();
            case 27:
                return LocalizedStringArray.zhCnSerializer();
            case 28:
                return LogAction.a();
            // Only ids 0 to 28 are matched explicitly, so any other value, including a negative
            // one, falls through to the LogData.SuccessYn factory.
            default:
                return LogData.SuccessYn.a();
        }
    }
}
