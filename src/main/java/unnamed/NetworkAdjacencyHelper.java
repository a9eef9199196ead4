package unnamed;

import com.google.common.graph.Network;

public final class NetworkAdjacencyHelper<N, E> {

    /**
     * Delegates to a_4 on the network, passing the node unchanged.
     */
    public static Iterable adjacentNodes(Network self, Object node) {
        return self.a_4(node);
    }

}
