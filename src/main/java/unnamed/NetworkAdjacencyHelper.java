package unnamed;

import com.google.common.graph.Network;

public final class NetworkAdjacencyHelper<N, E> {

    /**
     * Delegates to adjacentNodes on the network (predecessors and successors), passing the node unchanged.
     */
    public static Iterable adjacentNodes(Network self, Object node) {
        return self.adjacentNodes(node);
    }

}
