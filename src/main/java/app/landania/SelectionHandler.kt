package app.landania

import kotlin.jvm.internal.Lambda

/**
 * 按 switchId 分派的单参数 lambda：
 * 1 配置语义属性，其他值处理文本框布局坐标变化并更新选择状态。
 */
public class SelectionHandler(
    val state: Any?,
    val isSelecting: Boolean,
    val value: Any?,
    val selectionManager: Any?,
    val textValue: Any?,
    val offset: Any?,
    val switchId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The fields mean different things per switchId. For 1, state is a Function1, value an
     * optional b2.i_2, selectionManager an optional Function2, textValue an optional Function1 and
     * offset an optional b2.b_2. Otherwise state is a g0.m2_2, selectionManager an i0.u0_2,
     * textValue a j2.a0_2 and offset a j2.s_2, and value is unused.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            1 -> {
                val receiver = p1 as b2.w_2
                b2.u_2.h(receiver)
                val handler = state as Function1<*, *>
                val config = receiver as b2.k_2
                config.c(b2.s_2.E, handler)
                val role = value as b2.i_2?
                if (isSelecting) {
                    b2.s_2.p.a(receiver, role)
                } else {
                    b2.s_2.o.a(receiver, role)
                }
                val pairAction = selectionManager as Function2<*, *, *>?
                if (pairAction != null) {
                    config.c(b2.j_2.d, b2.a_2(null, pairAction))
                }
                val singleAction = textValue as Function1<*, *>?
                if (singleAction != null) {
                    config.c(b2.j_2.e, b2.a_2(null, singleAction))
                }
                val info = offset as b2.b_2?
                b2.s_2.f.a(receiver, info)
                return Unit
            }
            else -> {
                val coordinates = p1 as t1.t_2
                val fieldState = state as g0.m2_2
                // The coordinates always go to the field state, and to the layout result only when
                // d() returns one.
                fieldState.h = coordinates
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                // Nothing past this point runs unless isSelecting is true.
                if (isSelecting) {
                    // States other than Selection and Cursor update none of m, n or o.
                    if (fieldState.a() == g0.x0_2.Selection) {
                        if (fieldState.l.value as Boolean) {
                            (selectionManager as i0.u0_2).o()
                        } else {
                            (selectionManager as i0.u0_2).l()
                        }
                        // m takes s0 with true and n takes s0 with false.
                        fieldState.m.value = ra.d0_2.s0(selectionManager as i0.u0_2, true)
                        fieldState.n.value = ra.d0_2.s0(selectionManager as i0.u0_2, false)
                        fieldState.o.value = d2.g0_2.b((textValue as j2.a0_2).b)
                    } else if (fieldState.a() == g0.x0_2.Cursor) {
                        fieldState.o.value = ra.d0_2.s0(selectionManager as i0.u0_2, true)
                    }
                    h5.e_2.J(fieldState, textValue as j2.a0_2, offset as j2.s_2)
                    val currentLayout = fieldState.d()
                    if (currentLayout != null) {
                        val currentValue = textValue as j2.a0_2
                        val mapping = offset as j2.s_2
                        val session = fieldState.e
                        // The controller is updated only when all of these hold: a session is
                        // present, b() is true, inner coordinates are present and q() is true, and
                        // decoration coordinates are present.
                        if (session != null && fieldState.b()) {
                            val innerCoordinates = currentLayout.b
                            if (innerCoordinates != null && innerCoordinates.q()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val textLayout = currentLayout.a
                                    val toWindow = q.w_2(innerCoordinates, 18)
                                    val innerBounds = h5.d_2.z(innerCoordinates)
                                    val decorationBounds = innerCoordinates.h(decorationCoordinates, false)
                                    // 仅在该输入会话仍为当前会话时更新
                                    if (session.a.b.get() == session) {
                                        val controller = (session.b as j2.e0_2).l
                                        // All six fields are written inside one synchronized block
                                        // on controller.c, so code locking the same object never
                                        // sees a partial update.
                                        synchronized(controller.c) {
                                            controller.j = currentValue
                                            controller.l = mapping
                                            controller.k = textLayout
                                            controller.m = toWindow
                                            controller.n = innerBounds
                                            controller.o = decorationBounds
                                            // a() runs only when e or d is set; otherwise the new
                                            // values are just stored.
                                            if (controller.e || controller.d) {
                                                controller.a()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
