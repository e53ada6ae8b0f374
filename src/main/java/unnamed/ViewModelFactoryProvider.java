package unnamed;

import android.content.Context;

public final class ViewModelFactoryProvider {
    public static ll9 create(Context context) {
        // A null context throws NullPointerException here. The result from ll9.b is checked the
        // same way.
        context.getClass();
        ll9 instance = ll9.b(context);
        instance.getClass();
        return instance;
    }
}
