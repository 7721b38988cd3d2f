package GraphPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>Graph</code> is a simple graph: its vertices and edges are kept in the order
 * they were added, with no self-loops and no multi-edges.
 */
public class Graph {

    public int numVertices() { return vertices.size(); }

    public Vertex getVertex(int i) { return vertices.get(i); }

    public void addVertex(Vertex v) { vertices.add(v); }

    public List<Edge> getEdges() { return edges; }

    /**
     * Adds an edge unless it is a self-loop or joins two vertices that are already joined.
     * @return 0 when the edge is added, 1 for a self-loop, 2 for a multi-edge
     */
    public int addEdge(Edge e) {
        if (e.getV1() == e.getV2()) return 1;
        if (neighbours(e.getV1()).contains(e.getV2())) return 2;
        edges.add(e);
        return 0;
    }

    /**
     * @return the vertices joined to v, in the order of their edges
     */
    public List<Vertex> neighbours(Vertex v) {
        List<Vertex> neighbours = new ArrayList<Vertex>();
        for (Edge e : edges) {
            if (e.getV1() == v) neighbours.add(e.getV2());
            if (e.getV2() == v) neighbours.add(e.getV1());
        }
        return neighbours;
    }

    private List<Vertex> vertices = new ArrayList<Vertex>();
    private List<Edge> edges = new ArrayList<Edge>();
}
