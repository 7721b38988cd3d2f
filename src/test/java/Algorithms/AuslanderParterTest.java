package Algorithms;

import static org.junit.Assert.assertEquals;

import GUI.GuiFrame;
import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuslanderParterTest {

    @BeforeClass
    public static void openFrame() throws Exception {
        SwingUtilities.invokeAndWait(() -> new GuiFrame());
    }

    /**
     * Runs the test with no delay on n vertices joined by the edges given as pairs of
     * base-36 digits, from the vertex at index start, and returns its last message.
     */
    private static String verdict(int n, String edges, int start) throws Exception {
        Graph G = new Graph();
        for (int i = 0; i < n; i++) G.addVertex(new Vertex(40 * i, 40 * (i % 3)));
        for (String e : edges.split(" ")) {
            G.addEdge(new Edge(G.getVertex(Character.digit(e.charAt(0), 36)), G.getVertex(Character.digit(e.charAt(1), 36))));
        }
        GraphTools.setGraph(G);
        JTextArea output = new JTextArea();
        AuslanderParter alg = new AuslanderParter(0);
        alg.setOutput(output);
        alg.setStartVertex(G.getVertex(start));
        alg.run();
        SwingUtilities.invokeAndWait(() -> { });
        String[] lines = output.getText().split("\n");
        return lines[lines.length - 1];
    }

    private static final String K5 = "01 02 03 04 12 13 14 23 24 34";
    private static final String PLANAR = "The graph is planar.";
    private static final String NOT_PLANAR = "The graph is not planar.";

    @Test
    public void nonPlanarGraphs() throws Exception {
        assertEquals(NOT_PLANAR, verdict(5, K5, 0));
        assertEquals(NOT_PLANAR, verdict(6, "03 04 05 13 14 15 23 24 25", 0));
        // Three segments of a 6-cycle that share three attachments.
        assertEquals(NOT_PLANAR, verdict(9, "01 12 23 34 45 50 60 62 64 70 72 74 80 82 84", 0));
        // Petersen graph.
        assertEquals(NOT_PLANAR, verdict(10, "01 12 23 34 40 05 16 27 38 49 57 79 96 68 85", 0));
        // K5 hanging from a triangle at a cut vertex: a segment with one attachment.
        assertEquals(NOT_PLANAR, verdict(7, "05 06 56 " + K5, 5));
        // K5 as a separate part, the run starting in a path.
        assertEquals(NOT_PLANAR, verdict(8, K5 + " 56 67", 6));
    }

    @Test
    public void planarGraphs() throws Exception {
        assertEquals(PLANAR, verdict(4, "01 12 13", 0));
        // Wheel: chords of the rim cycle.
        assertEquals(PLANAR, verdict(6, "01 02 03 04 05 12 23 34 45 51", 1));
        // Cube: segments nested inside segments.
        assertEquals(PLANAR, verdict(8, "01 12 23 30 45 56 67 74 04 15 26 37", 0));
        // Two K4s sharing a cut vertex, and a separate triangle.
        assertEquals(PLANAR, verdict(10, "01 02 03 12 13 23 34 35 36 45 46 56 78 89 97", 7));
    }
}
