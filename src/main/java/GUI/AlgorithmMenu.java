/*
 * Offers the algorithm choice: its button builds an Auslander-Parter run that pauses 250 ms
 * between steps, hands it to a StartVertexPanel and draws the current graph. The panel swap goes
 * through GuiFrame.setPanel, which wipes the drawing buffers, so the graph is drawn only after the
 * swap, onto a blank display.
 */
package GUI;

import Algorithms.Algorithm;
import Algorithms.AuslanderParter;

import graphalgorithms.GraphTools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * <code>AlgorithmMenu</code> lets the user choose the algorithm to run on the graph.
 */
@SuppressWarnings("serial")
public class AlgorithmMenu extends JPanel {

    /**
     * Class constructor.
     */
    public AlgorithmMenu() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        auslanderParterButton = new JButton();

        jLabel1.setText("Select algorithm");

        auslanderParterButton.setText("Auslander-Parter");
        auslanderParterButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                auslanderParterButtonActionPerformed(evt);
            }
        });

        // The fixed gaps of 236 pixels from the left and 196 from the top place the label and
        // button, centred on each other, near the middle of the window.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(236, 236, 236)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(auslanderParterButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(196, 196, 196)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(auslanderParterButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private void auslanderParterButtonActionPerformed(ActionEvent evt) {
        // The algorithm is only built here, not run; 250 is the milliseconds each pause() sleeps
        // between steps.
        Algorithm alg = new AuslanderParter(250);
        GraphTools.getFrame().setPanel(this, new StartVertexPanel(alg));
        // This must follow setPanel, because setPanel calls GraphTools.clearBuffers and would wipe
        // a graph drawn before it.
        GraphTools.drawGraph(GraphTools.getGraph());
    }

    private JButton auslanderParterButton;
    private JLabel jLabel1;
}
