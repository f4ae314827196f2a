package inject;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck.provider: the provider builds its object once and keeps it. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static InstanceProvider of(InstanceProvider provider) {
        javax.inject.Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
