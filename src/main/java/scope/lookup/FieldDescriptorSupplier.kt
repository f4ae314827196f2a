package scope.lookup

import descriptorimpl.PropertyImpl
import javastructure.JavaFieldElement
import storage.LazyNullable
import storage.LockedStorage
import kotlin.jvm.internal.Ref

/**
 * Supplies the compile-time initializer of a Java field's property, directly or as a lazy value.
 */
class FieldDescriptorSupplier(
    val owner: LazyMemberScope,
    val field: JavaFieldElement,
    val propertyRef: Ref.ObjectRef<PropertyImpl>,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 1 wraps a kind 0 supplier in a lazy value, so the computed initializer is always null.
     * The storage must be a LockedStorage, or the cast throws.
     */
    override fun invoke(): Any? {
        // no constant value is evaluated for the field
        if (kind == 0) return null
        val storage = owner.context.storage()
        return LazyNullable(storage as LockedStorage, FieldDescriptorSupplier(owner, field, propertyRef, 0))
    }
}
