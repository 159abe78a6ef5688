/*
 * Supplies the module's Context on each get() call: it first calls supply() on the context
 * provider, then null-checks module.context and returns it.
 */
package ads.internal;

import android.content.Context;

import ads.common.CommonUtils;

/**
 * A provider class that provides the context held by the module.
 */
public final class ContextProvider implements InstanceFactory {

    public final ContextModule module;
    public final InstanceProvider<Context> contextProvider;

    public ContextProvider(ContextModule module, InstanceProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ((ContextSupplier) contextProvider).supply();
        // The field is read only after supply() has been called, and a null context fails the
        // check below.
        Context context = module.context;
        CommonUtils.checkNotNull(context);

        return context;
    }
}
