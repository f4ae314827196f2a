package app.ui.home

import app.ui.share.AuthLaunchBlock
import com.seltania.lvxingzong.ui.share.AuthViewModel
import github.leavesczy.matisse.MediaResource
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import app.compose.db_2
import pc.n1_2
import ua.p1_2
import ua.q1_2
import ua.x1_2

/**
 * Runs one of several small function bodies, chosen by [kind], on [first] and [second].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Serves kinds 4, 16, 17 and 18, and every kind that invoke does not match itself (10,
     * negatives and anything above 19). Each branch casts first and second to the types its kind
     * expects, so a mismatched pair throws ClassCastException.
     */
    fun computeList(): List<*> {
        return when (kind) {
            4 -> {
                val descriptor = first as q1_2
                val supertypes = descriptor.a.w0()
                // An empty supertype list returns at once, before the indices below are computed.
                if (supertypes.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    val indices = f5.b_2.Q(y9.f_2.PUBLICATION, p1_2(descriptor, 0))
                    val fn = second as Function0<*>?
                    (supertypes as Iterable<*>).mapIndexed { index, value ->
                        val argument = value as pc.c1_2
                        // When d() is true, the argument maps to the shared value ra.v_2.c and
                        // gets no projected type.
                        if (argument.d()) {
                            ra.v_2.c
                        } else {
                            val type = argument.b()
                            // The projection is only computed when second is non-null; otherwise
                            // the type is wrapped with a null projection.
                            val projection = if (fn == null) null else db_2(descriptor, index, indices)
                            val projectedType = q1_2(type, projection)
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT in that order; any
                            // other ordinal throws.
                            when (argument.a().ordinal) {
                                0 -> ra.v_2(ra.w_2.INVARIANT, projectedType)
                                1 -> ra.v_2(ra.w_2.IN, projectedType)
                                2 -> ra.v_2(ra.w_2.OUT, projectedType)
                                else -> throw a2.f_2(0)
                            }
                        }
                    }
                }
            }

            16 -> {
                val descriptor = (first as lc.k0).a
                (descriptor.a as lc.m_2).e.g(second as tb.r0_2, descriptor.b as vb.f_2)
            }

            17 -> {
                val descriptor = first as nc.i_2
                val loader = (descriptor.l.a as lc.m_2).e
                z9.t_2.m1(loader.e(descriptor.w, second as tb.u_2) as Iterable<*>)
            }

            18 -> {
                first as pc.g_2
                val typeArguments = (second as pc.k_2).c() as Iterable<*>
                // always throws: the receiver passed here is null
                Intrinsics.checkNotNullParameter(null, "<this>")
                Intrinsics.checkNotNullParameter(typeArguments, "types")
                val refined = ArrayList<Any?>(ma.a_2.x0(typeArguments))
                val iterator = typeArguments.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as pc.a0_2
                    throw NullPointerException()
                }
                refined
            }

            else -> {
                // A null value counts as an empty list, so the result is then empty.
                val items = (first as qc.l_2).e.value as List<*>?
                val annotations = second as qc.i_2
                (items ?: emptyList<Any?>()).map { (it as n1_2).D0(annotations) }
            }
        }
    }

    /**
     * Both kind 8 and kind 11 come here; kind 11 takes the else branch.
     */
    fun computeType(): pc.d0_2 {
        return when (kind) {
            8 -> {
                val timeline = first as za.q_2
                val module = timeline.g().a
                w4.b_2.I(module, za.g_2.h, j.g_2(second as oc.u_2, timeline.g().a)).h()
            }

            else -> (first as r4.c_2).f().j().i((second as jb.b_2).a).h()
        }
    }

    /**
     * Kinds 0 and 1 run runAction only for its effect and return Unit. Kinds 4 and 16–18 defer to
     * computeList, and kinds 8 and 11 defer to computeType.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                runAction()
                Unit
            }

            1 -> {
                runAction()
                Unit
            }

            2 -> {
                val selectionState = first as k9.j_2
                // indexOf gives -1 for a resource that is not selected. For example, the third
                // item of a selection is labelled "3". An unselected item stays enabled only while
                // fewer items are selected than the limit b.a, so with a limit of 3 and 3 selected
                // it is disabled.
                val index = selectionState.g().indexOf(second as MediaResource)
                val selected = index > -1
                val enabled = selected || selectionState.g().size < selectionState.b.a
                val result = if (selected) (index + 1).toString() else ""
                l9.r_2(result, selected, enabled)
            }

            3 -> {
                val descriptor = first as ua.j0
                val container = descriptor.g
                val functionName = second as String
                val signature = descriptor.h
                val members: Collection<*>
                val matching: List<Any?>
                // "<init>" is matched against the container's constructors, not looked up as a
                // named member.
                if (functionName == "<init>") {
                    members = z9.t_2.m1(container.j() as Iterable<*>) as Collection<*>
                    matching = members.filter { item ->
                        val constructor = item as ab.k_2
                        val constructorSignature = if (constructor.x()) {
                            val owner = constructor.k()
                            // When bc.j_2.c holds for the owner, the JVM signature must start with
                            // "constructor-impl" and end with ")V", or require throws. The
                            // compared string is then S0 of it with "V" plus the part built from
                            // the owner's class id; the !! throws if that id is null.
                            if (bc.j_2.c(owner)) {
                                val jvmSignature = x1_2.c(constructor).l()
                                require(
                                    zc.n_2.b1(jvmSignature, "constructor-impl", false) &&
                                        zc.n_2.A0(jvmSignature, ")V", false)
                                ) { "Invalid signature of $constructor: $jvmSignature" }
                                val classId = fc.d_2.f(constructor.k())!!
                                zc.n_2.S0(jvmSignature, "V") + xb.b_2.b(classId.c())
                            } else {
                                x1_2.c(constructor).l()
                            }
                        } else {
                            x1_2.c(constructor).l()
                        }
                        constructorSignature == signature
                    }
                } else {
                    members = container.k(yb.f_2.e(functionName))
                    matching = members.filter { x1_2.c(it as ab.w_2).l() == signature }
                }
                // Exactly one match is required. Zero or several matches throw with every member
                // listed, or with "no members found" when the container has none.
                if (matching.size != 1) {
                    val candidates = members.joinToString("\n", transform = ua.b_2.n)
                    throw y9.g_2(
                        "Function '$functionName' (JVM signature: $signature) not resolved in $container:" +
                            (if (candidates.isEmpty()) " no members found" else "\n" + candidates),
                        2
                    )
                }
                // At this point matching holds exactly one element.
                z9.t_2.g1(matching) as ab.w_2
            }

            4 -> computeList()

            5 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // The output is "@", then the canonical name, then the entries in parentheses
                // separated by ", ". A class with no canonical name appends "null".
                values.entries.joinTo(builder, ", ", "(", ")", transform = va.e_2.g)
                builder.toString()
            }

            6 -> {
                val gVar = first as za.g_2
                val module = gVar.a
                val containingDeclaration = gVar.b.invoke(module) as ab.l_2
                val storage = second as oc.u_2
                val classDescriptor = db.n_2(
                    containingDeclaration,
                    za.g_2.g,
                    ab.b0_2.ABSTRACT,
                    ab.g_2.INTERFACE,
                    w4.b_2.T(module.j().e()) as Collection<*>,
                    storage
                )
                // The contents are set only after construction because the scope passed in needs
                // classDescriptor itself.
                classDescriptor.w0(za.a_2(storage, classDescriptor), z9.x_2.a, null)
                classDescriptor
            }

            7 -> {
                val repository: xa.l_2 = first as za.j_2
                val module = repository.k()
                za.q_2(module, second as oc.u_2, s2.r_2(repository, 25))
            }

            8 -> computeType()

            9 -> {
                val scope = first as mb.i_2
                val annotations = second as ab.f_2
                val context = scope.k
                val root = context.b as lb.a_2
                // A new lb.a_2 is built from root's fields, so the scope below gets its own owner
                // instance.
                val owner = lb.a_2(
                    root.a,
                    root.b,
                    root.c,
                    root.d,
                    root.e,
                    root.f,
                    root.h,
                    root.i,
                    root.j,
                    root.k,
                    root.l,
                    root.m,
                    root.n,
                    root.o,
                    root.p,
                    root.q,
                    root.r,
                    root.s,
                    root.t,
                    root.u,
                    root.v,
                    root.w
                )
                val copiedContext = r4.c_2(owner, context.c as lb.i_2, context.d as y9.e_2)
                mb.i_2(copiedContext, scope.k_4(), scope.i, annotations)
            }

            11 -> computeType()

            12 -> {
                val context = first as r4.c_2
                val annotations = (second as ab.h_2).annotations
                (context.b as lb.a_2).q.b((context.e as y9.e_2).value as ib.z_2, annotations)
            }

            13 -> {
                val context = first as r4.c_2
                val annotations = second as bb.i_2
                (context.b as lb.a_2).q.b((context.e as y9.e_2).value as ib.z_2, annotations)
            }

            14 -> mb.q_2((first as lb.e_2).a, second as gb.b0_2)

            15 -> {
                val finder = ((first as r4.c_2).b as lb.a_2).b
                val packageFqName = (second as mb.v_2).o.e
                null
            }

            16 -> computeList()

            17 -> computeList()

            18 -> computeList()

            19 -> (first as qc.i_2).a((second as pc.b0_2).c.invoke() as sc.f_2)

            else -> computeList()
        }
    }

    /**
     * Kind 0 debounces. Each call cancels the pending task and schedules the action 300 ms later,
     * so of several calls within 300 ms only the last one runs.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                val pendingTask = first as o0.g1_2<TimerTask?>
                // The pending task is cancelled before it is replaced; otherwise the earlier task
                // would still fire.
                pendingTask.value?.cancel()
                val timer = Timer()
                val task = DebounceTimerTask(second as () -> Unit)
                timer.schedule(task, 300L)
                pendingTask.value = task
            }

            else -> h5.c_2.h0(first as bd.y_2, null, 0, AuthLaunchBlock(second as AuthViewModel, null), 3)
        }
    }
}
