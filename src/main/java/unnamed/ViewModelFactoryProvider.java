package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

public final class ViewModelFactoryProvider {
    public static WorkManager create(Context context) {
        // A null context throws NullPointerException here. The result from WorkManager.b is checked the
        // same way.
        context.getClass();
        WorkManager instance = WorkManager.b(context);
        instance.getClass();
        return instance;
    }
}
