/*
 * Implementers override onIdsValid only if they use the ID; by default it is ignored.
 */
package oaid

/** Receives the device's OAID once the MSA SDK has read it. */
interface AppIdsUpdater {
    fun onIdsValid(ids: String) {}
}
