/*
 * Shows the opening screen: a short introduction and buttons that lead to the drawing panel or the
 * demo selection, or run the Auslander-Parter algorithm at once on a fixed sample graph. Each move
 * asks the frame from GraphTools to replace this panel with the next one. The file-open button is
 * shown but disabled.
 */
package GUI;

import Algorithms.Algorithm;
import Algorithms.AuslanderParter;

import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * <code>StartPanel</code> is the first panel displayed in the Gui.
 * It provides the user with an introduction to the software, and
 * allows him/her to enter a graph from file, choose a demonstration
 * graph, or draw a graph.
 * 
 */
@SuppressWarnings("serial")
public class StartPanel extends JPanel {

    /**
     * Class constructor.
     */
    public StartPanel() {
        initComponents();
        // This runs after initComponents, which creates the button; calling it earlier would
        // dereference a null field.
        openFileButton.setEnabled(false);
    }



	private void initComponents() {
        openFileButton = new JButton();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        drawButton = new JButton();
        demoButton = new JButton();
        testButton = new JButton();

        openFileButton.setText("Open from file");

        jTextArea1.setEditable(false);
        jTextArea1.setBackground(new Color(228, 228, 228));
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("This software demonstrates graph theory algorithms;\n" +
        				"in particular, the Auslander-Parter algorithm.\n" +
        				"Please open a graph from file, draw your own or use\n" +
        				"a pre-drawn graph.");
        jScrollPane2.setViewportView(jTextArea1);

        drawButton.setText("Draw graph");
        drawButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                drawButtonActionPerformed(evt);
            }
        });

        demoButton.setText("Select demo graph");
        demoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                demoButtonActionPerformed(evt);
            }
        });

        testButton.setText("Quick Test");
		testButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				testButtonActionPerformed(evt);
			}
		});


        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, the text and the three main buttons share a column 108 pixels from the
        // left, with the text indented a further 12, while a flexible gap pushes the test button
        // to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(108, 108, 108)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 361, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(openFileButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(drawButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(demoButton)))
                .addContainerGap(112, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(testButton)
                .addContainerGap())
        );
        // Vertically, the introduction starts 196 pixels down with the button row beneath it, and
        // a gap preferring 223 pixels pushes the test button to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(196, 196, 196)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(openFileButton)
                    .addComponent(drawButton)
                    .addComponent(demoButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 223, Short.MAX_VALUE)
                .addComponent(testButton)
                .addContainerGap())
        );
    }


    private void drawButtonActionPerformed(ActionEvent evt){
    	// The panel is swapped first and any graph already in GraphTools is then drawn onto it, so
    	// a graph left from an earlier visit to the drawing panel reappears; the null check covers
    	// the case where no graph has been set.
    	GraphTools.getFrame().setPanel(this, new GraphDrawPanel());
        if(GraphTools.getGraph() != null) GraphTools.drawGraph(GraphTools.getGraph());
    }
    
    private void demoButtonActionPerformed(ActionEvent evt){
    	GraphTools.getFrame().setPanel(this, new DemoSelectPanel());
    }

    private void testButtonActionPerformed(ActionEvent evt) {
		// Builds a fixed sample graph. v1 to v5 form an outer five-cycle, and v6, v7 and v8 each
		// join three outer vertices (v6 to v1, v2, v5; v7 to v3, v4, v5; v8 to v1, v2, v4), giving
		// 8 vertices and 14 edges. The coordinates are the positions used when the graph is drawn.
		Vertex v1 = new Vertex(278, 172);
		Vertex v2 = new Vertex(202, 236);
		Vertex v3 = new Vertex(243, 341);
		Vertex v4 = new Vertex(334, 340);
		Vertex v5 = new Vertex(359, 232);

		Vertex v6 = new Vertex(280, 234);
		Vertex v7 = new Vertex(256, 274);
		Vertex v8 = new Vertex(305, 273);

		Edge e1 = new Edge(v1, v2);
		Edge e2 = new Edge(v2, v3);
		Edge e3 = new Edge(v3, v4);
		Edge e4 = new Edge(v4, v5);
		Edge e5 = new Edge(v5, v1);
		
		Edge e11 = new Edge(v6,v1);
		Edge e12 = new Edge(v6, v2);
		Edge e13 = new Edge(v6, v5);
		
		Edge e21 = new Edge(v7, v3);
		Edge e22 = new Edge(v7, v4);
		Edge e23 = new Edge(v7, v5);
		
		Edge e31 = new Edge(v8,v1);
		Edge e32 = new Edge(v8,v2);
		Edge e33 = new Edge(v8, v4);
		
		Graph H = new Graph();
		H.addVertex(v1);
		H.addVertex(v2);
		H.addVertex(v3);
		H.addVertex(v4);
		H.addVertex(v5);
		// v7 is added before v6, so the order of vertices inside H differs from the numbering used
		// here.
		H.addVertex(v7);
		H.addVertex(v6);
		H.addVertex(v8);
		
	
		// None of these pairs repeats or joins a vertex to itself; the addEdge results are not
		// read.
		H.addEdge(e1);
		H.addEdge(e2);
		H.addEdge(e3);
		H.addEdge(e4);
		H.addEdge(e5);

		H.addEdge(e11);
		H.addEdge(e12);
		H.addEdge(e13);

		H.addEdge(e21);
		H.addEdge(e22);
		H.addEdge(e23);
		
		H.addEdge(e31);
		H.addEdge(e32);
		H.addEdge(e33);
		
		// The graph must be installed before the start vertex is read back through getGraph below.
		GraphTools.setGraph(H);
		Algorithm alg = new AuslanderParter(250);
		// The start vertex is whatever getVertex(0) returns from the installed graph, with no user
		// choice, unlike the path through StartVertexPanel.
		alg.setStartVertex(GraphTools.getGraph().getVertex(0));
		// The thread is only created here. It is started last, after the algorithm panel is in
		// place and the graph has been drawn, so the run begins on a screen that already shows the
		// graph.
		Thread t = new Thread(alg);
		GraphTools.getFrame().setPanel(this, new GraphAlgPanel(alg));
		GraphTools.drawGraph(GraphTools.getGraph());
		t.start();
	}


    
    private JButton demoButton;  
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JButton drawButton;

    private JButton openFileButton;
	private JButton testButton;

    
}
