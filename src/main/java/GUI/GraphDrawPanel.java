/*
 * Lets the user build a graph by clicking on the panel, storing it in the graph shared through
 * GraphTools and drawing each change as it is made. Left clicks add vertices unless they land too
 * close to an existing one. Right clicks pick two vertices in turn and try to join them, with
 * tempVertex carrying the first pick from one click to the next. Four prebuilt dialogs show help
 * text and the three rejected cases. The buttons go on to the algorithm menu once the graph has a
 * vertex, return to the start panel while keeping the graph, or replace the graph with an empty
 * one.
 */
package GUI;

import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <code>GraphDrawPanel</code> is the graph-entry panel. It prompts the user to
 * draw the graph he/she wishes to perform the algorithms on.
 * 
 */
@SuppressWarnings("serial")
public class GraphDrawPanel extends GraphPanel {

    /**
     * Class constructor.
     */
    public GraphDrawPanel() {
        // All components and listeners are created here, so the panel can take clicks as soon as
        // it is constructed.
        initComponents();
    }


    private void initComponents() {
        // The four dialogs are built once and reused; each handler only places and shows them, so
        // a repeated warning reopens the same window object rather than a new one.
        HelpBox = new JDialog();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        SelfLoopWarning = new JDialog();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();
        MultiEdgeWarning = new JDialog();
        jScrollPane3 = new JScrollPane();
        jTextArea3 = new JTextArea();
        OverlapWarning = new JDialog();
        jScrollPane4 = new JScrollPane();
        jTextArea4 = new JTextArea();
        SubmitButton = new JButton();
        BackButton = new JButton();
        HelpButton = new JButton();
        ClearButton = new JButton();

        // The text areas are read-only and serve as scrollable message bodies inside their
        // dialogs.
        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("To create vertices, left-click\nanywhere on the screen. To add\nan edge between two vertices,\nright click both of the vertices\nin sequence.\n\nTo clear the graph, click\nthe 'Clear' button.");
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout HelpBoxLayout = new GroupLayout(HelpBox.getContentPane());
        HelpBox.getContentPane().setLayout(HelpBoxLayout);
        HelpBoxLayout.setHorizontalGroup(
            HelpBoxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(HelpBoxLayout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        HelpBoxLayout.setVerticalGroup(
            HelpBoxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(HelpBoxLayout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        jTextArea2.setEditable(false);
        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jTextArea2.setText("Vertices cannot be\nadjacent to themselves.\n\nCurrently, the algorithms\ndemonstrated do not operate\non graphs with self-loops\nor multi-edges.");
        jScrollPane2.setViewportView(jTextArea2);

        GroupLayout SelfLoopWarningLayout = new GroupLayout(SelfLoopWarning.getContentPane());
        SelfLoopWarning.getContentPane().setLayout(SelfLoopWarningLayout);
        SelfLoopWarningLayout.setHorizontalGroup(
            SelfLoopWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
        );
        SelfLoopWarningLayout.setVerticalGroup(
            SelfLoopWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
        );

        jTextArea3.setEditable(false);
        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jTextArea3.setText("Cannot add edges between\ntwo vertices which are\nalready adjacent.\n\nCurrently, the algorithms\ndemonstrated do not operate\non graphs with self-loops\nor multi-edges.");
        jScrollPane3.setViewportView(jTextArea3);

        GroupLayout MultiEdgeWarningLayout = new GroupLayout(MultiEdgeWarning.getContentPane());
        MultiEdgeWarning.getContentPane().setLayout(MultiEdgeWarningLayout);
        MultiEdgeWarningLayout.setHorizontalGroup(
            MultiEdgeWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
        );
        MultiEdgeWarningLayout.setVerticalGroup(
            MultiEdgeWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
        );

        jTextArea4.setEditable(false);
        jTextArea4.setColumns(20);
        jTextArea4.setRows(5);
        jTextArea4.setText("Cannot draw vertices\ntoo closely to\neach other.");
        jScrollPane4.setViewportView(jTextArea4);

        GroupLayout OverlapWarningLayout = new GroupLayout(OverlapWarning.getContentPane());
        OverlapWarning.getContentPane().setLayout(OverlapWarningLayout);
        OverlapWarningLayout.setHorizontalGroup(
            OverlapWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)
        );
        OverlapWarningLayout.setVerticalGroup(
            OverlapWarningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Clicks on the panel itself, not on its buttons, drive vertex and edge entry through
        // formMouseClicked.
        addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        SubmitButton.setText("Submit");
        SubmitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                SubmitButtonActionPerformed(evt);
            }
        });

        BackButton.setText("Back");
        BackButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BackButtonActionPerformed(evt);
            }
        });

        HelpButton.setText("Help");
        HelpButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                HelpButtonActionPerformed(evt);
            }
        });

        ClearButton.setText("Clear");
        ClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ClearButtonActionPerformed(evt);
            }
        });

        // The buttons sit in one row at the bottom: a gap that prefers 552 pixels and can grow
        // pushes them down, and a fixed 25-pixel gap keeps them off the bottom edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(139, 139, 139)
                .addComponent(SubmitButton)
                .addGap(18, 18, 18)
                .addComponent(BackButton, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(ClearButton, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(HelpButton, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(147, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(552, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SubmitButton)
                    .addComponent(BackButton)
                    .addComponent(HelpButton)
                    .addComponent(ClearButton))
                .addGap(25, 25, 25))
        );
    }


    private void HelpButtonActionPerformed(ActionEvent evt) {
    	// The dialog is given a fixed position and size each time it opens and is locked against
    	// resizing.
    	HelpBox.setBounds(200, 200, 200, 160);
    	HelpBox.setResizable(false);
    	HelpBox.setVisible(true);
    }


    private void BackButtonActionPerformed(ActionEvent evt) {
        // Only the panel is swapped; the graph in GraphTools is left intact, so coming back
        // through the start panel's draw button shows it again.
        GraphTools.getFrame().setPanel(this, new StartPanel());
    }

    private void formMouseClicked(MouseEvent evt) {
    	// Left click adds a vertex unless it would overlap one already placed.
    	if(evt.getButton() == MouseEvent.BUTTON1){
    		for(int i = 0; i < GraphTools.getGraph().numVertices(); i++){
    			Vertex j = GraphTools.getGraph().getVertex(i);
    			// A vertex is stored by the top-left corner of a 10-pixel box, so its centre is (x
    			// + 5, y + 5). The distance from the click to that centre is truncated to an int
    			// before the 12.5 test, so any distance under 13 is rejected. For example, a click
    			// at (100, 100) against a vertex stored at (90, 95) is 5 from the centre (95, 100)
    			// and shows the overlap warning.
    			if((int)( (Math.sqrt(Math.pow((evt.getX() - (j.getX() + 5)), 2) + (Math.pow(evt.getY() - (j.getY() + 5), 2)))))
    					<= 12.5){
    				OverlapWarning.setBounds(200, 200, 180, 170);
    				OverlapWarning.setResizable(false);
    				OverlapWarning.setVisible(true);
    				return;
    			}
    		}
    		Vertex v;
    		// Subtracting 5 stores the box corner so the vertex centre falls on the click,
    		// matching the +5 used by the overlap test above.
    		GraphTools.getGraph().addVertex(v = new Vertex(evt.getX() - 5, evt.getY() - 5)); //put the circle center on the click
    		GraphTools.drawVertex(v);
    	}
    	// Right click works in two steps: the first right click on a vertex selects it, and the
    	// second picks the other endpoint and tries to add the edge.
    	if(evt.getButton() == MouseEvent.BUTTON3){
    		// With no pending vertex the click only selects; a click that misses every vertex
    		// leaves the state unchanged.
    		if(tempVertex == null){
    			for(int i = 0; i < GraphTools.getGraph().numVertices(); i++){
    				Vertex j = GraphTools.getGraph().getVertex(i);
    				// A hit is any point in the closed box from the stored corner to corner + 10
    				// on both axes; the lowest-index vertex containing the click wins.
    				if(evt.getX() <= j.getX() + 10 && evt.getX() >= j.getX() &&
    						evt.getY() <= j.getY() + 10 && evt.getY() >= j.getY()){
    					// Kept across calls until an edge attempt is handled or the graph is
    					// cleared.
    					tempVertex = j;
    					GraphTools.drawVertex(j, Color.MAGENTA);
    					return;
    				}
    			}
    		}
    		else{
    			// A second right click that misses every vertex keeps the first pick selected, so
    			// the user can try again.
    			for(int i = 0; i < GraphTools.getGraph().numVertices(); i++){
    				Vertex j = GraphTools.getGraph().getVertex(i);
    				if(evt.getX() <= j.getX() + 10 && evt.getX() >= j.getX() &&
    						evt.getY() <= j.getY() + 10 && evt.getY() >= j.getY()){
    					Edge e = new Edge(tempVertex, j);
    					int result;
    					// The result of addEdge picks the branch: 2 shows the multi-edge warning,
    					// 1 shows the self-loop warning, and 0 draws the new edge. In each of
    					// these three cases the first vertex is redrawn and the selection cleared.
    					if((result = GraphTools.getGraph().addEdge(e)) == 2){
    						MultiEdgeWarning.setBounds(200, 200, 180, 170);
    						MultiEdgeWarning.setResizable(false);
    						MultiEdgeWarning.setVisible(true);
    						GraphTools.drawVertex(tempVertex);
    						tempVertex = null;
    						return;
    					}
    					else if(result == 1){
    						SelfLoopWarning.setBounds(200, 200, 180, 150);
    						SelfLoopWarning.setResizable(false);
    						SelfLoopWarning.setVisible(true);
    						GraphTools.drawVertex(tempVertex);
    						tempVertex = null;
    						return;
    					}
    					else if(result == 0){
    						// The first vertex goes back to black, dropping the magenta highlight
    						// it got when it was selected.
    						GraphTools.drawVertex(tempVertex, Color.BLACK);
    						GraphTools.drawEdge(e);
    						tempVertex = null;
    						return;
    					}
    				}
    			}
    		}
    	}
    }

    private void SubmitButtonActionPerformed(ActionEvent evt) {
        // The button does nothing while the graph has no vertices.
        if(GraphTools.getGraph().numVertices() == 0) return;
        GraphTools.getFrame().setPanel(this, new AlgorithmMenu());
    }


	
    private void ClearButtonActionPerformed(ActionEvent evt) {
    	resetGraph();
    }
    
    /**
     * Clears the panel of a graph.
     */
    private void resetGraph(){
        // Cleared first so that a pending right-click selection cannot be joined to a vertex from
        // the discarded graph.
        tempVertex = null;
        // A fresh Graph replaces the shared one and is installed before clearBuffers and
        // drawGraph, so the redraw works from the empty graph.
        GraphTools.setGraph(new Graph());
        GraphTools.clearBuffers();
        GraphTools.drawGraph(GraphTools.getGraph());
    }

	/**
	 * Nothing is done on finish; the drawn graph stays in GraphTools for the next panel.
	 */
	@Override
	public void finish() {
	}

    /**
     * First endpoint of a pending edge, drawn magenta while set; null when no edge is in progress.
     */
    private Vertex tempVertex;
    private JButton BackButton;
    /**
     * Created once in initComponents and shown again on each use.
     */
    private JDialog HelpBox;
    private JButton HelpButton;
    private JDialog MultiEdgeWarning;
    private JDialog OverlapWarning;
    private JDialog SelfLoopWarning;
    private JButton SubmitButton;
    private JButton ClearButton;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTextArea jTextArea1;
    private JTextArea jTextArea2;
    private JTextArea jTextArea3;
    private JTextArea jTextArea4;

}
