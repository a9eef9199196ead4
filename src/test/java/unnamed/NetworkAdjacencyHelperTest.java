/*
 * Checks that NetworkAdjacencyHelper.adjacentNodes, on a directed Guava network, is expected to
 * return the neighbours a node reaches by both its outgoing and incoming edges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;
import com.google.common.graph.MutableNetwork;
import com.google.common.graph.NetworkBuilder;

import org.junit.Test;

public class NetworkAdjacencyHelperTest {

    @Test
    public void adjacentNodesOfDirectedNetworkIncludePredecessors() {
        MutableNetwork<String, String> net = NetworkBuilder.directed().build();
        net.addEdge("a", "b", "e1");
        net.addEdge("c", "a", "e2");
        // Node "a" has successor "b" through e1 and predecessor "c" through e2, so the expected
        // set holds both.
        assertEquals(ImmutableSet.of("b", "c"), ImmutableSet.copyOf(NetworkAdjacencyHelper.adjacentNodes(net, "a")));
    }
}
