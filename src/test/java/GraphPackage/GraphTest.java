/*
 * Checks the return codes of addEdge: 0 adds the edge, 1 refuses a self-loop, 2 refuses a repeat.
 */
package GraphPackage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GraphTest {

    @Test
    public void addEdgeRefusesSelfLoopsAndMultiEdges() {
        Graph G = new Graph();
        Vertex a = new Vertex(0, 0), b = new Vertex(20, 0);
        G.addVertex(a);
        G.addVertex(b);
        assertEquals(0, G.addEdge(new Edge(a, b)));
        assertEquals(1, G.addEdge(new Edge(a, a)));
        // b-a counts as a repeat of a-b, so edges are unordered.
        assertEquals(2, G.addEdge(new Edge(b, a)));
        assertEquals(1, G.getEdges().size());
    }
}
