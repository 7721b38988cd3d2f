package graphalgorithms;

import GUI.GuiFrame;

import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.Vertex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * <code>GraphTools</code> is the static hub of the program: it holds the frame, the current
 * graph and the two buffers the graph is drawn into, edges beneath vertices.
 */
public class GraphTools {

    public static GuiFrame getFrame() { return frame; }

    /**
     * Registers the frame that <code>getFrame</code> returns and that each drawing repaints.
     */
    public static void setFrame(GuiFrame gui) { frame = gui; }

    public static Graph getGraph() { return graph; }

    public static void setGraph(Graph G) { graph = G; }

    public static void drawVertex(Vertex v) {
        drawVertex(v, Color.BLACK);
    }

    /**
     * Draws a filled circle in the vertex's 10-pixel box.
     */
    public static void drawVertex(Vertex v, Color c) {
        Graphics2D g = vertexBuffer.createGraphics();
        g.setColor(c);
        g.fillOval(v.getX(), v.getY(), 10, 10);
        g.dispose();
        frame.repaint();
    }

    public static void drawEdge(Edge e) {
        drawEdge(e, Color.BLACK);
    }

    /**
     * Draws a line between the centres of the edge's two vertices.
     */
    public static void drawEdge(Edge e, Color c) {
        Graphics2D g = edgeBuffer.createGraphics();
        g.setColor(c);
        g.drawLine(e.getV1().getX() + 5, e.getV1().getY() + 5, e.getV2().getX() + 5, e.getV2().getY() + 5);
        g.dispose();
        frame.repaint();
    }

    public static void drawGraph(Graph G) {
        drawGraph(G, Color.BLACK);
    }

    /**
     * Draws every edge of G, then every vertex, in the colour c, and repaints even when G is
     * empty, so that an empty graph drawn after <code>clearBuffers</code> wipes the display.
     */
    public static void drawGraph(Graph G, Color c) {
        for (Edge e : G.getEdges()) drawEdge(e, c);
        for (int i = 0; i < G.numVertices(); i++) drawVertex(G.getVertex(i), c);
        frame.repaint();
    }

    /**
     * Wipes all that was drawn.
     */
    public static void clearBuffers() {
        edgeBuffer = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        vertexBuffer = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Paints the edges, then the vertices over them.
     */
    public static void paintBuffers(Graphics g) {
        g.drawImage(edgeBuffer, 0, 0, null);
        g.drawImage(vertexBuffer, 0, 0, null);
    }

    private static final int SIZE = 800;
    private static GuiFrame frame;
    private static Graph graph = new Graph();
    private static BufferedImage edgeBuffer;
    private static BufferedImage vertexBuffer;

    static {
        clearBuffers();
    }
}
