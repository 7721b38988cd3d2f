package GraphPackage;

/**
 * <code>Vertex</code> is a vertex of a graph, drawn as a 10-pixel box whose top-left
 * corner is (x, y), so its centre is (x + 5, y + 5).
 */
public class Vertex {

    /**
     * Class constructor specifying the top-left corner of the vertex's box.
     */
    public Vertex(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    private int x;
    private int y;
}
