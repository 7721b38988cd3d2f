/*
 * Drives the Swing program through its screens as a user would. It checks which panel is current,
 * what it paints, how many dialogs are open and what the output area says. Helpers run on the
 * event thread through invokeAndWait, so each click is handled before the next step. Each test
 * starts from a fresh call to main.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import graphalgorithms.GraphAlgorithms;
import graphalgorithms.GraphTools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Goes through the program's jobs as a user does, each test on a newly started program.
 */
public class GuiTest {

    @Before
    public void startProgram() throws Exception {
        GraphAlgorithms.main(null);
        // An empty invokeAndWait task returns only after every event queued before it, so any work
        // main queued on the event thread is done first.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static JPanel panel() {
        // The content pane's first child is the current screen, and tests check its class to see
        // which screen is showing.
        return (JPanel) GraphTools.getFrame().getContentPane().getComponent(0);
    }

    private static Component find(Container c, Class<?> type, String text) {
        for (Component child : c.getComponents()) {
            // Searches depth first and returns the first match; the JButton cast is reached only
            // when text is given, so other types must be searched with null text.
            if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) return child;
            Component found = child instanceof Container ? find((Container) child, type, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static void click(String text) throws Exception {
        // doClick runs the button's listeners at once; a missing button makes find return null and
        // the click throw.
        SwingUtilities.invokeAndWait(() -> ((JButton) find(panel(), JButton.class, text)).doClick());
    }

    private static void mouse(int x, int y, int button) throws Exception {
        // The single click goes straight to the panel, in the panel's own coordinates.
        SwingUtilities.invokeAndWait(() -> panel().dispatchEvent(
                new MouseEvent(panel(), MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, button)));
    }

    /** The colour at (x, y) of the panel as it paints itself. */
    private static int pixel(int x, int y) throws Exception {
        BufferedImage image = new BufferedImage(640, 800, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            Graphics g = image.getGraphics();
            panel().paint(g);
            g.dispose();
        });
        // Masking off the alpha byte makes black 0 and pure red 0xFF0000.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** The colour the screen shows at (x, y) of the panel, once the pending paints are done. */
    private static int shown(int x, int y) throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        // This reads the real screen, so it sleeps to let repaints reach the display, and Robot
        // needs a display to work.
        Thread.sleep(300);
        Point p = panel().getLocationOnScreen();
        return new Robot().getPixelColor(p.x + x, p.y + y).getRGB() & 0xFFFFFF;
    }

    private static long dialogsShowing() {
        long n = 0;
        // Dialogs are counted, not tracked, so tests compare against a count taken beforehand.
        for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) n++;
        return n;
    }

    private static String waitFor(String text) throws Exception {
        JTextArea output = (JTextArea) find(panel(), JTextArea.class, null);
        // Polls every 50 ms for up to 400 tries, about 20 seconds, and returns the text either
        // way, so a timeout shows up as a failed assertion in the caller.
        for (int i = 0; i < 400 && !output.getText().contains(text); i++) Thread.sleep(50);
        return output.getText();
    }

    /** Draws the graph on the drawing panel: left clicks for the points, right clicks for the edges. */
    private static void draw(int[][] points, int[][] edges) throws Exception {
        click("Draw graph");
        click("Clear");
        for (int[] p : points) mouse(p[0], p[1], MouseEvent.BUTTON1);
        for (int[] e : edges) {
            mouse(points[e[0]][0], points[e[0]][1], MouseEvent.BUTTON3);
            mouse(points[e[1]][0], points[e[1]][1], MouseEvent.BUTTON3);
        }
    }

    @Test
    public void startShowsTheStartPanel() {
        assertTrue(GraphTools.getFrame().isShowing());
        assertTrue(panel() instanceof StartPanel);
        assertFalse(find(panel(), JButton.class, "Open from file").isEnabled());
    }

    @Test
    public void drawingAGraph() throws Exception {
        long dialogs = dialogsShowing();
        // The third point lies 5 px from the first, 0-0 is a self-loop and 1-0 repeats 0-1; each
        // should raise a warning dialog and be left out.
        draw(new int[][] {{100, 100}, {200, 100}, {105, 105}}, new int[][] {{0, 1}, {0, 0}, {1, 0}});
        assertEquals("overlap, self-loop and multi-edge warnings", dialogs + 3, dialogsShowing());
        assertEquals(2, GraphTools.getGraph().numVertices());
        assertEquals(1, GraphTools.getGraph().getEdges().size());
        // Black at the midpoint of (100, 100) and (200, 100) shows the edge is drawn.
        assertEquals(0, pixel(150, 100));
        click("Help");
        assertEquals(dialogs + 4, dialogsShowing());
        click("Back");
        click("Draw graph");
        assertEquals(0, pixel(100, 100));
        assertEquals(0, pixel(150, 100));
        click("Clear");
        assertEquals(0, GraphTools.getGraph().numVertices());
        assertTrue(shown(100, 100) != 0);
        // An empty graph is refused, while one vertex is enough to reach the algorithm menu.
        click("Submit");
        assertTrue(panel() instanceof GraphDrawPanel);
        mouse(100, 100, MouseEvent.BUTTON1);
        click("Submit");
        assertTrue(panel() instanceof AlgorithmMenu);
    }

    @Test
    public void choosingTheStartVertexAndLeavingTheRun() throws Exception {
        // A triangle and, apart from it, a 4-cycle.
        draw(new int[][] {{100, 100}, {200, 100}, {150, 180}, {300, 100}, {400, 100}, {400, 200}, {300, 200}},
                new int[][] {{0, 1}, {1, 2}, {2, 0}, {3, 4}, {4, 5}, {5, 6}, {6, 3}});
        click("Submit");
        click("Auslander-Parter");
        click("Submit");
        assertTrue(panel() instanceof StartVertexPanel);
        // (300, 100) is a vertex of the 4-cycle; the chosen start vertex is painted red, and
        // choosing another clears it.
        mouse(300, 100, MouseEvent.BUTTON1);
        assertEquals(0xFF0000, pixel(300, 100));
        mouse(100, 100, MouseEvent.BUTTON1);
        assertEquals(0, pixel(300, 100));
        assertEquals(0xFF0000, pixel(100, 100));
        click("Submit");
        assertTrue(panel() instanceof GraphAlgPanel);
        // Kept so the text can still be read after Back replaces the panel.
        JTextArea output = (JTextArea) find(panel(), JTextArea.class, null);
        assertTrue(waitFor("Cycle of").startsWith("Cycle of 3 vertices"));
        click("Back");
        assertTrue(panel() instanceof StartPanel);
        click("Draw graph");
        Thread.sleep(1000);
        // (400, 150) is the midpoint of a 4-cycle edge; after Back the run must neither colour it
        // nor print a verdict.
        assertEquals("the 4-cycle is not drawn in colour", 0, pixel(400, 150));
        assertFalse(output.getText().contains("The graph is"));
    }

    @Test
    public void demoGraphsGetTheirVerdicts() throws Exception {
        String[][] demos = {{"K5", "not planar"}, {"K3,3", "not planar"}, {"Cube", "planar"}};
        for (String[] demo : demos) {
            click("Select demo graph");
            click(demo[0]);
            assertTrue(panel() instanceof AlgorithmMenu);
            click("Auslander-Parter");
            // Clicks 5 px off vertex 0 of the demo graph to choose it as the start vertex.
            mouse(GraphTools.getGraph().getVertex(0).getX() + 5, GraphTools.getGraph().getVertex(0).getY() + 5, MouseEvent.BUTTON1);
            click("Submit");
            assertTrue(demo[0], waitFor("The graph is").endsWith("The graph is " + demo[1] + ".\n"));
            click("Back");
        }
    }

    @Test
    public void quickTestRunsAtOnce() throws Exception {
        // Quick Test needs no drawing or start vertex, and its graph must be found planar.
        click("Quick Test");
        String output = waitFor("The graph is");
        assertTrue(output.startsWith("Cycle of"));
        assertTrue(output.endsWith("The graph is planar.\n"));
    }
}
