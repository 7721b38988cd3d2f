package GraphPackage;

import java.util.LinkedHashSet;

/**
 * <code>VertexSet</code> is a set of vertices of the graph G, kept in the order they were added.
 */
@SuppressWarnings("serial")
public class VertexSet extends LinkedHashSet<Vertex> {
    Graph G;

    public VertexSet(Graph G) {
        this.G = G;
    }

    public Graph getGraph() { return this.G; }
}
