package GUI;

import graphalgorithms.GraphTools;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * <code>GuiFrame</code> is the program's window. It shows one panel at a time,
 * starting with the <code>StartPanel</code>.
 */
@SuppressWarnings("serial")
public class GuiFrame extends JFrame {

    /**
     * Class constructor. Registers the frame with <code>GraphTools</code>.
     */
    public GuiFrame() {
        GraphTools.setFrame(this);
        setTitle("Proofs and algorithms");
        setSize(640, 800);
        add(new StartPanel());
    }

    /**
     * Replaces the <code>current</code> panel with <code>next</code> on a blank drawing.
     */
    public void setPanel(JPanel current, JPanel next) {
        if (current instanceof GraphPanel) ((GraphPanel) current).finish();
        GraphTools.clearBuffers();
        remove(current);
        add(next);
        revalidate();
        repaint();
    }
}
