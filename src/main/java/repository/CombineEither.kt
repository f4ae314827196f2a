package repository

import app.event.ElapsedPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** Wraps each value of [flow] as a loaded [ElapsedPolicy]; an error is printed and ends the flow. */
fun <T> combineEither(flow: Flow<T>): Flow<ElapsedPolicy> =
    flow.map { ElapsedPolicy(it) }.catch { it.printStackTrace() }
