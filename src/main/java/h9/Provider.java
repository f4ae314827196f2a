package h9;

/** Dagger's provider (javax.inject.Provider) under its obfuscated name. */
public interface Provider extends inject.InstanceProvider {
}
