/*
 * A null requirement throws IllegalStateException naming clazz's canonical name, such as "a.Foo
 * must be set"; any other value returns quietly.
 */
package preconditions;

/** dagger.internal.Preconditions.checkBuilderRequirement. */
public final class BuilderPreconditions {
    private BuilderPreconditions() {
    }

    public static void checkBuilderRequirement(Object requirement, Class<?> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
