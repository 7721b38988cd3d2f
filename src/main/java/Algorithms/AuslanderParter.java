package Algorithms;

import GraphPackage.Edge;
import GraphPackage.Graph;
import GraphPackage.SegmentSet;
import GraphPackage.Vertex;

import graphalgorithms.GraphTools;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * <code>AuslanderParter</code> decides whether the current graph is planar by the
 * Auslander-Parter method. It takes a cycle of the graph and splits the rest into the
 * cycle's segments; the graph is planar when the segments that conflict can be placed on
 * the two sides of the cycle and the cycle with each segment is planar.
 */
public class AuslanderParter extends Algorithm {

    /**
     * Class constructor specifying the <code>delay</code> between steps.
     * @param delay the delay in milliseconds
     */
    public AuslanderParter(int delay) {
        super(delay);
    }

    @Override
    public void run() {
        try {
            print(isPlanar(GraphTools.getGraph(), startVertex) ? "The graph is planar." : "The graph is not planar.");
        } catch (CancellationException e) {
            // The run was left early, so it ends with no verdict.
        }
    }

    /**
     * Tests H on a cycle found from <code>start</code>, or from the other vertices where
     * the start vertex's component has no cycle.
     */
    private boolean isPlanar(Graph H, Vertex start) {
        List<Vertex> cycle = findCycle(H, start, new HashMap<Vertex, Vertex>());
        for (int i = 0; cycle == null && i < H.numVertices(); i++) {
            cycle = findCycle(H, H.getVertex(i), new HashMap<Vertex, Vertex>());
        }
        if (cycle == null) {
            print("No cycle: this part is planar.");
            pause();
            return true;
        }
        return isPlanar(H, cycle);
    }

    /**
     * Tests H on the given cycle.
     */
    private boolean isPlanar(Graph H, List<Vertex> cycle) {
        List<SegmentSet> segments = segments(H, cycle);
        show(cycle, segments);
        print("Cycle of " + cycle.size() + " vertices; its segments: " + segments.size() + ".");
        pause();
        List<List<Integer>> at = new ArrayList<List<Integer>>();
        for (SegmentSet S : segments) at.add(attachments(S, cycle));
        if (segments.size() == 1 && at.get(0).size() >= 2) {
            SegmentSet S = segments.get(0);
            boolean path = true;
            for (Vertex v : S) path &= cycle.contains(v) || H.neighbours(v).size() == 2;
            if (path) {
                print("Its one segment is a path.");
                pause();
                return true;
            }
            print("Its one segment is not a path: taking a new cycle through it.");
            // A path through S between two attachments next to each other around the cycle,
            // closed by the arc that holds S's other attachments.
            int a = at.get(0).get(0), b = at.get(0).get(1);
            List<Vertex> next = path(segmentGraph(S, cycle, false), cycle, cycle.get(a), cycle.get(b));
            for (int i = b + 1; i % cycle.size() != a; i++) next.add(cycle.get(i % cycle.size()));
            return isPlanar(H, next);
        }
        int[] side = new int[segments.size()];
        boolean[][] conflicts = new boolean[segments.size()][segments.size()];
        for (int i = 0; i < segments.size(); i++) {
            if (at.get(i).size() < 2) {
                print("Segment " + (i + 1) + " has fewer than two attachments: testing it on its own.");
                pause();
                Graph G = segmentGraph(segments.get(i), cycle, false);
                if (!isPlanar(G, G.getVertex(0))) return false;
                show(cycle, segments);
            }
            for (int j = 0; j < i; j++) {
                conflicts[i][j] = conflicts[j][i] = conflict(at.get(i), at.get(j));
                if (conflicts[i][j]) {
                    print("Segments " + (j + 1) + " and " + (i + 1) + " conflict.");
                    pause();
                }
            }
        }
        for (int i = 0; i < segments.size(); i++) {
            if (side[i] == 0 && !place(i, 1, side, conflicts)) return false;
        }
        for (int i = 0; i < segments.size(); i++) {
            if (at.get(i).size() >= 2) {
                print("Testing the cycle with segment " + (i + 1) + ".");
                pause();
                if (!isPlanar(segmentGraph(segments.get(i), cycle, true), cycle)) return false;
            }
        }
        return true;
    }

    /**
     * Puts segment i on the given side of the cycle (1 inside, 2 outside) and the segments
     * that conflict with it on the other side.
     * @return false when two conflicting segments fall on the same side
     */
    private boolean place(int i, int s, int[] side, boolean[][] conflicts) {
        side[i] = s;
        for (int j = 0; j < side.length; j++) {
            if (conflicts[i][j] && side[j] == s) {
                print("Segments " + (i + 1) + " and " + (j + 1) + " cannot be placed inside or outside the cycle.");
                return false;
            }
            if (conflicts[i][j] && side[j] == 0 && !place(j, 3 - s, side, conflicts)) return false;
        }
        return true;
    }

    /**
     * Two segments conflict when they share three attachments, or when two attachments of
     * one of them separate two of the other around the cycle.
     */
    private boolean conflict(List<Integer> A, List<Integer> B) {
        int shared = 0;
        for (int b : B) if (A.contains(b)) shared++;
        if (shared >= 3) return true;
        for (int a : A) {
            for (int c : A) {
                boolean inside = false, outside = false;
                for (int b : B) {
                    inside |= a < b && b < c;
                    outside |= b < a || b > c;
                }
                if (inside && outside) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search from u for a cycle, <code>parent</code> holding the visited vertices.
     * @return the cycle's vertices in order, or null
     */
    private List<Vertex> findCycle(Graph H, Vertex u, Map<Vertex, Vertex> parent) {
        if (!parent.containsKey(u)) parent.put(u, null);
        for (Vertex w : H.neighbours(u)) {
            if (!parent.containsKey(w)) {
                parent.put(w, u);
                List<Vertex> cycle = findCycle(H, w, parent);
                if (cycle != null) return cycle;
            } else if (w != parent.get(u)) {
                List<Vertex> cycle = new ArrayList<Vertex>();
                for (Vertex v = u; v != w; v = parent.get(v)) cycle.add(v);
                cycle.add(w);
                return cycle;
            }
        }
        return null;
    }

    /**
     * Breadth-first search in G from b to a through vertices off the cycle.
     * @return the path from a to b
     */
    private List<Vertex> path(Graph G, List<Vertex> cycle, Vertex a, Vertex b) {
        Map<Vertex, Vertex> parent = new HashMap<Vertex, Vertex>();
        Deque<Vertex> queue = new ArrayDeque<Vertex>();
        parent.put(b, null);
        queue.add(b);
        while (!parent.containsKey(a)) {
            Vertex u = queue.remove();
            for (Vertex w : G.neighbours(u)) {
                if (!parent.containsKey(w) && (w == a || !cycle.contains(w))) {
                    parent.put(w, u);
                    queue.add(w);
                }
            }
        }
        List<Vertex> path = new ArrayList<Vertex>();
        for (Vertex v = a; v != null; v = parent.get(v)) path.add(v);
        return path;
    }

    /**
     * Splits the edges of H off the cycle into segments: each chord, and each connected part
     * of H off the cycle with its edges to the cycle.
     */
    private List<SegmentSet> segments(Graph H, List<Vertex> cycle) {
        List<SegmentSet> segments = new ArrayList<SegmentSet>();
        for (Edge e : H.getEdges()) {
            if (cycle.contains(e.getV1()) && cycle.contains(e.getV2()) && !onCycle(e, cycle)) {
                SegmentSet S = new SegmentSet(H, COLOURS[segments.size() % COLOURS.length]);
                S.add(e.getV1());
                S.add(e.getV2());
                segments.add(S);
            }
        }
        for (int i = 0; i < H.numVertices(); i++) {
            boolean placed = cycle.contains(H.getVertex(i));
            for (SegmentSet S : segments) placed |= S.contains(H.getVertex(i));
            if (!placed) {
                SegmentSet S = new SegmentSet(H, COLOURS[segments.size() % COLOURS.length]);
                grow(S, cycle, H.getVertex(i));
                segments.add(S);
            }
        }
        return segments;
    }

    /**
     * Adds v to S and, when v is off the cycle, all that v reaches off the cycle with the
     * vertices of the cycle that it reaches.
     */
    private void grow(SegmentSet S, List<Vertex> cycle, Vertex v) {
        S.add(v);
        if (cycle.contains(v)) return;
        for (Vertex w : S.getGraph().neighbours(v)) {
            if (!S.contains(w)) grow(S, cycle, w);
        }
    }

    /**
     * @return the positions on the cycle of the segment's vertices, in order
     */
    private List<Integer> attachments(SegmentSet S, List<Vertex> cycle) {
        List<Integer> at = new ArrayList<Integer>();
        for (int i = 0; i < cycle.size(); i++) {
            if (S.contains(cycle.get(i))) at.add(i);
        }
        return at;
    }

    private boolean onCycle(Edge e, List<Vertex> cycle) {
        int d = Math.abs(cycle.indexOf(e.getV1()) - cycle.indexOf(e.getV2()));
        return cycle.contains(e.getV1()) && cycle.contains(e.getV2()) && (d == 1 || d == cycle.size() - 1);
    }

    /**
     * @return the graph of the segment S, with the cycle when <code>withCycle</code> is set
     */
    private Graph segmentGraph(SegmentSet S, List<Vertex> cycle, boolean withCycle) {
        Graph G = new Graph();
        if (withCycle) {
            for (Vertex v : cycle) G.addVertex(v);
        }
        for (Vertex v : S) {
            if (!withCycle || !cycle.contains(v)) G.addVertex(v);
        }
        boolean chord = cycle.containsAll(S);
        for (Edge e : S.getGraph().getEdges()) {
            boolean inS = S.contains(e.getV1()) && S.contains(e.getV2())
                    && (chord || !cycle.contains(e.getV1()) || !cycle.contains(e.getV2()));
            if (inS || withCycle && onCycle(e, cycle)) G.addEdge(e);
        }
        return G;
    }

    /**
     * Draws the graph in black, then each segment in its own colour and the cycle in blue.
     */
    private void show(List<Vertex> cycle, List<SegmentSet> segments) {
        GraphTools.drawGraph(GraphTools.getGraph());
        for (SegmentSet S : segments) GraphTools.drawGraph(segmentGraph(S, cycle, false), S.getColour());
        for (int i = 0; i < cycle.size(); i++) {
            GraphTools.drawEdge(new Edge(cycle.get(i), cycle.get((i + 1) % cycle.size())), Color.BLUE);
            GraphTools.drawVertex(cycle.get(i), Color.BLUE);
        }
    }

    private static final Color[] COLOURS = {Color.GREEN, Color.ORANGE, Color.MAGENTA, Color.CYAN, Color.PINK};
}
