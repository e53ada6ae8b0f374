/*
 * Looks up or creates a ViewModel keyed by a class's qualified name. Storage and creation are
 * delegated to a TaskHolder built from the store, the factory and the creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ViewModelProviderWrapper {
    @NotNull
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public static final SizedFactory defaultKeyFactory = new SizedFactory(12);
    public final TaskHolder impl;

    public ViewModelProviderWrapper(ViewModelStore viewModelStore, ViewModelProvider$Factory factory, CreationExtras creationExtras) {
        // Each argument is null-checked through getClass before the TaskHolder is built.
        viewModelStore.getClass();
        factory.getClass();
        creationExtras.getClass();
        this.impl = new TaskHolder(viewModelStore, factory, creationExtras);
    }

    public final BaseViewModel getViewModel(KClassRef kClass) {
        kClass.getClass();
        // For a class com.example.Foo the key becomes
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo. A null name gives no
        // key, so logError is called and null is returned if that call returns.
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            return this.impl.getOrCreate(kClass, ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName));
        }
        Logger4.logError("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
