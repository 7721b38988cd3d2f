/*
 * Asks the user to click a vertex of the graph held in GraphTools to serve as the algorithm's
 * start vertex, and marks the choice in red. Submit hands that vertex to the algorithm passed in,
 * swaps in the algorithm panel, redraws the graph and runs the algorithm on a new thread.
 */
package GUI;

import Algorithms.Algorithm;

import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

/**
 * <code>StartVertexPanel</code> prompts the user to choose
 * the start vertex on the loaded graph.
 * 
 */
@SuppressWarnings("serial")
public class StartVertexPanel extends GraphPanel {
		
	/**
	 * Class contructor specifying a <code>selectedAlgorithm</code>.
	 * @param alg the selected algorithm
	 */
	public StartVertexPanel(Algorithm alg) {
		initComponents();
		// Set after initComponents and read only when Submit is pressed.
		selectedAlgorithm = alg;
	}
	

	private void initComponents() {
		submitButton = new JButton();
		jLabel1 = new JLabel();

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				formMouseClicked(evt);
			}
		});

		submitButton.setText("Submit");
		submitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				submitButtonActionPerformed(evt);
			}
		});

		jLabel1.setText("Select start vertex");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGap(236, 236, 236)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(jLabel1)
								.addComponent(submitButton))
								.addContainerGap(274, Short.MAX_VALUE))
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addGap(19, 19, 19)
						.addComponent(jLabel1)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 508, Short.MAX_VALUE)
						.addComponent(submitButton)
						.addGap(36, 36, 36))
				);
	}


	/**
	 * A hit uses the same box as the drawing panel: the click must lie between the stored corner
	 * and corner + 10 on both axes. Picking a different vertex repaints the old choice black and
	 * the new one red, while a click on the current choice alone changes nothing.
	 */
	private void formMouseClicked(MouseEvent evt) {
		if(evt.getButton() == MouseEvent.BUTTON1){
			for(int i = 0; i < GraphTools.getGraph().numVertices(); i++){
				Vertex j = GraphTools.getGraph().getVertex(i);
				if(evt.getX() <= j.getX() + 10 && evt.getX() >= j.getX() &&
						evt.getY() <= j.getY() + 10 && evt.getY() >= j.getY()){
					if(selectedVertex != null && j != selectedVertex) GraphTools.drawVertex(selectedVertex, Color.BLACK);
					if(j != selectedVertex){
						selectedVertex = j;
						GraphTools.drawVertex(j, Color.RED);
						return;
					}
				}
			}
		}
	}





	private void submitButtonActionPerformed(ActionEvent evt) {
		// A submit with no selection is ignored, so this path never passes null to setStartVertex.
		if(selectedVertex == null) return;
		selectedAlgorithm.setStartVertex(selectedVertex);
		GraphTools.getFrame().setPanel(this, new GraphAlgPanel(selectedAlgorithm));
		GraphTools.drawGraph(GraphTools.getGraph());
		// The thread starts only after the panel swap and the redraw, so the algorithm runs
		// against a freshly drawn graph.
		Thread t = new Thread(selectedAlgorithm);
		t.start();
	}


	@Override
	public void finish() {
	}

	/**
	 * Package-private; null until the first vertex is clicked.
	 */
	Vertex selectedVertex = null;
	Algorithm selectedAlgorithm;
	private JButton submitButton;
	private JLabel jLabel1;


}
