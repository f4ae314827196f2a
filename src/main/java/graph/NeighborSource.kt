/*
 * Declares one query that returns the nodes adjacent to a node, which may be null.
 */
package graph

/** kotlin-reflect's DFS.Neighbors as app/sdk/SdkConfig overrides it: the nodes next to [node]. */
interface NeighborSource {
    fun neighbors(node: Any?): Iterable<Any?>
}
