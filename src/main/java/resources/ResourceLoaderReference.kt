package resources

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * A function reference bound to a ResourceLoader receiver. Name, owner and signature describe
 * loadResource(String): InputStream for reflection.
 */
class ResourceLoaderReference(
    arity: Int,
    receiver: Any?,
) : FunctionReference(arity, receiver), (Any?) -> Any? {
    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)

    override fun getSignature(): String =
        "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(p0: Any?): Any? {
        // Throws if the receiver is not a ResourceLoader or the argument is not a String.
        return (receiver as ResourceLoader).loadResource(p0 as String)
    }
}
