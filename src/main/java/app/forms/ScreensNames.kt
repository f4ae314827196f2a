/*
 * Gives each reminder form row its own composable name. Each one casts the shared state to a typed
 * holder, builds a ReminderFormContent over it with a fixed field index and draws it at once. The
 * index alone picks the field, so changing a number moves that name to another field.
 */
package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dialog.ReminderFormContent

/*
 * The form rows screens/ComposableSlot names: they are app.dialog.ReminderFormContent's fields (1 the
 * contact phone, 2 a safe zone's name, 3 its address, 4 its remark, 5 its reminder cycle).
 */

@Suppress("UNCHECKED_CAST")
@Composable
private fun Field(state: MutableState<*>, index: Int) = ReminderFormContent(state as MutableState<Any?>, index)()

@Composable
fun ContactPhoneField(phone: MutableState<*>) = Field(phone, 1)

@Composable
fun FenceNameField(form: MutableState<*>) = Field(form, 2)

@Composable
fun FenceAddressText(form: MutableState<*>) = Field(form, 3)

@Composable
fun FenceRemarkField(form: MutableState<*>) = Field(form, 4)

@Composable
fun ReminderCycleText(form: MutableState<*>) = Field(form, 5)
