package inject;

/** Dagger's provider of one binding (javax.inject.Provider), under the name the object graph uses. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
