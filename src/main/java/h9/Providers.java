package h9;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck.provider under its obfuscated name. */
public final class Providers {
    private Providers() {
    }

    public static Provider provider(inject.InstanceProvider provider) {
        javax.inject.Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
