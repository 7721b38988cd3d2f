/*
 * Vertex set of a graph tagged with a colour given at construction.
 */
package GraphPackage;

import java.awt.Color;

public class SegmentSet extends VertexSet {
    Color colour;
    
    public SegmentSet(Graph G, Color col) {
        super(G);
        this.colour = col;   
    }  
    
    public Color getColour() { return this.colour; }
}
