/*
 * Builds one of three fixed demo graphs from tables of vertex corners and index pairs, makes it
 * the current graph in GraphTools and moves on to the AlgorithmMenu. Each button sends its own
 * tables to showDemo, and nothing is drawn here; the graph is first drawn when the algorithm
 * button on the next panel is pressed.
 */
package GUI;

import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * <code>DemoSelectPanel</code> lets the user choose a pre-drawn graph: the two smallest
 * non-planar graphs, K5 and K3,3, and the planar cube.
 */
@SuppressWarnings("serial")
public class DemoSelectPanel extends JPanel {

    /**
     * Class constructor.
     */
    public DemoSelectPanel() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        k5Button = new JButton();
        k33Button = new JButton();
        cubeButton = new JButton();

        jLabel1.setText("Select demo graph");

        k5Button.setText("K5");
        k5Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                k5ButtonActionPerformed(evt);
            }
        });

        k33Button.setText("K3,3");
        k33Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                k33ButtonActionPerformed(evt);
            }
        });

        cubeButton.setText("Cube");
        cubeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cubeButtonActionPerformed(evt);
            }
        });

        // A 200-pixel left gap and a 196-pixel top gap place the label above a row of the three
        // buttons.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(200, 200, 200)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(k5Button)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(k33Button)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(cubeButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(196, 196, 196)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(k5Button)
                    .addComponent(k33Button)
                    .addComponent(cubeButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private void k5ButtonActionPerformed(ActionEvent evt) {
        // The five corners lie roughly on a pentagon, and the ten pairs are every pair of the five
        // vertices, since 5 * 4 / 2 = 10.
        showDemo(new int[][] {{278, 165}, {364, 227}, {331, 328}, {225, 328}, {192, 227}},
                new int[][] {{0, 1}, {0, 2}, {0, 3}, {0, 4}, {1, 2}, {1, 3}, {1, 4}, {2, 3}, {2, 4}, {3, 4}});
    }

    private void k33ButtonActionPerformed(ActionEvent evt) {
        // Vertices 0 to 2 form the top row and 3 to 5 the bottom row at y 330; each top vertex is
        // joined to each bottom one, giving 3 * 3 = 9 edges.
        showDemo(new int[][] {{200, 180}, {280, 180}, {360, 180}, {200, 330}, {280, 330}, {360, 330}},
                new int[][] {{0, 3}, {0, 4}, {0, 5}, {1, 3}, {1, 4}, {1, 5}, {2, 3}, {2, 4}, {2, 5}});
    }

    private void cubeButtonActionPerformed(ActionEvent evt) {
        // Vertices 0 to 3 are the outer square, 4 to 7 the inner square, and the last four pairs
        // join each vertex i to i + 4, giving 12 edges.
        showDemo(new int[][] {{200, 170}, {360, 170}, {360, 330}, {200, 330}, {250, 220}, {310, 220}, {310, 280}, {250, 280}},
                new int[][] {{0, 1}, {1, 2}, {2, 3}, {3, 0}, {4, 5}, {5, 6}, {6, 7}, {7, 4}, {0, 4}, {1, 5}, {2, 6}, {3, 7}});
    }

    /**
     * Builds the demo graph from its vertices' corners and its edges' vertex indices, makes it
     * the current graph and moves on to the algorithm menu.
     */
    private void showDemo(int[][] corners, int[][] edges) {
        Graph G = new Graph();
        // Vertices are added in table order, so the index pairs in the edge table match
        // getVertex(i); all vertices must exist before any edge is built from them.
        for (int[] c : corners) G.addVertex(new Vertex(c[0], c[1]));
        // The result of addEdge is ignored, so a self-loop or repeated pair in a table would be
        // dropped silently; an index past the corner table makes ArrayList.get throw
        // IndexOutOfBoundsException.
        for (int[] e : edges) G.addEdge(new Edge(G.getVertex(e[0]), G.getVertex(e[1])));
        // The graph is stored before the swap because the AlgorithmMenu's button reads it later
        // through GraphTools.getGraph.
        GraphTools.setGraph(G);
        GraphTools.getFrame().setPanel(this, new AlgorithmMenu());
    }

    private JButton cubeButton;
    private JLabel jLabel1;
    private JButton k33Button;
    private JButton k5Button;
}
