package GUI;

import graphalgorithms.GraphTools;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * <code>GraphPanel</code> is a panel that shows the graph drawn in
 * <code>GraphTools</code>' buffers.
 */
@SuppressWarnings("serial")
public abstract class GraphPanel extends JPanel {

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        GraphTools.paintBuffers(g);
    }

    /**
     * Called by <code>GuiFrame.setPanel</code> when the panel is left.
     */
    public abstract void finish();
}
