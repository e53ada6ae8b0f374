/*
 * Collects startup settings for measurement: the application context, two optional longs, and
 * values copied from an optional zzdb. enabled defaults to true.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class AppMeasurementState {
    public boolean enabled;
    public final Context context;
    public final Long firstValue;
    public final Long secondValue;
    public zzdb initParams;
    public long initValue;
    public String initText;
    public Boolean dataCollectionDefaultEnabled;

    public AppMeasurementState(Context context, zzdb initParams, Long firstValue, Long secondValue) {
        this.enabled = true;
        // Both the given context and its application context go through checkNotNull; only the
        // application context is stored.
        UiCommonUtils.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        UiCommonUtils.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        if (initParams != null) {
            this.initParams = initParams;
            this.enabled = initParams.zzc;
            this.initValue = initParams.zzb;
            this.initText = initParams.zze;
            BaseBundle bundle = initParams.zzd;
            // Without a bundle, dataCollectionDefaultEnabled stays null; with one, a missing key
            // reads as true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
