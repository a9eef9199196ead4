/*
 * Returns the successor nodes of a node in a Guava ValueGraph; edge values are not read.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public final class ValueGraphAdjacency<N, V> {
    public static Iterable getAdjacentValues(ValueGraph valueGraph, Object obj) {
        return valueGraph.successors(obj);
    }
}
