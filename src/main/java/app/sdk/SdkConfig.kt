/*
 * Acts as a feature flag, an id reader and a neighbor source, all depending on one initialized
 * flag. getChannelId fills shared static state on its first call per instance, then reads an id
 * only when the provider reports support. isEnabled and isEnabledFor return the flag. neighbors
 * maps a descriptor to its overridden members, going through original() first when initialized,
 * and returns an empty list for null.
 */
package app.sdk

import android.content.Context
import graph.NeighborSource
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import model.original
import model.overridden
import provider.IdProviderClient
import support.IdReader
import target.Target

class SdkConfig : FeatureFlag, IdReader, NeighborSource {
  var initialized: Boolean = false

  /**
   * Mode 1 means initialized; every other mode leaves the flag false.
   */
  constructor(mode: Int) {
    initialized = mode == 1
  }

  constructor(initialized: Boolean) {
    this.initialized = initialized
  }

  constructor()

  override fun getChannelId(context: Context): String? {
    // The shared provider state is filled in on the first call of this instance.
    if (!initialized) {
      kotlin.jvm.internal.j_2.b = IdProviderClient.isSupported(context.applicationContext)
      kotlin.jvm.internal.j_2.a = true
      initialized = true
    }
    val ready = kotlin.jvm.internal.j_2.a
    if (!ready) {
      throw RuntimeException("SDK Need Init First!")
    }
    if (!kotlin.jvm.internal.j_2.b) {
      return null
    } else {
      return if (ready) {
        IdProviderClient.readId(context.applicationContext)
      } else {
        throw RuntimeException("SDK Need Init First!")
      }
    }
  }

  override fun isEnabled(): Boolean = initialized

  override fun isEnabledFor(target: Target): Boolean = initialized

  override fun neighbors(node: Any?): Iterable<Any?> =
      ((if (initialized) (node as CallableMemberDescriptor?)?.original() else (node as CallableMemberDescriptor?)))?.overridden()
          ?: emptyList()
}
