package GraphPackage;

/**
 * <code>Edge</code> is an undirected edge joining two vertices.
 */
public class Edge {

    /**
     * Class constructor specifying the two ends of the edge.
     */
    public Edge(Vertex v1, Vertex v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    public Vertex getV1() { return v1; }

    public Vertex getV2() { return v2; }

    private Vertex v1;
    private Vertex v2;
}
