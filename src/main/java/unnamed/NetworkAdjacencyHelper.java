package unnamed;

import com.google.common.graph.Network;

public final class NetworkAdjacencyHelper<N, E> {

    /**
     * Delegates to successors on the network, passing the node unchanged.
     */
    public static Iterable adjacentNodes(Network self, Object node) {
        return self.successors(node);
    }

}
