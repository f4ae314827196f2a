/*
 * Holds three kinds of top-level helpers: Compose functions that build a map screen with its
 * markers and search rows, reflection helpers for Kotlin inline and multi-field value classes and
 * protobuf metadata, and small coroutine, collection and string utilities. Each composable opens a
 * restart group and fills a dirty bitmask from the change bits and defaultMask. It skips its body
 * when the bits allow, otherwise resolves defaults and emits, then stores a lambda with the
 * resolved values in the restart scope. MapScreen keeps its screen state in remembered slots and
 * hands them to MapContent's map and the search content. MapContent owns one remembered MapView
 * tied to the lifecycle by bindLifecycle, and MapMarker fills marker defaults before MapOverlay
 * creates or updates one node under a map applier. The reflection helpers share receiverTypeOf,
 * inlineClassOfType and unboxPropertyNames to reach unbox-impl methods by name, and the only
 * shared mutable state is recordMethodsCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.mapui.support

import ab.J
import ab.Y
import ab.Z
import ab.a
import ab.f
import ab.h
import ab.k_4
import ab.p0
import ab.q
import ab.z
import db.b
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.name.Name
import o0.b
import o0.A
import o0.B
import o0.a
import o0.c
import o0.d
import o0.g
import o0.o
import o0.p
import o0.t
import pc.b
import pc.y0
import tb.c
import ua.b
import ua.g
import xd.i
import e9.b
import e9.e
import e9.f
import h5.g
import h5.h0
import h5.Z
import h5.u
import h5.v
import h5.F
import h5.C
import model.currentLocation
import model.friends
import w1.d
import o0.k
import o0.f
import t4.K
import bd.b
import h5.P
import h5.a
import s8.a
import bd.e
import bd.y
import dd.b
import dd.d
import e5.R0
import e5.S
import e5.d1
import e5.k1
import h5.q0
import m0.C
import m0.t
import t4.h
import androidx.compose.foundation.k
import ra.e
import ic.g
import u2.a
import yb.c
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import java.io.EOFException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import model.ContentViewModel
import app.auth.LocationState
import app.fence.ui.PoiInfoData
import vip.VipHolder
import vip.VipState
import app.membership.MembershipChecker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import app.dispatch.DispatchLambda
import app.fence.ui.LocateCoroutine
import app.fence.ui.MapZoomUpdater
import app.refresh.UltraSwipeRefreshState
import app.ui.map.MapCameraState
import app.ui.map.MapProperties
import app.ui.map.MapUiSettings
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.UndeliveredElementException
import okio.Buffer
import okio.SegmentedByteString
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.Dispatchers

/**
 * Filled by recordMethods on its first call and read on every later one; it holds a Cache with all
 * four methods null when the running JVM lacks them.
 */
@JvmField
var recordMethodsCache: Java16SealedRecordLoader.Cache? = null

/**
 * Returns caller untouched only when every check fails. Those checks are bc.j_2.a on the
 * descriptor, bc.j_2.f on any context receiver type, bc.j_2.f on any value parameter type,
 * bc.j_2.b on the return type's classifier and bc.j_2.f on the receiver type from receiverTypeOf.
 * Any hit hands caller, descriptor and isDefault to va.d0_2.
 */
fun wrapInlineClassCaller(caller: Caller<*>, descriptor: FunctionDescriptor, isDefault: Boolean): Caller<*> {
    if (!bc.j_2.a(descriptor)) {
        val contextReceivers = descriptor.J()
        // any() stops at the first context receiver that passes, so later receivers are not
        // inspected.
        val hasInlineContextReceiver = contextReceivers.any { bc.j_2.f((it as ReceiverParameterDescriptor).b()) }
        if (!hasInlineContextReceiver) {
            val valueParameters = descriptor.p0()
            val hasInlineParameter = valueParameters.any { bc.j_2.f((it as ValueParameterDescriptor).b()) }
            if (!hasInlineParameter) {
                val returnType = descriptor.getReturnType()
                // A missing return type or classifier counts as a pass for this check and does not
                // force wrapping.
                val returnClassifier = returnType?.y0()?.b()
                if (returnClassifier == null || !bc.j_2.b(returnClassifier)) {
                    val receiverType = receiverTypeOf(descriptor)
                    if (receiverType == null || !bc.j_2.f(receiverType)) {
                        return caller
                    }
                }
            }
        }
    }
    return va.d0_2(caller, descriptor, isDefault)
}

/**
 * Forwards each element of the channel to collector in the order the iterator yields it,
 * suspending on every emit.
 */
suspend fun emitAllFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
    // A ThrowingCollector throws its stored exception at once. The channel is then neither read
    // nor consumed, even when consume is true.
    if (collector is ThrowingCollector) {
        throw collector.e
    }
    // Records the failure so that the consume step below can receive it; it stays null when the
    // loop ends normally.
    var cause: Throwable? = null
    try {
        val iterator = channel.d.iterator()
        // The loop runs until iterator.b() returns false, so an empty channel emits nothing and
        // goes straight to the finally block.
        while (iterator.b()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        // The exception is rethrown after being recorded, so a failing emit still propagates to
        // the caller.
        throw e
    } finally {
        // With consume false the channel is left for the caller, even after a failure.
        if (consume) {
            e5.b_2.S(channel, cause)
        }
    }
}

/**
 * Applies the standard form encoding with UTF-8, so spaces become '+' and reserved characters
 * become percent escapes: "a b&c" gives "a+b%26c".
 */
fun urlEncode(s: String): String {
    return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8.toString())
}

@Throws(PackageManager.NameNotFoundException::class)

fun receiverTypeOf(descriptor: CallableMemberDescriptor): KotlinType? {
    val extensionReceiver = descriptor.z()
    val dispatchReceiver = descriptor.q()
    // An extension receiver wins over a dispatch receiver. For a constructor the dispatch receiver's type
    // is used; otherwise the containing class's type is used, or null when the container is not
    // a ClassDescriptor.
    if (extensionReceiver != null) {
        // The extension receiver's type is returned even when a dispatch receiver is also present.
        return extensionReceiver.b()
    }
    if (dispatchReceiver != null) {
        if (descriptor is ConstructorDescriptor) {
            return dispatchReceiver.b()
        }
        // A dispatch receiver whose container is not a ClassDescriptor falls through to null.
        val containingClass = descriptor.k_4() as? ClassDescriptor
        if (containingClass != null) {
            return containingClass.h()
        }
    }
    return null
}

/**
 * Looks up the single-value unbox method by its exact declared name; only methods declared on
 * clazz itself are searched, not inherited ones.
 */
fun getUnboxMethod(clazz: Class<*>, descriptor: CallableMemberDescriptor): Method {
    try {
        return clazz.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        // The missing-method failure is reported through y9.g_2 with a message naming both the
        // class and the descriptor, and the original NoSuchMethodException is not attached.
        throw y9.g_2("No unbox method found in inline class: $clazz (calling $descriptor)", 2)
    }
}

/**
 * A KClass is returned unchanged, a KTypeParameter is reduced to the erasure of one of its bounds,
 * and any other classifier is rejected.
 */
fun erasureOfClassifier(classifier: KClassifier): KClass<*> {
    if (classifier !is KClass<*>) {
        if (classifier !is KTypeParameter) {
            throw y9.g_2("Cannot calculate JVM erasure for type: $classifier", 2)
        }
        val typeParameter = classifier as KTypeParameterImpl
        // The bounds come from invoking typeParameter.b, which the code expects to yield a List.
        val upperBounds = typeParameter.b.invoke() as List<*>
        // Prefer the first bound that is a real class rather than an interface or annotation
        val classBound = upperBounds.firstOrNull {
            val boundClass = (it as KTypeImpl).type.y0().b() as? ClassDescriptor
            boundClass != null && boundClass.getKind() != ClassKind.INTERFACE &&
                boundClass.getKind() != ClassKind.ANNOTATION_CLASS
        } as KType?
        val bound = classBound ?: upperBounds.firstOrNull() as KType?
        return if (bound != null) erasureOfType(bound) else kotlin.jvm.internal.w_2.a.b(Any::class.java)
    }
    return classifier
}

/**
 * Reads the classifier from KTypeImpl.g and delegates to erasureOfClassifier, which recurses
 * through type-parameter bounds until a KClass is reached.
 */
fun erasureOfType(type: KType): KClass<*> {
    val classifier = (type as KTypeImpl).g()
    if (classifier != null) {
        val erasure = erasureOfClassifier(classifier)
        if (erasure != null) {
            return erasure
        }
    }
    // Reached only when the type has no classifier.
    throw y9.g_2("Cannot calculate JVM erasure for type: $type", 2)
}

/**
 * Resolves one declared unbox method per flattened field name of a multi-field value class, in the
 * order unboxPropertyNames yields them. A field x gives "unbox-impl-x", and a nested field p with
 * parts a and b gives "unbox-impl-p-a" and "unbox-impl-p-b".
 */
fun unboxMethodsOf(type: SimpleType): ArrayList<Method>? {
    val propertyNames = unboxPropertyNames(t4.b_2.h(type))
    if (propertyNames != null) {
        val methodNames = propertyNames.map { "unbox-impl-$it" }
        val classDescriptor = type.y0().b() as ClassDescriptor
        // The !! throws NullPointerException when ua.z1_2.k finds no Class for the descriptor.
        val inlineClass = ua.z1_2.k(classDescriptor)!!
        val methods = ArrayList<Method>(methodNames.size)
        for (methodName in methodNames) {
            // getDeclaredMethod throws NoSuchMethodException for a missing name, and that
            // exception leaves this function unchanged.
            methods.add(inlineClass.getDeclaredMethod(methodName))
        }
        return methods
    }
    // Null means the type failed the bc.j_2.g check inside unboxPropertyNames, so there is nothing
    // to unbox.
    return null
}

/**
 * Flattens the fields of a multi-field value class into dash-joined paths, depth first. For fields
 * p and q where p's type has fields a and b, the result is ["p-a", "p-b", "q"].
 */
fun unboxPropertyNames(type: SimpleType): ArrayList<String>? {
    if (!bc.j_2.g(type)) {
        return null
    }
    val classDescriptor = type.y0().b() as ClassDescriptor
    // The safe cast can yield null, and the !! on the loop below then throws NullPointerException,
    // so a type passing bc.j_2.g must carry a MultiFieldValueClassRepresentation.
    val representation = classDescriptor.Z() as? MultiFieldValueClassRepresentation<*>
    val names = ArrayList<String>()
    for (entry in representation!!.a as Iterable<*>) {
        val pair = entry as Pair<*, *>
        val name = pair.first as kotlin.reflect.jvm.internal.impl.name.Name
        // The recursion stops at a field type that fails bc.j_2.g, which contributes only its own
        // name.
        val nestedNames = unboxPropertyNames(pair.second as SimpleType)
        val entryNames: List<String> = if (nestedNames != null) {
            nestedNames.map { name.c() + "-" + it }
        } else {
            listOf(name.c())
        }
        names.addAll(entryNames)
    }
    return names
}

/**
 * Walks up to the declaration sitting directly in a PackageFragmentDescriptor container and returns it when it is a
 * classifier. Returns null for a PackageFragmentDescriptor itself or for a non-classifier at that level.
 */
fun DeclarationDescriptor.topLevelContainingClassifier(): ClassifierDescriptor? {
    // The recursion climbs one container per call and ends at the declaration whose parent is a
    // package fragment.
    val container = this.k_4()
    var classifier: ClassifierDescriptor? = null
    if (container != null && this !is PackageFragmentDescriptor) {
        if (container.k_4() !is PackageFragmentDescriptor) {
            classifier = container.topLevelContainingClassifier()
        } else if (container is ClassifierDescriptor) {
            classifier = container
        }
    }
    return classifier
}

/**
 * Hands exception to the context's CoroutineExceptionHandler when one is present. When none is
 * present, or the handler itself throws, the error goes to h5.a_2.q0 instead.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = context.get(CoroutineExceptionHandler.Key) as CoroutineExceptionHandler?
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        // When the handler rethrows the very same exception, no wrapper is made and the original
        // goes to h5.a_2.q0.
        if (exception !== e) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
            // The original exception is passed to u4.a_2.r together with the wrapper, which is
            // what reaches h5.a_2.q0.
            u4.a_2.r(wrapped, exception)
            error = wrapped
        }
        h5.a_2.q0(context, error)
        return
    }
    h5.a_2.q0(context, error)
}

/**
 * Looks up the four java.lang.Class methods for sealed classes and records once, then serves them
 * from recordMethodsCache.
 */
fun recordMethods(): Java16SealedRecordLoader.Cache {
    var methods = recordMethodsCache
    if (methods == null) {
        // If any single method is missing, all four entries become null, so callers see either the
        // full set or none.
        methods = try {
            Java16SealedRecordLoader.Cache(
                Class::class.java.getMethod("isSealed"),
                Class::class.java.getMethod("getPermittedSubclasses"),
                Class::class.java.getMethod("isRecord"),
                Class::class.java.getMethod("getRecordComponents")
            )
        } catch (e: NoSuchMethodException) {
            Java16SealedRecordLoader.Cache(null, null, null, null)
        }
        // There is no lock, so two threads calling at once may each build a Cache; both hold the
        // same lookups and the later write stays.
        recordMethodsCache = methods
    }
    return methods!!
}

/**
 * Guesses whether the buffer holds text by decoding at most 16 code points from its first bytes.
 * It returns false as soon as one is a control character other than whitespace.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val size = this.size
        // The range given to this.i is capped at 64 bytes: a 100-byte buffer gives 0..64 and a
        // 10-byte buffer gives 0..10.
        this.i(0L, if (size > 64L) 64L else size, prefix)
        for (index in 0 until 16) {
            // A short or empty prefix ends the loop early and counts as text.
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // A tab or newline passes because it is whitespace, while a NUL or ESC code point
            // returns false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}

fun synchronizedLazy(initializer: () -> Any?): Lazy<Any?> {
    return y9.l_2(initializer)
}

/**
 * Wraps initializer in a LazySoftVal with no initial value; a null initializer fails with
 * IllegalArgumentException from throwNullParameter.
 */
fun lazySoft(initializer: (() -> Any?)?): ReflectProperties.LazySoftVal<Any?> {
    if (initializer == null) {
        throwNullParameter()
        throw NullPointerException()
    }
    return ReflectProperties.LazySoftVal<Any?>(null, initializer)
}

fun linkAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
    // Bit 2 of mask replaces margin with 0f; the third argument is 0f whichever way bit 4 is set.
    anchorable.a(anchor, if ((mask and 2) != 0) 0f else margin, if ((mask and 4) != 0) 0f else 0.0f)
}

/**
 * The result is a SmartList, and an item that is not a MemberScope makes the cast throw
 * ClassCastException.
 */
fun filterNonNull(list: ArrayList<Any?>): SmartList<Any?> {
    val result = SmartList<Any?>()
    // Drops nulls and MemberScope.Empty and keeps the order of the rest.
    for (item in list) {
        val scope = item as MemberScope?
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
            result.add(item)
        }
    }
    return result
}

/**
 * Bit 0x100 of the flags selects the embedded outerType and bit 0x200 selects a lookup by
 * outerTypeId in typeTable. With flags 0x300 the embedded value wins, and with neither bit set the
 * result is null.
 */
fun ProtoBuf.Type.outerType(typeTable: TypeTable): ProtoBuf.Type? {
    val flags = this.c
    return if ((flags and 0x100) == 256) {
        this.outerType
    } else if ((flags and 0x200) == 512) {
        typeTable.get(this.outerTypeId)
    } else {
        null
    }
}

/**
 * The comparison is exact and case-sensitive, so "GET" and "HEAD" return false while "get", "POST"
 * or "" return true.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Turns an accessor-style name into a property name when its identifier starts with prefix and has
 * more characters after it. Bit 4 of mask asks for the prefix to be stripped, and bit 8 drops
 * addPrefix. For getFoo with prefix "get", a replacement prefix "set" yields setFoo, and stripping
 * alone yields Foo, which then goes through the case step below.
 */
fun propertyNameFromAccessor(name: kotlin.reflect.jvm.internal.impl.name.Name, prefix: String, addPrefix: String?, mask: Int): kotlin.reflect.jvm.internal.impl.name.Name? {
    val removePrefix = (mask and 4) != 0
    var replacementPrefix = addPrefix
    if ((mask and 8) != 0) {
        replacementPrefix = null
    }
    // Special names are never converted and yield null.
    if (!name.isSpecial) {
        val identifier = name.c()
        if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
            val charAfterPrefix = identifier[prefix.length]
            // The prefix must not be followed by a lowercase letter
            if ('a' > charAfterPrefix || charAfterPrefix >= '{') {
                // The replacement prefix takes priority over both other outcomes and skips the
                // case step and the identifier check.
                if (replacementPrefix != null) {
                    return Name.identifier(replacementPrefix + identifier.removePrefix(prefix))
                }
                // Without the strip bit and without a replacement prefix, the original Name object
                // itself is returned.
                if (!removePrefix) {
                    return name
                }
                var result = identifier.removePrefix(prefix)
                if (result.length != 0 && e5.b_2.R0(result, 0)) {
                    // When e5.b_2.R0 holds at index 0 and at index 1, the run up to one before the
                    // first failing index goes through e5.b_2.k1 and the rest is kept. For
                    // "URLValue" with R0 holding at 0..3 and failing at 4, the boundary is 3, so
                    // "URL" goes through k1 and "Value" is appended.
                    if (result.length != 1 && e5.b_2.R0(result, 1)) {
                        val firstNotUpper = (0..result.length - 1).firstOrNull { !e5.b_2.R0(result, it) }
                        if (firstNotUpper != null) {
                            val boundary = firstNotUpper - 1
                            val head = e5.b_2.k1(result.substring(0, boundary))
                            result = head + result.substring(boundary)
                        } else {
                            // Every index passes e5.b_2.R0, so the whole remainder goes through
                            // e5.b_2.k1.
                            result = e5.b_2.k1(result)
                        }
                    } else if (result.length != 0) {
                        val first = result[0]
                        // Only an ASCII 'A'..'Z' first letter is lowered here, since '[' follows
                        // 'Z'; "Name" becomes "name".
                        if ('A' <= first && first < '[') {
                            result = Character.toLowerCase(first) + result.substring(1)
                        }
                    }
                }
                // The result must still pass Name.isValidIdentifier; otherwise the function returns null.
                if (Name.isValidIdentifier(result)) {
                    return Name.identifier(result)
                }
            }
        }
    }
    return null
}

/**
 * Prefers the embedded receiver type, then falls back to typeTable by receiverTypeId when flag
 * 0x40 is set, and otherwise returns null for a function without a receiver.
 */
fun ProtoBuf.Function.receiverType(typeTable: TypeTable): ProtoBuf.Type? {
    return if (this.hasReceiverType()) {
        this.receiverType
    } else if ((this.c and 0x40) == 64) {
        typeTable.get(this.receiverTypeId)
    } else {
        null
    }
}

/**
 * The message names a fixed parameter and method, whatever the caller is; lazySoft is the only
 * caller in this file.
 */
fun throwNullParameter() {
    throw IllegalArgumentException(
        "Argument for @NotNull parameter 'initializer' of " +
            "kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null"
    )
}

/**
 * Remembers a saveable state seeded from position at zoom-like argument 12 through s2.r_2. Bit 2
 * of defaultMask replaces the given position with LatLng(0.0, 0.0), so MapMarker's call with null
 * and mask 3 starts at (0, 0).
 */
fun rememberMapState(lng: LatLng?, composer: Composer, changed: Int, defaultMask: Int): c9.q0_2 {
    var position = lng
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(2061259105)
    if ((defaultMask and 2) != 0) {
        position = LatLng(0.0, 0.0)
    }
    // The saver depends on c9.q0_2.d.a: the value 25 picks c9.q0_2.e, and any other value picks
    // MapCameraState.f.
    val saver: Saver<*, *> = when (c9.q0_2.d.a) {
        25 -> c9.q0_2.e
        else -> MapCameraState.f
    }
    val state = x5.g_2.j(arrayOf<Any>(), saver, null, s2.r_2(position, 12), composerImpl, 0) as c9.q0_2
    composerImpl.t(false)
    return state
}

/**
 * Hosts a MapView in composition. Each parameter gets a 3-bit slot in dirty (first ten) or dirty1
 * (last two): 2 marks unchanged, 4 changed, and 6 or the matching pattern marks a defaulted
 * argument. After resolving defaults it creates the MapView once, binds it to the lifecycle and
 * refreshes the listener holder, then starts the content effect.
 */
fun MapContent(
    modifier: Modifier?,
    cameraPositionState: MapCameraState?,
    mapOptionsFactory: (() -> BaiduMapOptions)?,
    properties: MapProperties?,
    uiSettings: MapUiSettings?,
    locationData: MyLocationData?,
    onMapLoaded: (() -> Unit)?,
    onMapClick: ((Any?) -> Unit)?,
    onMapLongClick: ((Any?) -> Unit)?,
    onPoiClick: ((Any?) -> Unit)?,
    onMarkerClick: ((Any?) -> Unit)?,
    content: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaultMask: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1884311568)
    val modifierDefault = defaultMask and 1
    val unchangedFlag = 2
    // The modifier slot is checked by value with changed(), while the callback slots below use
    // changedInstance(), which compares identity.
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val cameraDefault = defaultMask and 2
    // The camera, properties, uiSettings and location slots are only filled when defaulted; passed
    // values get no changed() check, so they leave their slots at 0.
    if (cameraDefault != 0) {
        dirty = dirty or 0x10
    }
    val optionsDefault = defaultMask and 4
    var optionsFactory = mapOptionsFactory
    if (optionsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(mapOptionsFactory)) 256 else 128)
    }
    val propertiesDefault = defaultMask and 8
    if (propertiesDefault != 0) {
        dirty = dirty or 0x400
    }
    val uiSettingsDefault = defaultMask and 0x10
    if (uiSettingsDefault != 0) {
        dirty = dirty or 0x2000
    }
    val locationDefault = defaultMask and 0x20
    if (locationDefault != 0) {
        dirty = dirty or 0x10000
    }
    val loadedDefault = defaultMask and 0x40
    var loadedCallback = onMapLoaded
    if (loadedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onMapLoaded)) 1048576 else 524288)
    }
    val mapClickDefault = defaultMask and 0x80
    if (mapClickDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onMapClick)) 8388608 else 4194304)
    }
    val longClickDefault = defaultMask and 0x100
    if (longClickDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onMapLongClick)) 67108864 else 33554432)
    }
    val poiClickDefault = defaultMask and 0x200
    if (poiClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPoiClick)) 536870912 else 268435456)
    }
    val markerClickDefault = defaultMask and 0x400
    var dirty1: Int = if (markerClickDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composerImpl.changedInstance(onMarkerClick)) 4 else unchangedFlag)
    } else {
        changed1
    }
    val contentDefault = defaultMask and 0x800
    if (contentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    val currentModifier: Modifier?
    val cameraState: MapCameraState?
    val mapProperties: MapProperties?
    val mapUiSettings: MapUiSettings?
    val myLocation: MyLocationData?
    val mapClick: ((Any?) -> Unit)?
    val mapLongClick: ((Any?) -> Unit)?
    val poiClick: ((Any?) -> Unit)?
    val markerClick: ((Any?) -> Unit)?
    val mapContent: ((Composer, Int) -> Unit)?
    if ((defaultMask and 0x3a) == 58 && (dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 &&
        composerImpl.B()
    ) {
        composerImpl.skipToGroupEnd()
        currentModifier = modifier
        cameraState = cameraPositionState
        mapProperties = properties
        mapUiSettings = uiSettings
        myLocation = locationData
        mapLongClick = onMapLongClick
        poiClick = onPoiClick
        mapContent = content
        mapClick = onMapClick
        markerClick = onMarkerClick
    } else {
        composerImpl.startDefaults()
        // Bit 1 of changed with composerImpl.A() false keeps the passed arguments and clears the
        // slots of the defaulted camera, properties and uiSettings.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
            dirty = if (cameraDefault != 0) dirty and 0x70.inv() else dirty
            if (propertiesDefault != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if (uiSettingsDefault != 0) {
                dirty = dirty and 0xe000.inv()
            }
            currentModifier = modifier
            cameraState = cameraPositionState
            mapProperties = properties
            mapUiSettings = uiSettings
            myLocation = locationData
            mapClick = onMapClick
            mapLongClick = onMapLongClick
            poiClick = onPoiClick
            markerClick = onMarkerClick
            mapContent = content
        } else {
            currentModifier = if (modifierDefault != 0) Modifier else modifier
            if (cameraDefault != 0) {
                composerImpl.startReplaceableGroup(-128046134)
                // The default camera state is remembered with a saver, so it survives recreation,
                // and is seeded from e9.d_2.f through v1.b1_2.
                val initialPosition = e9.d_2.f
                val saver: Saver<*, *> = when (MapCameraState.e.a) {
                    25 -> c9.q0_2.e
                    else -> MapCameraState.f
                }
                cameraState = x5.g_2.j(
                    arrayOf<Any>(), saver, null, v1.b1_2(1, initialPosition), composerImpl, 0
                ) as MapCameraState
                composerImpl.t(false)
                dirty = dirty and 0x70.inv()
            } else {
                cameraState = cameraPositionState
            }
            // optionsFactory is only read when the MapView is first created, so a new factory
            // passed later has no effect on the existing view.
            optionsFactory = if (optionsDefault != 0) z8.c_2.f else mapOptionsFactory
            if (propertiesDefault != 0) {
                mapProperties = d9.b_2.a
                dirty = dirty and 0x1c00.inv()
            } else {
                mapProperties = properties
            }
            if (uiSettingsDefault != 0) {
                mapUiSettings = d9.d_2.a
                dirty = dirty and 0xe000.inv()
            } else {
                mapUiSettings = uiSettings
            }
            // A defaulted location is null, while the defaulted callbacks are the z8 singletons
            // rather than null.
            myLocation = if (locationDefault != 0) null else locationData
            if (loadedDefault != 0) {
                loadedCallback = z8.d_2.f
            }
            mapClick = if (mapClickDefault != 0) z8.e_2.f else onMapClick
            mapLongClick = if (longClickDefault != 0) z8.f_2.f else onMapLongClick
            poiClick = if (poiClickDefault != 0) z8.g_2.f else onPoiClick
            markerClick = if (markerClickDefault != 0) z8.h_2.f else onMarkerClick
            mapContent = if (contentDefault != 0) null else content
        }
        composerImpl.endDefaults()
        // Inside the layout preview no map view is created
        if (composerImpl.consume(LocalInspectionMode) as Boolean) {
            val previewScope = composerImpl.endRestartGroup()
            if (previewScope != null) {
                previewScope.d = z8.b_2(
                    currentModifier, cameraState, optionsFactory, mapProperties, mapUiSettings, myLocation,
                    loadedCallback, mapClick, mapLongClick, poiClick, markerClick, mapContent,
                    changed, changed1, defaultMask, 1
                )
            }
            return
        }
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedView = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedView === empty) {
            // The MapView is built once per composition slot with the options factory's result;
            // the !! throws NullPointerException if the factory resolved to null.
            rememberedView = MapView(context, optionsFactory!!.invoke())
            composerImpl.updateRememberedValue(rememberedView)
        }
        composerImpl.t(false)
        val mapView = rememberedView as MapView
        // ((dirty shl 3) and 0x70) moves the modifier's slot into the second slot of this call's
        // change bits, and 0xc00 is ORed in beside it.
        r2.j_2.a(
            z8.i_2(mapView, 0), currentModifier, null, z8.j_2.f, null, composerImpl,
            ((dirty shl 3) and 0x70) or 0xc00, 20
        )
        // The lifecycle binding runs on every pass with the same remembered MapView.
        bindLifecycle(mapView, composerImpl, 8)
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedListeners = composerImpl.rememberedValue()
        if (rememberedListeners === empty) {
            rememberedListeners = b9.c_2()
            composerImpl.updateRememberedValue(rememberedListeners)
        }
        composerImpl.t(false)
        // The holder is remembered once, and its five values are overwritten on every pass. Code
        // reading them sees the newest callbacks without the MapView or the effect being rebuilt.
        val listeners = rememberedListeners as b9.c_2
        listeners.a.value = loadedCallback
        listeners.b.value = mapClick
        listeners.c.value = mapLongClick
        listeners.d.value = poiClick
        listeners.e.value = markerClick
        // Location, properties, uiSettings and content are each passed through ra.d0_2.M0 with the
        // composer before being handed to the effect.
        val locationState = ra.d0_2.M0(myLocation, composerImpl)
        val propertiesState = ra.d0_2.M0(mapProperties, composerImpl)
        val uiSettingsState = ra.d0_2.M0(mapUiSettings, composerImpl)
        val compositionContext = kotlin.jvm.internal.j_2.p(composerImpl)
        val contentState = ra.d0_2.M0(mapContent, composerImpl)
        // The effect's key argument is Unit, and its block receives the MapView, the composition
        // context, the listener holder, the camera state and the four wrapped values.
        o0.t_2.e(
            Unit,
            z8.a_2(
                mapView, compositionContext, listeners, cameraState, uiSettingsState, locationState,
                propertiesState, contentState, null
            ),
            composerImpl
        )
    }
    // The stored lambda carries the resolved values with 0 as the last argument, so a later
    // restart sees the defaults already resolved here.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = z8.b_2(
            currentModifier, cameraState, optionsFactory, mapProperties, mapUiSettings, myLocation,
            loadedCallback, mapClick, mapLongClick, poiClick, markerClick, mapContent,
            changed, changed1, defaultMask, 0
        )
    }
}

/**
 * Builds a VipState from the current Context, a remembered holder state, an activity-result
 * launcher and the login and membership values read through t4.b_2.J and t4.b_2.K.
 */
fun rememberVipState(composer: Composer): MembershipChecker {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(-566488642)
    val context = composerImpl.consume(LocalContext) as Context
    composerImpl.startReplaceableGroup(-1545859238)
    var rememberedHolder = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (rememberedHolder === empty) {
        // A new VipHolder starts with value null and is wrapped in a mutable state with policy
        // o0.j3_2.a; it is created once and then reused.
        val holder = VipHolder()
        holder.value = null
        rememberedHolder = ra.d0_2.C0(holder, o0.j3_2.a)
        composerImpl.updateRememberedValue(rememberedHolder)
    }
    val holderState = rememberedHolder as MutableState<Any?>
    composerImpl.t(false)
    composerImpl.startReplaceableGroup(773894976)
    composerImpl.startReplaceableGroup(-492369756)
    val rememberedScope = composerImpl.rememberedValue()
    // The scope holder is built from o0.t_2.k(composerImpl) on first composition and reused
    // afterwards; its field a is the coroutine scope.
    val scopeHolder = if (rememberedScope === empty) {
        m0.m0_2.C(o0.t_2.k(composerImpl), composerImpl)
    } else {
        rememberedScope
    }
    composerImpl.t(false)
    val coroutineScope = (scopeHolder as o0.d0_2).a
    composerImpl.t(false)
    // The launcher uses the StartActivityForResult contract, and its result callback u2.o_2
    // receives the coroutine scope and the holder state.
    val launcher = h5.d_2.v(ActivityResultContracts.StartActivityForResult(), u2.o_2(3, coroutineScope, holderState), composerImpl, 8)
    val isLoggedIn = t4.b_2.J(composerImpl)
    val isVip = t4.b_2.K(composerImpl)
    // Prints to standard output on every pass of this function.
    println("isVip $isVip")
    val state = VipState(isLoggedIn, holderState, launcher, context, isVip)
    composerImpl.t(false)
    return state
}

/**
 * Draws a clickable indicator whose content gets a rotation State animated through t.f_2 toward
 * 360f with 2000 and LinearEasing as arguments. A defaulted onClick becomes f8.l0_2.f.
 */
fun showLoadingIndicator(onClick: (() -> Unit)?, composer: Composer, changed: Int, defaultMask: Int) {
    var clickAction = onClick
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(768747197)
    val onClickDefault = defaultMask and 1
    val dirty: Int = if (onClickDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    // 0xb covers the force bit and the onClick slot's change and stability bits, so the body is
    // skipped only for an unchanged onClick, no forced pass and composerImpl.B() true.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (onClickDefault != 0) {
            clickAction = f8.l0_2.f
        }
        val rotation: State<Float> = t.f_2.f(
            t.f_2.r("", composerImpl, 0), 360.0f,
            t.f_2.q(t.f_2.t(2000, 0, LinearEasing, 2)), "", composerImpl, 29112, 0
        )
        // (dirty and 0xe) passes the onClick slot through unchanged, and 0x180 fills the third
        // slot of the callee's bits.
        bd.z_2.b(
            clickAction, null, h5.a_2.O(composerImpl, -1717850412, f8.m0_2(rotation)), composerImpl,
            (dirty and 0xe) or 0x180, 2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = f8.n0_2(clickAction, changed, defaultMask, 0)
    }
}

/**
 * Remembers one UltraSwipeRefreshState per call site; the same instance comes back on every later
 * pass.
 */
fun rememberCounter(composer: Composer): UltraSwipeRefreshState {
    val composerImpl = composer as Composer
    var remembered = m0.m0_2.t(composerImpl, 1799492290, -492369756)
    if (remembered === Composer.Empty) {
        remembered = UltraSwipeRefreshState()
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.t(false)
    val state = remembered as UltraSwipeRefreshState
    composerImpl.t(false)
    return state
}

/**
 * Builds the map screen. It resolves the three view models and remembers the screen's state:
 * suggestions, selected friend, camera, city, radius, address, geocoder, geocode result, flags,
 * keyword and POI list. It then starts the effects and hands the states to the two content lambdas
 * of h5.a_2.g.
 */
fun MapScreen(
    locationViewModel: LocationViewModel?,
    friendViewModel: FriendViewModel?,
    fenceViewModel: ElectronicFenceViewModel?,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2125134035)
    val locationDefault = defaultMask and 1
    // A defaulted location view model writes 2 into its slot, which the skip test below counts as
    // unchanged.
    var dirty = if (locationDefault != 0) changed or 2 else changed
    val friendDefault = defaultMask and 2
    if (friendDefault != 0) {
        dirty = dirty or 0x10
    }
    var fenceModel = fenceViewModel
    // The fence slot is checked only when the caller left it unset; a defaulted fence model counts
    // as unchanged (128).
    if ((changed and 0x380) == 0) {
        val fenceChanged = if ((defaultMask and 4) == 0) {
            if (composerImpl.changed(fenceViewModel)) 256 else 128
        } else {
            128
        }
        dirty = dirty or fenceChanged
    }
    val locationModel: LocationViewModel?
    val friendModel: FriendViewModel?
    if ((defaultMask and 3) == 3 && (dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.skipToGroupEnd()
        locationModel = locationViewModel
        friendModel = friendViewModel
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
            locationModel = locationViewModel
            friendModel = friendViewModel
        } else {
            // Defaulted models come from u4.a_2.i0, h0 and g0 with the composer.
            locationModel = if (locationDefault != 0) u4.a_2.i0(composerImpl) else locationViewModel
            friendModel = if (friendDefault != 0) u4.a_2.h0(composerImpl) else friendViewModel
            if ((defaultMask and 4) != 0) {
                fenceModel = u4.a_2.g0(composerImpl)
            }
        }
        composerImpl.endDefaults()
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceableGroup(32785208)
        var rememberedSuggestions = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val policy = o0.j3_2.a
        if (rememberedSuggestions === empty) {
            rememberedSuggestions = ra.d0_2.C0(emptyList<Any?>(), policy)
            composerImpl.updateRememberedValue(rememberedSuggestions)
        }
        val suggestionList = rememberedSuggestions as MutableState<Any?>
        composerImpl.t(false)
        // friendModel!! throws NullPointerException if no friend model is resolved.
        val friendsState = h5.f_2.P(friendModel!!.friends, composerImpl)
        composerImpl.startReplaceableGroup(32785365)
        var rememberedFriend = composerImpl.rememberedValue()
        if (rememberedFriend === empty) {
            // u4.a_2.L must yield the Activity here, since the !! throws NullPointerException
            // otherwise.
            val activity: Activity = u4.a_2.L(context)!!
            val userId = activity.intent.getStringExtra("userId")
            // The friend whose id text equals the intent's "userId" extra is looked up only on
            // first composition, against whatever the friends state holds then. A missing extra or
            // no match stores null, which stays remembered.
            rememberedFriend = (friendsState.value as List<*>).firstOrNull {
                (it as ResFriend).id.toString() == userId
            } as ResFriend?
            composerImpl.updateRememberedValue(rememberedFriend)
        }
        val friend = rememberedFriend as ResFriend?
        composerImpl.t(false)
        composerImpl.startReplaceableGroup(-128046134)
        val saver: Saver<*, *> = when (MapCameraState.e.a) {
            25 -> c9.q0_2.e
            else -> MapCameraState.f
        }
        // The camera state is remembered with the chosen saver, and its initial value comes from
        // DispatchLambda with the context, the location model and the selected friend.
        val cameraState = x5.g_2.j(
            arrayOf<Any>(), saver, null, DispatchLambda(9, context, locationModel, friend), composerImpl, 0
        ) as MapCameraState
        composerImpl.t(false)
        val focusManager = composerImpl.consume(LocalFocusManager) as FocusManager
        composerImpl.startReplaceableGroup(32786549)
        var rememberedCity = composerImpl.rememberedValue()
        if (rememberedCity === empty) {
            // The city state starts from a fixed string literal and can be changed later by the
            // search content.
            rememberedCity = ra.d0_2.C0("\u5317\u4eac\u5e02", policy)
            composerImpl.updateRememberedValue(rememberedCity)
        }
        val cityState = rememberedCity as MutableState<Any?>
        var rememberedScope = u.m1_2.j(composerImpl, false, 32786601)
        if (rememberedScope === empty) {
            val activity: Activity = u4.a_2.L(context)!!
            // The "scope" intent extra defaults to 300 and is raised to at least 300: 150 gives
            // 300, and 800 stays 800.
            rememberedScope = h5.d_2.u(Math.max(activity.intent.getIntExtra("scope", 300), 300))
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val scopeState = rememberedScope as MutableIntState
        var rememberedAddress = u.m1_2.j(composerImpl, false, 32786791)
        if (rememberedAddress === empty) {
            val activity: Activity = u4.a_2.L(context)!!
            val intent: Intent = activity.intent
            // locationModel!! throws if the model is null; the address seed is built through
            // h5.f_2.Z from "", the current location's address and the intent's "address" extra.
            val location: LocationState = locationModel!!.currentLocation()
            val address = intent.getStringExtra("address")
            rememberedAddress = ra.d0_2.C0(h5.f_2.Z(h5.f_2.Z("", location.address), address), policy)
            composerImpl.updateRememberedValue(rememberedAddress)
        }
        val addressState = rememberedAddress as MutableState<Any?>
        var rememberedCoder = u.m1_2.j(composerImpl, false, 32787091)
        if (rememberedCoder === empty) {
            // One GeoCoder is created per screen and kept in composition.
            rememberedCoder = GeoCoder.newInstance()
            composerImpl.updateRememberedValue(rememberedCoder)
        }
        val coder = rememberedCoder as GeoCoder
        composerImpl.t(false)
        // The camera target is read on every pass, so a camera move recomposes the screen with new
        // coordinates.
        val latitude = cameraState.b().target.latitude
        val longitude = cameraState.b().target.longitude
        composerImpl.startReplaceableGroup(32787283)
        var rememberedResult = composerImpl.rememberedValue()
        if (rememberedResult === empty) {
            rememberedResult = ra.d0_2.C0(null, policy)
            composerImpl.updateRememberedValue(rememberedResult)
        }
        val geocodeResult = rememberedResult as MutableState<Any?>
        var rememberedSuggestionsShown = u.m1_2.j(composerImpl, false, 32787373)
        if (rememberedSuggestionsShown === empty) {
            rememberedSuggestionsShown = ra.d0_2.C0(java.lang.Boolean.FALSE, policy)
            composerImpl.updateRememberedValue(rememberedSuggestionsShown)
        }
        val showSuggestions = rememberedSuggestionsShown as MutableState<Any?>
        var rememberedFollow = u.m1_2.j(composerImpl, false, 32787435)
        if (rememberedFollow === empty) {
            rememberedFollow = ra.d0_2.C0(java.lang.Boolean.TRUE, policy)
            composerImpl.updateRememberedValue(rememberedFollow)
        }
        val followCamera = rememberedFollow as MutableState<Any?>
        composerImpl.t(false)
        // The suggestions effect gets Unit as its key and works on the geocoder and the
        // suggestion, visibility, address and city states.
        o0.t_2.b(Unit, c.d_2(coder, suggestionList, showSuggestions, addressState, cityState, 5), composerImpl)
        // The current latitude and longitude are passed together with a LocateCoroutine built from
        // those same coordinates, the geocode result and follow flag states and the geocoder.
        o0.t_2.d(
            latitude, longitude, LocateCoroutine(geocodeResult, followCamera, coder, latitude, longitude, null),
            composerImpl
        )
        // The radius value read from scopeState is passed with MapZoomUpdater, which receives both
        // the camera state and the radius state.
        o0.t_2.e((scopeState as IntState).f(), MapZoomUpdater(cameraState, scopeState, null), composerImpl)
        val rememberedCoroutineScope = m0.m0_2.t(composerImpl, 773894976, -492369756)
        val scopeHolder = if (rememberedCoroutineScope === empty) {
            m0.m0_2.C(o0.t_2.k(composerImpl), composerImpl)
        } else {
            rememberedCoroutineScope
        }
        composerImpl.t(false)
        val coroutineScope = (scopeHolder as o0.d0_2).a
        var rememberedKeyword = u.m1_2.j(composerImpl, false, 32790445)
        if (rememberedKeyword === empty) {
            rememberedKeyword = ra.d0_2.C0("", policy)
            composerImpl.updateRememberedValue(rememberedKeyword)
        }
        val keywordState = rememberedKeyword as MutableState<Any?>
        var rememberedSearchActive = u.m1_2.j(composerImpl, false, 32790510)
        if (rememberedSearchActive === empty) {
            rememberedSearchActive = ra.d0_2.C0(java.lang.Boolean.FALSE, policy)
            composerImpl.updateRememberedValue(rememberedSearchActive)
        }
        val searchActive = rememberedSearchActive as MutableState<Any?>
        var rememberedPoiList = u.m1_2.j(composerImpl, false, 32790568)
        if (rememberedPoiList === empty) {
            rememberedPoiList = ra.d0_2.C0(ArrayList<Any?>(), policy)
            composerImpl.updateRememberedValue(rememberedPoiList)
        }
        val poiList = rememberedPoiList as MutableState<Any?>
        composerImpl.t(false)
        // The first lambda gets the search-side states and the fence model; the second gets the
        // radius, camera, address, suggestion, follow, search and POI states.
        h5.a_2.g(
            null,
            h5.a_2.O(
                composerImpl, -1264853749,
                share.a0_2(
                    focusManager, coroutineScope, searchActive, poiList, fenceModel, cityState, keywordState,
                    context, cameraState, addressState, scopeState
                )
            ),
            h5.a_2.O(
                composerImpl, 1071486236,
                share.c0_2(
                    scopeState, cameraState, addressState, suggestionList, followCamera, searchActive, poiList,
                    showSuggestions
                )
            ),
            composerImpl, 432, 1
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved models, so defaults fetched here are reused on
        // a restart rather than fetched again.
        scope.d = b0.c0_2(locationModel, friendModel, fenceModel, changed, defaultMask, 9)
    }
}

/**
 * Finds a class by fully qualified name, first as a top-level class in the parent package and
 * otherwise as a class nested in the parent. For a.b.Outer.Inner, a.b.Outer is found in package
 * a.b, and Inner is then looked up in the scope that Outer's Y() returns.
 */
fun ModuleDescriptor.findClassByFqName(fqName: FqName): ClassDescriptor? {
    val location = NoLookupLocation.FROM_BUILTINS
    // The root name has no parent and no short name, so it yields null, which also ends the
    // recursion below.
    if (fqName.isRoot()) {
        return null
    }
    val parent = fqName.parent()
    val packageScope = (this.getPackage(parent) as PackageViewDescriptor).memberScope
    val shortName = fqName.shortName()
    val classifier = packageScope.g(shortName, location) as? ClassDescriptor
    if (classifier != null) {
        return classifier
    }
    // The recursion climbs one segment per call until a prefix resolves as a class or the root is
    // reached.
    val outerClass = this.findClassByFqName(fqName.parent())
    val nestedClassifier = outerClass?.Y()?.g(fqName.shortName(), location)
    return nestedClassifier as? ClassDescriptor
}

/**
 * Moves the camera to the point of interest, sets the active flag and copies the POI's address
 * into addressState. The coroutine given to h5.c_2.h0 on Dispatchers.Main receives the same flag
 * value and state.
 */
fun moveToPoi(cameraState: MapCameraState, activeState: MutableState<Any?>, addressState: MutableState<Any?>, poi: PoiInfoData, selected: Boolean) {
    activeState.value = selected
    h5.c_2.h0(h5.f_2.a(Dispatchers.Main), null, 0, share.d0_2(selected, activeState, null), 3)
    val update: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(
        LatLng(java.lang.Double.parseDouble(poi.latitude), java.lang.Double.parseDouble(poi.longitude))
    )
    cameraState.move(update)
    addressState.value = poi.address
}

/**
 * Flag 8 selects the embedded return type and flag 0x10 a typeTable lookup by returnTypeId. With
 * flags 0x18 the embedded value wins, and with neither bit set IllegalStateException is thrown.
 */
fun ProtoBuf.Function.functionReturnType(typeTable: TypeTable): ProtoBuf.Type {
    val flags = this.c
    val returnType: ProtoBuf.Type
    if ((flags and 8) == 8) {
        returnType = this.returnType
    } else {
        if ((flags and 0x10) != 16) {
            throw IllegalStateException("No returnType in ProtoBuf.Function")
        }
        returnType = typeTable.get(this.returnTypeId)
    }
    return returnType
}

/**
 * Ties the MapView to the host LifecycleOwner read from w1.a1_2.d. It remembers the previous
 * lifecycle event, starting at ON_CREATE, and passes it with the view and lifecycle to
 * MapLifecycleEffect.
 */
fun bindLifecycle(mapView: MapView, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-738235902)
    val context = composerImpl.consume(LocalContext) as Context
    val lifecycle = (composerImpl.consume(w1.a1_2.d) as androidx.lifecycle.LifecycleOwner).lifecycle
    composerImpl.startReplaceableGroup(-492369756)
    var rememberedEvent = composerImpl.rememberedValue()
    if (rememberedEvent === Composer.Empty) {
        rememberedEvent = ra.d0_2.C0(androidx.lifecycle.Lifecycle.Event.ON_CREATE, o0.j3_2.a)
        composerImpl.updateRememberedValue(rememberedEvent)
    }
    composerImpl.t(false)
    val previousEvent = rememberedEvent as MutableState<Any?>
    // Context, lifecycle and mapView are passed together ahead of the MapLifecycleEffect block.
    o0.t_2.a(context, lifecycle, mapView, z8.MapLifecycleEffect(mapView, previousEvent, lifecycle), composerImpl)
    // A second effect, keyed on the MapView, gets z8.i_2 with mode 1, while MapContent's call uses
    // mode 0.
    o0.t_2.b(mapView, z8.i_2(mapView, 1), composerImpl)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = t.o0_2(mapView, changed, 13)
    }
}

/**
 * Uses the same flag rule as functionReturnType: 8 for the embedded type and 0x10 for a typeTable
 * lookup, and it throws when neither bit is set.
 */
fun ProtoBuf.Property.propertyReturnType(typeTable: TypeTable): ProtoBuf.Type {
    val flags = this.c
    val returnType: ProtoBuf.Type
    if ((flags and 8) == 8) {
        returnType = this.returnType
    } else {
        if ((flags and 0x10) != 16) {
            throw IllegalStateException("No returnType in ProtoBuf.Property")
        }
        returnType = typeTable.get(this.returnTypeId)
    }
    return returnType
}

/**
 * Fills marker defaults and forwards to MapOverlay: alpha 1.0f, anchor from ra.d0_2.e(0.5f, 1.0f),
 * visible and clickable true, draggable and flat false, rotate 0.0f, perspective true and yOffset
 * 0. The icon has no default and is always passed on.
 */
fun MapMarker(
    state: c9.q0_2?,
    alpha: Float,
    anchor: Long,
    visible: Boolean,
    clickable: Boolean,
    draggable: Boolean,
    flat: Boolean,
    infoWindowEnabled: Boolean?,
    extraInfo: Bundle?,
    title: String?,
    snippet: String?,
    icon: BitmapDescriptor,
    rotate: Float,
    perspective: Boolean,
    yOffset: Int,
    onClick: ((Any?) -> Any?)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaultMask: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1016421506)
    val markerState: c9.q0_2?
    val dirty: Int
    if ((defaultMask and 1) != 0) {
        // A defaulted state is remembered here with a null position and mask 3, so the marker
        // starts at LatLng(0.0, 0.0), and its slot in dirty is cleared.
        markerState = rememberMapState(null, composerImpl, 0, 3)
        dirty = changed and 0xe.inv()
    } else {
        markerState = state
        dirty = changed
    }
    var markerAlpha = alpha
    if ((defaultMask and 2) != 0) {
        markerAlpha = 1.0f
    }
    var markerAnchor = anchor
    if ((defaultMask and 4) != 0) {
        markerAnchor = ra.d0_2.e(0.5f, 1.0f)
    }
    var markerVisible = visible
    if ((defaultMask and 8) != 0) {
        markerVisible = true
    }
    var markerClickable = clickable
    if ((defaultMask and 0x10) != 0) {
        markerClickable = true
    }
    var markerDraggable = draggable
    if ((defaultMask and 0x20) != 0) {
        markerDraggable = false
    }
    var markerFlat = flat
    if ((defaultMask and 0x40) != 0) {
        markerFlat = false
    }
    val markerInfoWindowEnabled = if ((defaultMask and 0x100) != 0) null else infoWindowEnabled
    val markerExtraInfo = if ((defaultMask and 0x200) != 0) null else extraInfo
    val markerTitle = if ((defaultMask and 0x400) != 0) null else title
    val markerSnippet = if ((defaultMask and 0x800) != 0) null else snippet
    var markerRotate = rotate
    if ((defaultMask and 0x2000) != 0) {
        markerRotate = 0.0f
    }
    var markerPerspective = perspective
    if ((defaultMask and 0x4000) != 0) {
        markerPerspective = true
    }
    var markerYOffset = yOffset
    if ((0x8000 and defaultMask) != 0) {
        markerYOffset = 0
    }
    // Each default is picked by the defaultMask bit used on its own line; a defaulted onClick
    // becomes c9.o_2.f.
    val markerClick = if ((0x10000 and defaultMask) != 0) c9.o_2.f else onClick
    val shiftedDirty = dirty shl 6
    val shiftedChanged = changed1 shl 9
    val shiftedChanged1 = changed1 shl 3
    // The level argument is fixed at -52 for every marker, and the change words for MapOverlay are
    // rebuilt by shifting this call's slots into the callee's parameter order.
    MapOverlay(
        markerState, markerAlpha, markerAnchor, -52, markerDraggable, markerVisible, markerClickable, markerFlat,
        icon, markerInfoWindowEnabled, markerRotate, markerExtraInfo, markerTitle, markerSnippet,
        markerPerspective, markerYOffset, markerClick, null, null, composerImpl,
        (dirty and 0x70) or 0x48000c08 or (dirty and 0x380) or ((dirty shr 3) and 0xe000) or
            (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or ((dirty shl 3) and 0x1c00000),
        ((dirty shr 24) and 0xe) or 0x36000200 or ((changed1 shr 6) and 0x70) or (shiftedChanged and 0x1c00) or
            (shiftedChanged and 0xe000) or (shiftedChanged1 and 0x70000) or (shiftedChanged1 and 0x380000) or
            (shiftedChanged1 and 0x1c00000)
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = c9.p_2(
            markerState, markerAlpha, markerAnchor, markerVisible, markerClickable, markerDraggable, markerFlat,
            markerInfoWindowEnabled, markerExtraInfo, markerTitle, markerSnippet, icon, markerRotate,
            markerPerspective, markerYOffset, markerClick, changed, changed1, defaultMask
        )
    }
}

// Binary search over the cumulative segment directory.
fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val key = pos + 1
    val segmentCount = this.segments.size
    val directory = this.directory
    var low = 0
    var high = segmentCount - 1
    var index: Int
    while (true) {
        if (low <= high) {
            index = (low + high) ushr 1
            val value = directory[index]
            if (value < key) {
                low = index + 1
                continue
            }
            if (value > key) {
                high = index - 1
                continue
            }
        } else {
            // A miss stores the encoded insertion point, which the inversion below turns back into
            // low.
            index = -low - 1
        }
        return if (index < 0) index.inv() else index
    }
}

/**
 * Emits one overlay node under a map applier and pushes every property to it through an updater.
 * The node is created from c9.q_2 when first inserted, and later passes only push values that
 * differ.
 */
fun MapOverlay(
    state: c9.q0_2?,
    alpha: Float,
    anchor: Long,
    level: Int,
    draggable: Boolean,
    visible: Boolean,
    clickable: Boolean,
    flat: Boolean,
    icon: BitmapDescriptor?,
    infoWindowEnabled: Boolean?,
    rotate: Float,
    extraInfo: Bundle?,
    title: String?,
    snippet: String?,
    perspective: Boolean,
    yOffset: Int,
    onClick: ((Any?) -> Any?)?,
    infoWindow: ((Any?, Composer, Int) -> Unit)?,
    infoContent: ((Any?, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1993758161)
    val applier = composerImpl.applier
    // Any other applier makes the call fail with NullPointerException after
    // kotlin.jvm.internal.j_2.o, so MapOverlay works only inside a map's own composition.
    val isMapApplier = applier is z8.p_2
    val mapApplier = if (isMapApplier) applier as z8.p_2 else null
    val compositionContext = kotlin.jvm.internal.j_2.p(composerImpl)
    // The factory captures all arguments at this pass, but the composer invokes it only when a
    // node is inserted.
    val nodeFactory = c9.q_2(
        mapApplier, clickable, compositionContext, state, onClick, infoWindow, infoContent, alpha, anchor,
        visible, icon, flat, rotate, draggable, perspective, yOffset, extraInfo, title, snippet, level
    )
    composerImpl.startReplaceableGroup(1886828752)
    if (!isMapApplier) {
        kotlin.jvm.internal.j_2.o()
        throw NullPointerException()
    }
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.o(c9.m0_2(nodeFactory, 0))
    } else {
        composerImpl.useNode()
    }
    // The three callbacks go through h5.b_2.F and the plain values through h5.b_2.C, each with its
    // own c9 updater singleton.
    h5.b_2.F(composerImpl, onClick, c9.b0_2.f)
    h5.b_2.F(composerImpl, infoContent, c9.d0_2.f)
    h5.b_2.F(composerImpl, infoWindow, c9.e0_2.f)
    h5.b_2.C(composerImpl, alpha, c9.f0_2.f)
    h5.b_2.C(composerImpl, clickable, c9.g0_2.f)
    // The packed anchor is converted by f1.c_2 before being compared and pushed.
    h5.b_2.C(composerImpl, f1.c_2(anchor), c9.h0_2.f)
    h5.b_2.C(composerImpl, draggable, c9.i0_2.f)
    h5.b_2.C(composerImpl, visible, c9.j0.f)
    h5.b_2.C(composerImpl, icon, c9.k0.f)
    h5.b_2.C(composerImpl, rotate, c9.r_2.f)
    h5.b_2.C(composerImpl, flat, c9.s_2.f)
    // This slot always receives null.
    h5.b_2.C(composerImpl, null, c9.t_2.f)
    h5.b_2.C(composerImpl, infoWindowEnabled, c9.u_2.f)
    // state!! throws NullPointerException for a null state, and the position comes from
    // state.a.value cast to LatLng, so each change to it reaches the node on the next pass.
    h5.b_2.C(composerImpl, state!!.a.value as LatLng, c9.v_2.f)
    h5.b_2.C(composerImpl, extraInfo, c9.w_2.f)
    h5.b_2.C(composerImpl, title, c9.x_2.f)
    h5.b_2.C(composerImpl, snippet, c9.y_2.f)
    val levelUpdater = c9.z_2.f
    // level and yOffset are kept in remembered slots and pushed through composerImpl.c only on
    // insertion or when the value differs from the remembered one.
    if (composerImpl.inserting || composerImpl.rememberedValue() != level) {
        composerImpl.updateRememberedValue(level)
        composerImpl.c(level, levelUpdater)
    }
    h5.b_2.C(composerImpl, perspective, c9.a0_2.f)
    val yOffsetUpdater = c9.c0_2.f
    if (composerImpl.inserting || composerImpl.rememberedValue() != yOffset) {
        composerImpl.updateRememberedValue(yOffset)
        composerImpl.c(yOffset, yOffsetUpdater)
    }
    composerImpl.t(true)
    composerImpl.t(false)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = c9.l0_2(
            state, alpha, anchor, level, draggable, visible, clickable, flat, icon, infoWindowEnabled, rotate,
            extraInfo, title, snippet, perspective, yOffset, onClick, infoWindow, infoContent, changed, changed1
        )
    }
}

// Murmur3-style mixing of a hash code.
fun smear(hashCode: Int): Int {
    // The long multiply truncated by toInt keeps the same low 32 bits as an int multiply, so the
    // result matches 32-bit wrapping arithmetic.
    return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * Draws one clickable search-result row with the POI name and, below it, its address, each given
 * 20 and 16 as line heights, 2 and 1 as further arguments.
 */
fun PoiItem(data: PoiInfoData, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaultMask: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1633086833)
    var dirty: Int = if ((defaultMask and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composerImpl.changed(data)) 4 else 2)
    } else {
        changed
    }
    val onClickDefault = defaultMask and 2
    var clickAction = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    // 0x5b covers the force bit and both slots' change and stability bits, and 18 means data and
    // onClick both read unchanged.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (onClickDefault != 0) {
            clickAction = share.f0_2.f
        }
        val baseModifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.a, 60f), 15f, 0.0f, 2
        )
        composerImpl.startReplaceableGroup(2003048993)
        val onClickChanged = (dirty and 0x70) == 32
        var rememberedClick = composerImpl.rememberedValue()
        // A click handler is rebuilt from u.g1_2 when the onClick slot reads changed (32) or
        // nothing is remembered; otherwise the remembered one keeps the first callback.
        if (onClickChanged || rememberedClick === Composer.Empty) {
            rememberedClick = u.g1_2(clickAction, 15)
            composerImpl.updateRememberedValue(rememberedClick)
        }
        val clickHandler = rememberedClick as () -> Unit
        composerImpl.t(false)
        val clickableModifier = androidx.compose.foundation.a_2.k(rowModifier, clickHandler)
        val arrangement = Arrangement.Center
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = y.u_2.a(arrangement, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.p()
        val nodeConstructor = v1.k_2.b
        val layoutContent = androidx.compose.ui.layout.a_2.j(clickableModifier)
        // A layout node needs the o0.e_2 applier; any other applier ends in NullPointerException
        // after kotlin.jvm.internal.j_2.o.
        if (composerImpl.applier !is o0.e_2) {
            kotlin.jvm.internal.j_2.o()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        h5.b_2.C(composerImpl, measurePolicy, v1.k_2.e)
        h5.b_2.C(composerImpl, localMap, v1.k_2.d)
        val setCompositeKeyHash = v1.k_2.f
        // The compound key hash is pushed only on insertion or when it differs from the remembered
        // one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            m0.m0_2.F(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        m0.m0_2.G(0, layoutContent, o0.j2_2(composerImpl), composerImpl, 2058660585)
        val title = data.name
        val titleSize = h5.e_2.E(14)
        val titleLineHeight = h5.e_2.E(20)
        val titleWeight = FontWeight.Medium
        val colorsLocal = m0.r1_2.a
        app.compose.ka_2.b(
            title, null, (composerImpl.consume(colorsLocal) as ColorScheme).onSurface, titleSize, null, titleWeight, null,
            h5.e_2.E(0), null, null, titleLineHeight, 2, false, 1, 0, null, null, composerImpl,
            12782592, 3126, 119634
        )
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(baseModifier, 3f), composerImpl)
        val subtitle = data.address
        val subtitleSize = h5.e_2.E(12)
        val subtitleLineHeight = h5.e_2.E(16)
        // The address uses the same onSurface color as the title, passed with 0.4f through
        // g1.s_2.b, and size 12 against the title's 14.
        app.compose.ka_2.b(
            subtitle, null, g1.s_2.b((composerImpl.consume(colorsLocal) as ColorScheme).onSurface, 0.4f), subtitleSize, null, null,
            null, h5.e_2.E(0), null, null, subtitleLineHeight, 2, false, 1, 0, null, null, composerImpl,
            12585984, 3126, 119666
        )
        m0.m0_2.J(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = z.o_2(data, clickAction, changed, defaultMask, 5)
    }
}

/**
 * Shows a screen built by h5.a_2.g, whose content lambda receives the view model and a scroll
 * state; a defaulted model is fetched through u4.a_2.j0.
 */
fun ScrollableScreen(viewModel: ContentViewModel?, composer: Composer, changed: Int, defaultMask: Int) {
    var screenModel = viewModel
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-505813020)
    val modelDefault = defaultMask and 1
    // The skip test is only reached with the model defaulted (modelDefault == 1), so a passed
    // model always runs the body.
    if (modelDefault == 1 && ((if (modelDefault != 0) changed or 2 else changed) and 0xb) == 2 && composerImpl.B()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
        } else if (modelDefault != 0) {
            screenModel = u4.a_2.j0(composerImpl)
        }
        composerImpl.endDefaults()
        val scrollState = androidx.compose.foundation.a_2.m(composerImpl)
        h5.a_2.g(
            null, s8.c_2.a, h5.a_2.O(composerImpl, -191673299, u.n1_2(7, screenModel, scrollState)),
            composerImpl, 432, 1
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The resolved model goes into the restart lambda, so a restart reuses it instead of
        // fetching again.
        scope.d = f8.n0_2(screenModel, changed, defaultMask, 7)
    }
}

fun startUndispatchedOrReturn(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: (Any?, Any?) -> Any?): Any? {
    // block runs directly on the calling thread. A throw becomes a CompletedExceptionally result instead of
    // propagating from here.
    val result: Any? = try {
        // A block whose arity is not 2 throws ClassCastException here, and that throw is also
        // turned into a CompletedExceptionally result.
        checkFunctionArity(2, block)
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    // A block that suspended returns COROUTINE_SUSPENDED, which is passed back without completing
    // the coroutine.
    var state: Any? = da.a_2.COROUTINE_SUSPENDED
    if (result !== state) {
        val completion = coroutine.makeCompletingOnce(result)
        // When makeCompletingOnce returns bd.z_2.e, COROUTINE_SUSPENDED is returned; an
        // exceptional completion throws its cause, and any other value goes through bd.z_2.y.
        if (completion !== bd.z_2.e) {
            if (completion is CompletedExceptionally) {
                throw completion.cause
            }
            state = bd.z_2.y(completion)
        }
    }
    return state
}

/**
 * Switches the status bar icons between light and dark through WindowInsetsControllerCompat; a
 * defaulted isLight means false.
 */
fun setStatusBarLight(isLight: Boolean, composer: Composer, changed: Int, defaultMask: Int) {
    var lightStatusBar = isLight
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(654110346)
    val lightDefault = defaultMask and 1
    val dirty: Int = if (lightDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(isLight)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (lightDefault != 0) {
            lightStatusBar = false
        }
        val context = composerImpl.consume(LocalContext) as Context
        // A Context that is not an Activity, such as an application context, yields no window, so
        // nothing is changed.
        val activity = context as? Activity
        val window: Window? = activity?.window
        val controller: WindowInsetsControllerCompat? = if (window != null) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            null
        }
        controller?.setAppearanceLightStatusBars(lightStatusBar)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = f8.v0_2(changed, defaultMask, lightStatusBar)
    }
}

/**
 * Builds a message like "java.lang.String cannot be cast to kotlin.jvm.functions.Function2", or
 * starting with "null" for a null object. It passes the enclosing class name and the exception to
 * e5.b_2.d1, then throws the exception.
 */
fun throwClassCast(obj: Any?, param: String) {
    val exception = ClassCastException("${obj?.javaClass?.name ?: "null"} cannot be cast to $param")
    e5.b_2.d1(object {}.javaClass.enclosingClass.name, exception)
    throw exception
}

/**
 * Passing null gives a Job with no parent, so cancelling it does not affect any other job.
 */
fun newJob(): JobImpl {
    return JobImpl(null)
}

/**
 * Returns the Java class for a ClassDescriptor that passes bc.j_2.b and null for any other
 * declaration, including null.
 */
fun inlineClassFor(descriptor: DeclarationDescriptor?): Class<*>? {
    val inlineClass: Class<*>?
    if (descriptor is ClassDescriptor && bc.j_2.b(descriptor)) {
        inlineClass = ua.z1_2.k(descriptor)
        if (inlineClass == null) {
            // A descriptor that passes bc.j_2.b but has no loadable Class is reported through
            // y9.g_2 with its name and class id.
            throw y9.g_2(
                "Class object for the class " + descriptor.getName() + " cannot be found (classId=" +
                    fc.d_2.f(descriptor as ClassifierDescriptor) + ")",
                2
            )
        }
    } else {
        inlineClass = null
    }
    return inlineClass
}

/**
 * Reads android.os.SystemProperties.get(key, "") by reflection, since that class is not public
 * API; the receiver argument to invoke is ignored because the method is static.
 */
fun getSystemProperty(key: String?): String? {
    return try {
        val clazz = Class.forName("android.os.SystemProperties")
        val method = clazz.getMethod("get", String::class.java, String::class.java)
        method.invoke(clazz, key, "") as String?
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns the inline class for type when pc.l1_2.f is false. When it holds, the class is returned
 * only if the underlying type from bc.j_2.h fails pc.l1_2.f and is not primitive; every other case
 * yields null.
 */
fun inlineClassOfType(type: KotlinType): Class<*>? {
    val inlineClass = inlineClassFor(type.y0().b()) ?: return null
    if (!pc.l1_2.f(type)) {
        return inlineClass
    }
    val underlyingType = bc.j_2.h(type) ?: return null
    if (!pc.l1_2.f(underlyingType) && !KotlinBuiltIns.isPrimitiveType(underlyingType)) {
        return inlineClass
    }
    return null
}

/**
 * Flag 4 selects the embedded type and flag 8 a typeTable lookup by typeId; with neither bit set,
 * IllegalStateException is thrown.
 */
fun parameterType(parameter: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
    val flags = parameter.c
    val type: ProtoBuf.Type
    if ((flags and 4) == 4) {
        type = parameter.type
    } else {
        if ((flags and 8) != 8) {
            throw IllegalStateException("No type in ProtoBuf.ValueParameter")
        }
        type = typeTable.get(parameter.typeId)
    }
    return type
}

/**
 * Finds trade_token inside a semicolon-separated part shaped result={...}, whose fields are split
 * on '&'. For resultStatus={9000};result={a=1&trade_token="T1"} the result is T1, with or without
 * the quotes.
 */
fun parseTradeToken(text: String?): String? {
    if (TextUtils.isEmpty(text)) return null
    val parts = text!!.split(";")
    var token: String? = null
    for (i in parts.indices) {
        // Parts not wrapped exactly in result={ and } are ignored, and if several match, a token
        // found in a later part replaces an earlier one.
        if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
            val result = parts[i]
            val inner = result.substring("result={".length, result.length - "}".length)
            val fields = inner.split("&")
            for (j in fields.indices) {
                if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                    token = fields[j].substring(
                        "trade_token=\"".length,
                        fields[j].length - "\"".length
                    )
                    // The break leaves only the field loop; a quoted value is caught first, and a
                    // field with an opening quote but no closing quote falls to the unquoted
                    // branch and keeps the quote.
                    break
                }
                if (fields[j].startsWith("trade_token=")) {
                    token = fields[j].substring("trade_token=".length)
                    break
                }
            }
        }
    }
    return token
}

fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
    // A KMappedMarker without KMutableCollection is a read-only Kotlin collection, so it is
    // rejected before the cast instead of being handed out as mutable.
    if (collection is KMappedMarker && collection !is KMutableCollection) {
        throwClassCast(collection, "kotlin.collections.MutableCollection")
        throw NullPointerException()
    }
    try {
        return collection as Collection<*>?
    } catch (e: ClassCastException) {
        e5.b_2.d1(object {}.javaClass.enclosingClass.name, e)
        throw e
    }
}

fun asMutableMap(map: java.util.AbstractMap<*, *>?): Map<*, *>? {
    // Unlike the collection and set checks, no cast follows here, so any other value is returned
    // as it was passed.
    if (map is KMappedMarker && map !is KMutableMap) {
        throwClassCast(map, "kotlin.collections.MutableMap")
        throw NullPointerException()
    }
    return map
}

fun asMutableSet(obj: Any?): Set<*>? {
    // Read-only Kotlin sets are rejected as in asMutableCollection; a non-Set object fails the
    // cast, which is reported through e5.b_2.d1 and rethrown.
    if (obj is KMappedMarker && obj !is KMutableSet) {
        throwClassCast(obj, "kotlin.collections.MutableSet")
        throw NullPointerException()
    }
    try {
        return obj as Set<*>?
    } catch (e: ClassCastException) {
        e5.b_2.d1(object {}.javaClass.enclosingClass.name, e)
        throw e
    }
}

/**
 * Returns only the text between the first and second '=' with all double quotes removed. a="b"
 * gives b, a=b=c gives b, and a= gives null because the trailing empty part is dropped.
 */
fun getValueAfterEquals(s: String): String? {
    val parts = s.split("=").dropLastWhile { it.isEmpty() }
    return if (parts.size > 1) {
        parts[1].replace("\"", "")
    } else {
        null
    }
}

/**
 * Passes for null or for a function value whose arity equals i; anything else, including a
 * non-function object, ends in a ClassCastException from throwClassCast.
 */
fun checkFunctionArity(i: Int, obj: Any?) {
    if (obj != null) {
        if (obj is Function<*>) {
            // FunctionBase is checked first, so lambdas and references report their declared
            // arity; other function objects are matched from Function0 up to Function22, and
            // anything beyond gives -1.
            val actualArity = when (obj) {
                is FunctionBase<*> -> obj.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is Function8<*, *, *, *, *, *, *, *, *> -> 8
                is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                else -> -1
            }
            if (actualArity == i) {
                return
            }
        }
        throwClassCast(obj, "kotlin.jvm.functions.Function$i")
        throw NullPointerException()
    }
}

/**
 * Runs the undelivered-element handler and returns the exception to keep: the earlier one, or a
 * new UndeliveredElementException when there was none.
 */
fun callUndeliveredElement(
    onUndeliveredElement: (Any?) -> Unit,
    element: Any?,
    undeliveredException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement.invoke(element)
    } catch (e: Throwable) {
        // A new exception is also made when the earlier one's cause is this same throwable, which
        // prevents linking an exception with itself.
        if (undeliveredException == null || undeliveredException.cause === e) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", e)
        }
        // The throwable goes to u4.a_2.r together with the earlier exception, which is then
        // returned.
        u4.a_2.r(undeliveredException, e)
    }
    return undeliveredException
}

/**
 * Unboxes value through the inline class of the descriptor's receiver type by invoking its
 * unbox-impl method; without a receiver or an inline class, value is returned unchanged.
 */
fun unboxInlineValue(value: Any?, descriptor: CallableMemberDescriptor): Any? {
    // PropertyDescriptor descriptors passing bc.j_2.d return the value as is.
    if (descriptor is PropertyDescriptor && bc.j_2.d(descriptor as VariableDescriptor)) {
        return value
    }
    var result = value
    val receiverType = receiverTypeOf(descriptor)
    if (receiverType != null) {
        val inlineClass = inlineClassOfType(receiverType)
        if (inlineClass != null) {
            // A missing unbox-impl fails in getUnboxMethod, and a value of the wrong class makes
            // Method.invoke throw IllegalArgumentException.
            result = getUnboxMethod(inlineClass, descriptor).invoke(value)
        }
    }
    return result
}

/**
 * Merges without duplicates while keeping first-seen order: existing [a, b, a] and [c] give {a, b,
 * c}. An empty collection returns existing, even when null, and a null existing returns collection
 * itself.
 */
fun mergeCollections(existing: Collection<*>?, collection: Collection<*>): Collection<*>? {
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        return collection
    }
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<Any?>).addAll(collection)
        return existing
    }
    val merged = LinkedHashSet<Any?>(existing)
    merged.addAll(collection)
    return merged
}

/**
 * Maps by ordinal: 0 gives INV, 1 gives IN and 2 gives OUT; any other ordinal throws the result of
 * a2.f_2(0).
 */
fun toVariance(variance: Variance): TypeVariance {
    val ordinal = variance.ordinal
    val result: TypeVariance
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw a2.f_2(0)
            }
            result = TypeVariance.OUT
        } else {
            result = TypeVariance.IN
        }
    } else {
        result = TypeVariance.INV
    }
    return result
}
