/*
 * Lazy value supplier: one Function0 whose invoke returns a value chosen by the int selector fixed
 * at construction. Most selectors fetch a serializer for a nested field of a product, trip,
 * request, engagement or preferences model. The others build a ConvertingState with a captured
 * snapshot, return Boolean.TRUE, create a DefaultValue or WorkDatabaseCallback, or call helpers
 * from the imported packages. Nothing is cached here, so invoke repeats its work on every call,
 * and the branches that use new return a fresh object each time.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import com.bridero.kint5.data.network.model.tna.TnaProductDetailApiModel;
import com.bridero.kint5.data.network.model.tna.TnaProductImageApiModel;
import com.bridero.kint5.data.network.model.tna.TnaProductListApiModel;
import com.bridero.kint5.data.network.model.tna.TnaProductListResponse;
import com.bridero.kint5.data.network.model.tna.TnaProductPagingResponse;
import com.bridero.kint5.data.network.model.tna.TnaProductReviewApiModel;
import com.bridero.kint5.data.network.model.trip.TripApiModel;
import com.bridero.kint5.data.network.model.trip.TripsResponse;
import com.bridero.kint5.model.engagement.UserEngagement;
import com.bridero.kint5.model.request.TripRequest;
import com.bridero.kint5.model.user.UserPreferences;

import im.toss.facepay.register.g.values;
import im.toss.facepay.register.nativeConvertToMat;

import kotlin.jvm.functions.Function0;

public final class ApiModelFactory implements Function0 {

    /**
     * Picks the branch of invoke. 0 to 27 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;

    public ApiModelFactory(int selector) {
        this.selector = selector;
    }

    /**
     * The database argument is neither read nor stored. This constructor only fixes the selector
     * at 22, so invoke yields a new WorkDatabaseCallback.
     */
    public ApiModelFactory(WorkDatabase_Impl impl) {
        this(22);
    }

    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TnaProductDetailApiModel.firstChildSerializer();
            case 1:
                return TnaProductDetailApiModel.secondChildSerializer();
            case 2:
                return TnaProductDetailApiModel.thirdChildSerializer();
            case 3:
                return TnaProductImageApiModel.urlMapSerializer();
            case 4:
                return TnaProductListApiModel.geotagSerializer();
            case 5:
                return TnaProductListApiModel.categorySerializer();
            case 6:
                return TnaProductListApiModel.badgeSerializer();
            case 7:
                return TnaProductListResponse.childSerializer();
            case 8:
                return TnaProductPagingResponse.childSerializer();
            case 9:
                return TnaProductReviewApiModel.childSerializer();
            case 10:
                // The state wraps a ConverterFunction built with its own selector 18, before the
                // snapshot field is filled.
                ConvertingState state = new ConvertingState(new ConverterFunction(18));
                // Calling getClass on the companion throws NullPointerException if it is null,
                // before capture runs.
                StateSnapshot.Companion.getClass();
                // The snapshot is captured from the converter the state already holds, so the
                // converter must be set first, as the constructor does.
                state.snapshot = StateSnapshotCompanion.capture(state.converter);
                return state;
            case 11:
                return Boolean.TRUE;
            case 12:
                return TripApiModel.regionIdsSerializer();
            case 13:
                return TripApiModel.daysSerializer();
            case 14:
                return TripApiModel.schedulesSerializer();
            case 15:
                return TripRequest.regionsSerializer();
            case 16:
                return TripsResponse.childSerializer();
            case 17:
                return new DefaultValue();
            case 18:
                return UserEngagement.firstChildSerializer();
            case 19:
                return UserEngagement.secondChildSerializer();
            case 20:
                return UserEngagement.thirdChildSerializer();
            case 21:
                return UserPreferences.currenciesSerializer();
            case 22:
                return new WorkDatabaseCallback();
            case 23:
                return nativeConvertToMat.D();
            case 24:
                return nativeConvertToMat.o();
            case 25:
                return values.c();
            case 26:
                return im.toss.facepay.image.values.a();
            case 27:
                return im.toss.facepay.register.api.values.a();
            // Reached for any selector outside 0 to 27.
            default:
                return values.d();
        }
    }
}
