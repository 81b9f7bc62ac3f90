// Stand-in for androidx.lifecycle's ViewModelLazy: the view model of the class from the producers' store, made by their factory on first use.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelLazy<VM extends ViewModel> {
    private final KClass<VM> viewModelClass;
    private final Function0<? extends ViewModelStore> storeProducer;
    private final Function0<? extends ViewModelProvider.Factory> factoryProducer;
    private VM cached;

    public ViewModelLazy(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    public VM getValue() {
        if (cached == null) {
            Class<VM> type = JvmClassMappingKt.getJavaClass(viewModelClass);
            ViewModelStore store = storeProducer.invoke();
            // Keyed by bare class name; the library prefixes a default key and replaces, not
            // casts, a stored model of another class.
            ViewModel model = store.models.get(type.getName());
            if (model == null) {
                model = factoryProducer.invoke().create(type);
                store.models.put(type.getName(), model);
            }
            cached = type.cast(model);
        }
        return cached;
    }
}
