/*
 * Provider whose get builds one of three values, chosen by kind, from the two stored arguments.
 * Kind 0 wraps a component definition and its container in a ComponentInitializer, submits it to
 * the container's executor and returns what submit returns. Kind 1 returns a NamedStorage for a
 * context and a name. Any other kind works out whether data collection is enabled by default for
 * an app instance and returns that in a new DataCollectionState. What first and second must hold
 * depends on kind, and a mismatched pair fails with ClassCastException when get runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ComponentSupplier implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                ComponentDefinition componentDefinition = (ComponentDefinition) firstValue;
                ComponentContainer componentContainer = (ComponentContainer) secondValue;
                ComponentInitializer componentInitializer = new ComponentInitializer(componentContainer, componentDefinition);
                return componentContainer.executor.submit(componentInitializer);
            case 1:
                Context context = (Context) firstValue;
                String str = (String) secondValue;
                return new NamedStorage(context, str);
            // Every kind other than 0 and 1 lands here, so first must be an AppInstance and second
            // a Context.
            default:
                AppInstance appInstance = (AppInstance) firstValue;
                Context context2 = (Context) secondValue;
                String key = appInstance.getPrefsKey();
                DataCollectionController dataCollectionController = (DataCollectionController) appInstance.components.get(DataCollectionController.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                // Preferences are read through the device-protected storage context, and the file
                // name is the common prefix plus the instance's key, so each app instance reads
                // its own file.
                Context storageContext = ContextUtils.createDeviceProtectedStorageContext(context2);
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(key), 0);
                // Lookup order: a stored preference wins, then the manifest meta-data flag of the
                // same name, and if neither exists enabled stays true.
                boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
                boolean enabled = true;
                if (contains) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // A NameNotFoundException is swallowed, which leaves enabled at its default of
                    // true.
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would
                            // not be filled in and the manifest flag could not be read.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.enabled = enabled;
                return dataCollectionState;
        }
    }
}
