/*
 * Single Function0 implementation that serves many unrelated providers, chosen by an integer
 * variant fixed at construction. invoke switches on that variant. Depending on it, invoke returns
 * logging model values, false flags, a config object, a partly reset map options object, spring
 * spec defaults, serializers for media, GraphQL and schedule models, or a random UUID. Variants 20
 * to 28 and any number not listed all yield Unit.INSTANCE, so an unlisted variant returns Unit
 * rather than throwing.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMapOptions;
import com.bridero.kint5.data.network.graphql.article.MgetArticlesData;
import com.bridero.kint5.data.network.graphql.article.MgetArticlesVariables;
import com.bridero.kint5.data.network.graphql.poi.MgetPoisData;
import com.bridero.kint5.data.network.graphql.poi.MgetPoisVariables;
import com.bridero.kint5.data.network.graphql.region.MgetRegionsData;
import com.bridero.kint5.data.network.graphql.region.MgetRegionsVariables;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.media.MediaListResponse;
import com.bridero.kint5.data.network.model.media.MediaSizeKey;
import com.bridero.kint5.data.network.model.media.MediaUploadMetaRequest;
import com.bridero.kint5.model.request.MultiTypeScheduleRequest;

import im.toss.facepay.log.model.LogFeature;
import im.toss.facepay.log.model.LogStatus;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0
{
    /**
     * Selects the branch in invoke. Values 0 to 19 give distinct results, and every other value
     * gives Unit.INSTANCE.
     */
    private final int variant;
    
    public DefaultValueFactory(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return LogFeature.a();
            }
            case 1: {
                return LogStatus.a();
            }
            case 2: {
                // Reading this static field forces ProvidedLocalsHost to be initialised before the
                // constant false is returned. Cases 5, 6 and 7 touch their host classes in the
                // same way before returning.
                final StateResolver resolver = ProvidedLocalsHost.debugFlagLocal;
                return Boolean.FALSE;
            }
            case 3: {
                return new ConfigFlags(752);
            }
            case 4: {
                // The options object starts from its defaults. The int field c is then set to -1
                // and five reference fields are set to null before the object is returned.
                final GoogleMapOptions googleMapOptions = new GoogleMapOptions();
                googleMapOptions.c = -1;
                googleMapOptions.R = null;
                googleMapOptions.S = null;
                googleMapOptions.T = null;
                googleMapOptions.V = null;
                googleMapOptions.W = null;
                return googleMapOptions;
            }
            case 5: {
                final StateResolver resolver = OptionalLocalsHost.valueLocal;
                return null;
            }
            case 6: {
                final FlagState flag = FlagLocalsHost.flag;
                return Boolean.FALSE;
            }
            case 7: {
                SpringSpecProvider.Companion.getClass();
                return SpringSpecs.DEFAULT;
            }
            case 8: {
                return MediaApiModel.sizesSerializer();
            }
            case 9: {
                return MediaListResponse.listSerializer();
            }
            case 10: {
                return MediaSizeKey.enumSerializer();
            }
            case 11: {
                return MediaUploadMetaRequest.listSerializer();
            }
            case 12: {
                return MgetArticlesData.childSerializers2();
            }
            case 13: {
                return MgetArticlesVariables.childSerializers3();
            }
            case 14: {
                return MgetPoisData.mgetPoisSerializer();
            }
            case 15: {
                return MgetPoisVariables.stringListSerializer();
            }
            case 16: {
                return MgetRegionsData.mgetRegionsSerializer();
            }
            case 17: {
                return MgetRegionsVariables.idsSerializer();
            }
            case 18: {
                // A new random UUID is created on each call, so this variant returns a different
                // value every time.
                return UUID.randomUUID();
            }
            case 19: {
                return MultiTypeScheduleRequest.typeSerializer();
            }
            // Cases 20 to 28 and default all return the same shared Unit instance, so which of
            // these variants is used makes no difference to the result.
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
