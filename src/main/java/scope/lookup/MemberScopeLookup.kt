package scope.lookup

import annotations.resolveAnnotations
import builtins.BuiltInNames
import builtins.BuiltIns
import builtins.UnsignedTypes
import collectionutils.addIfNotNull
import descriptorimpl.PropertyImpl
import descriptorimpl.SimpleFunction
import descriptors.ClassDeclaration
import descriptors.DeclarationKind
import descriptors.Variable
import descriptorutils.builtInsOf
import javadescriptors.JavaProperties
import javastructure.ArrayType
import javastructure.ClassTypeUsage
import javastructure.JavaTypeElement
import javastructure.PrimitiveType
import javastructure.WildcardTypeUsage
import jvmsignatures.selectMostSpecific
import jvmsignatures.signatureKey
import names.Identifier
import resolveutils.DescriptorChecks
import typeattributes.toAttributes
import typechecking.TypeEquality
import types.TypeChecks
import types.TypeUsage
import typeutils.isErrorType
import visibilities.toDescriptorVisibility
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Ref

/**
 * Kotlin lambda wrapper around a Java member-scope lookup.
 *
 * Kind 0 builds the property of a Java field, kind 1 collects the declared functions,
 * kind 2 all functions and any other kind the properties with the given name.
 */
class MemberScopeLookup(
    val owner: LazyMemberScope,
    val kind: Int,
) : (Identifier) -> Any? {
    /**
     * The lookup kind is fixed at construction, so one instance always answers the same kind of
     * query.
     */
    override fun invoke(name: Identifier): Any? {
        return when (kind) {
            0 -> {
                val cache = owner.cache
                // With a cache present the Java field is never inspected, and the cached result is
                // returned as is.
                if (cache != null) return cache.propertyByName(name)
                val javaField = owner.javaClass().findField(name) ?: return null
                // Enum constants never become properties here; they yield null.
                if (javaField.field.isEnumConstant) return null
                // The property is held in a Ref because enhancement below may replace it, and the
                // initializer supplier captures this Ref, so it sees the final descriptor.
                val propertyRef = Ref.ObjectRef<PropertyImpl>()
                // Only a non-final field becomes a var.
                val isVar = !Modifier.isFinal(javaField.member().modifiers)
                val context = owner.context
                val annotations = resolveAnnotations(context, javaField)
                val container = owner.ownerDescriptor()
                // The last flag holds only for a field that is both final and static.
                val created = JavaProperties.create(
                    container,
                    annotations,
                    toDescriptorVisibility(javaField.visibility()),
                    isVar,
                    javaField.name(),
                    context.components.sourceFactory.source(javaField),
                    Modifier.isFinal(javaField.member().modifiers) && Modifier.isStatic(javaField.member().modifiers),
                )
                propertyRef.element = created
                // Accessors are left null; the type is set afterwards, so the property stays
                // incomplete until setType runs.
                created.initialize(null, null, null, null)
                val typeResolver = context.typeResolver
                val valueType = javaField.field.genericType
                // Primitive classes are matched before other Class values. Generic and plain array
                // types both become ArrayType, and any other type falls through to ClassTypeUsage.
                val javaType: JavaTypeElement = when {
                    valueType is Class<*> && valueType.isPrimitive -> PrimitiveType(valueType)
                    valueType is GenericArrayType -> ArrayType(valueType)
                    valueType is Class<*> && valueType.isArray -> ArrayType(valueType)
                    valueType is WildcardType -> WildcardTypeUsage(valueType)
                    else -> ClassTypeUsage(valueType)
                }
                val type = typeResolver.transformType(javaType, TypeUsage.COMMON.toAttributes())
                if ((BuiltIns.isPrimitiveType(type) || BuiltIns.isConstructedFrom(type, BuiltInNames.constantType)) &&
                    Modifier.isFinal(javaField.member().modifiers)
                ) {
                    // the result of this check is not used
                    Modifier.isStatic(javaField.member().modifiers)
                }
                propertyRef.element.setType(type, emptyList(), owner.dispatchReceiver(), null, emptyList())
                val ownerClass = owner.ownerDescriptor() as? ClassDeclaration
                if (ownerClass != null) {
                    // Enhancement runs only when the owner is a class; the Ref is updated so later
                    // steps use the enhanced descriptor.
                    propertyRef.element = context.components.propertyEnhancer.enhance(context, ownerClass, propertyRef.element)
                }
                val variable: Variable = propertyRef.element
                val propertyType = propertyRef.element.type()
                // Only read-only properties with a resolved type can get a compile-time
                // initializer. Qualifying types are nullable, primitive, String, Number, Any or
                // unsigned.
                if (!variable.isVar() && !isErrorType(propertyType)) {
                    var hasConstantType = TypeChecks.acceptsNull(propertyType)
                    if (!hasConstantType) {
                        val builtIns = builtInsOf(variable)
                        hasConstantType = BuiltIns.isPrimitiveType(propertyType)
                        if (!hasConstantType) {
                            val checker = TypeEquality.DEFAULT
                            hasConstantType = checker.equalTypes(builtIns.stringType(), propertyType) ||
                                checker.equalTypes(builtIns.builtInClass("Number").defaultType(), propertyType) ||
                                checker.equalTypes(builtIns.anyType(), propertyType) ||
                                UnsignedTypes.isUnsigned(propertyType)
                        }
                    }
                    // such a property may carry a compile-time initializer
                    if (hasConstantType) {
                        // Kind 1 makes the supplier hand back a lazy value instead of computing
                        // directly.
                        propertyRef.element.setCompileTimeInitializer(
                            null,
                            FieldDescriptorSupplier(owner, javaField, propertyRef, 1),
                        )
                    }
                }
                propertyRef.element
            }
            // Kinds 1 and 2 share membersByName, which branches on kind itself.
            1 -> membersByName(name)
            2 -> membersByName(name)
            else -> {
                // The property found by name comes first, then the extra properties. Annotation
                // classes skip the resolver.
                val properties = ArrayList<Any?>()
                properties.addIfNotNull(owner.propertyByName(name))
                owner.addExtraProperties(properties, name)
                if (DescriptorChecks.isKind(owner.ownerDescriptor(), DeclarationKind.ANNOTATION_CLASS)) {
                    properties.toList()
                } else {
                    owner.context.components.resolver.resolve(owner.context, properties).toList()
                }
            }
        }
    }

    fun membersByName(name: Identifier): Collection<Any?> {
        if (kind == 1) {
            // For kind 1 only functions declared here are collected. Methods whose descriptor is
            // not visible are dropped, and the extra functions are appended last.
            owner.cache?.let { return it.functionsByName(name) }
            return ArrayList<Any?>().also { functions ->
                for (method in owner.javaClass().findMethodsByName(name)) {
                    val descriptor = owner.resolveMethod(method)
                    if (owner.isVisibleMethod(descriptor))
                        functions.add(descriptor)
                }
                owner.addExtraFunctions(functions, name)
            }
        }

        // The LinkedHashSet keeps lookup order and drops duplicate descriptors.
        val functions = LinkedHashSet<Any?>(owner.functionsByName(name))
        val grouped = LinkedHashMap<String, MutableList<Any?>>()
        for (descriptor in functions) {
            // Every function must be a SimpleFunction, or the cast throws.
            val key = (descriptor as SimpleFunction).signatureKey(2)
            grouped.getOrPut(key, { ArrayList<Any?>() }).add(descriptor)
        }

        // Only groups with two or more functions sharing a signature key are reduced. Removing and
        // re-adding moves the winners to the end of the set.
        for ((_, overloads) in grouped) {
            if (overloads.size == 1) continue
            val winners = overloads.selectMostSpecific(OverloadSelector)
            functions.removeAll(overloads)
            functions.addAll(winners)
        }
        // Inherited functions are added after deduplication, so they are never grouped or reduced.
        owner.addInheritedFunctions(functions, name)
        return owner.context.components.resolver.resolve(owner.context, functions).toList()
    }
}
