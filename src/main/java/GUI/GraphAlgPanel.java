/*
 * Shows the algorithm's drawing through the inherited GraphPanel painting, with a text area for
 * its messages and a Back button. The constructor binds the algorithm's output to the text area.
 * Leaving by Back goes through GuiFrame.setPanel, which calls finish on this panel and so stops
 * the algorithm.
 */
package GUI;

import Algorithms.Algorithm;

import graphalgorithms.GraphTools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * <code>GraphAlgPanel</code> shows the graph as the algorithm draws on it,
 * with the algorithm's messages beneath the drawing.
 */
@SuppressWarnings("serial")
public class GraphAlgPanel extends GraphPanel {

    /**
     * Class constructor specifying the <code>algorithm</code> that runs on this panel.
     * @param alg the running algorithm
     */
    public GraphAlgPanel(Algorithm alg) {
        initComponents();
        algorithm = alg;
        // The output must be set before the algorithm prints, because print appends to this area
        // on the event thread.
        alg.setOutput(jTextArea1);
    }

    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        backButton = new JButton();

        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        backButton.setText("Back");
        backButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
                    .addComponent(backButton))
                .addContainerGap())
        );
        // A 580-pixel gap keeps the drawing area clear, with the 110-pixel message area and the
        // button pinned to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(580, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(backButton)
                .addContainerGap())
        );
    }

    private void backButtonActionPerformed(ActionEvent evt) {
        // Because this panel is a GraphPanel, setPanel calls finish() on it before clearing the
        // buffers.
        GraphTools.getFrame().setPanel(this, new StartPanel());
    }

    /**
     * Stops the algorithm, so that a run left early draws nothing more.
     */
    @Override
    public void finish() {
        // The flag is read only when pause() wakes, where a CancellationException ends
        // AuslanderParter.run with no verdict.
        algorithm.stop();
    }

    private Algorithm algorithm;
    private JButton backButton;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
}
